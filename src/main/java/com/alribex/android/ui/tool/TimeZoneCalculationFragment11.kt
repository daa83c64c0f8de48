/*
 * Shows a horizontal strip of hours and, under it, one row per saved city giving that city's clock
 * hour for each slot, reading the strip's hours as UTC+8. Saved cities are LitePal ChoiceCityList
 * records: setData loads them, turns each into a ChoiceCityList2 of 30 ShiQuBean cells through
 * getView2, and binds both lists. list77 holds the stored records and list78 the display rows,
 * kept index-aligned by every add, delete and the 898 reorder event. Scrolling the hour strip
 * scrolls every city row by the same distance.
 */
package com.alribex.android.ui.tool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.ChoiceCityList
import com.alribex.android.bean.ChoiceCityList2
import com.alribex.android.bean.CityList
import com.alribex.android.bean.ShiQuBean
import com.alribex.android.databinding.FragmentTimeZoneCalculation1Binding
import com.alribex.android.ui.attention.adapter.Time6ListAdapter1
import com.alribex.android.ui.attention.adapter.Time7ListAdapter1
import com.alribex.android.util.Event
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class TimeZoneCalculationFragment11 :
    AppFragment<FragmentTimeZoneCalculation1Binding>() {

    companion object {
        fun newInstence(): TimeZoneCalculationFragment11 {
            return TimeZoneCalculationFragment11()
        }
    }

    /**
     * Adapter for the per-city rows in rvList87; assigned in setData, so it must not be used
     * before setData runs.
     */
    lateinit var adapter78: Time7ListAdapter1

    /**
     * Adapter for the hour strip in rvList88, built straight from arr.
     */
    lateinit var adapter88: Time6ListAdapter1

    /**
     * Position of the first visible hour-strip item, updated while scrolling and reused to realign
     * rows after the city list changes.
     */
    var hour = 0
    var hour1 = 0
    var ri = 0
    var yue = 0
    /**
     * Display rows for the city list; index i here must match the stored record at index i of
     * list77.
     */
    var list78 = arrayListOf<ChoiceCityList2>()
    var list77 = arrayListOf<ChoiceCityList>()
    /**
     * Replaced in setData by today's date in year-month-day form without zero padding, e.g.
     * "2024-3-5".
     */
    var timeJing = "2022-7-28"
    /**
     * Index k holds hour k-3, with three "-1" blanks at each end; so when position h is the first
     * visible item, hour h sits fourth in the strip, for every h from 0 to 23.
     */
    var arr =
        arrayListOf(
            "-1",
            "-1",
            "-1",
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "-1",
            "-1",
            "-1"
        )

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTimeZoneCalculation1Binding {
        return FragmentTimeZoneCalculation1Binding.inflate(inflater, container, false)
    }


    override fun initData() {
        // Registered here and unregistered in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this)
        setData()
        vb.ivAdd12.setOnClickListener {
            showMyDailog()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        // Replaces every stored record with fresh ones saved in list78's order; list77 is rebuilt
        // from those new records so a later row delete removes the record that is actually saved.
        if (messageEvent.code == 898) {
            // Rewrite the stored cities in the current list order
            LitePal.deleteAll(ChoiceCityList::class.java)
            list77.clear()
            for (i in list78) {
                val list88 = ChoiceCityList(
                    i.cityName,
                    i.countryName,
                    i.zone
                )
                list88.save()
                list77.add(list88)
            }
        }

    }


    // Converts a UTC+8 hour to the given city's hour in 12-hour form
    private fun getView2(str: String, b: ChoiceCityList): ShiQuBean {
        val entity = ShiQuBean()
        // Blank padding slots get empty text so they line up with the blanks in the hour strip.
        if (str == "-1") {
            entity.time = ""
            entity.zone = ""
        } else {

            // Same zone as the strip, so no conversion: 0 becomes "12" am, 13 becomes "1" pm.
            if (b.zone == "UTC+8") {
                val h = str.toInt()
                entity.time = (if (h % 12 == 0) 12 else h % 12).toString()
                entity.zone = if (h >= 12) "pm" else "am"
            } else {
                var str5 = ""
                // Pads single-digit hours to two digits for the "HH" part of the parsed pattern.
                when (str) {
                    "0" -> {
                        str5 = "00"
                    }
                    "1" -> {
                        str5 = "01"
                    }
                    "2" -> {
                        str5 = "02"
                    }
                    "3" -> {
                        str5 = "03"
                    }
                    "4" -> {
                        str5 = "04"
                    }
                    "5" -> {
                        str5 = "05"
                    }
                    "6" -> {
                        str5 = "06"
                    }
                    "7" -> {
                        str5 = "07"
                    }
                    "8" -> {
                        str5 = "08"
                    }
                    "9" -> {
                        str5 = "09"
                    }
                    else -> {
                        str5 = str
                    }
                }
                // Builds a full date-time on timeJing so shifting past midnight rolls over the day
                // without needing explicit wrap-around.
                val now =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("$timeJing ${str5}:00:00")
                val str6 = b.zone.substring(3, b.zone.length)
                val instance = Calendar.getInstance()
                instance.setTime(now)
                // Moves from UTC+8 to the city's offset: for "UTC-5" and hour 10 the shift is -13,
                // landing on 21 of the day before, shown as "9" pm.
                instance.add(Calendar.HOUR_OF_DAY, str6.toDouble().toInt() - 8)
                val ghour = instance.get(Calendar.HOUR_OF_DAY)
                entity.time = (if (ghour % 12 == 0) 12 else ghour % 12).toString()
                entity.zone = if (ghour >= 12) "pm" else "am"
            }

        }
        return entity
    }


    fun showMyDailog() {
        val context = requireContext()
        // Runs when the dialog returns a city: saves it, builds its 30 cells and appends it to
        // both lists at the same index.
        val add: (CityList) -> Unit = {
            var list88 = ChoiceCityList(
                it.cityName,
                it.countryName,
                it.zone
            )

            var list99 = arrayListOf<ShiQuBean>()
            for (item in arr) {
                list99.add(getView2(item, list88))
            }

            var list98 = ChoiceCityList2(
                it.cityName,
                it.countryName,
                it.zone, list99
            )
            list88.save()
            if (list78.size > 0) {
                // Existing list: append, then hand the adapter the current strip position and
                // rescroll the strip so the new row lines up with it.
                list78.add(list98)
                list77.add(list88)
                adapter78.setHour1(hour)
                vb.rvList88.scrollToPosition(hour)
                adapter78.notifyDataSetChanged()
            } else {
                // First city: swap the empty hint for the header sections before adding the row.
                vb.tvKong.gone()
                vb.lin2.visible()
                vb.lin3.visible()
                vb.lin4.visible()
                vb.lin5.visible()
                list78.add(list98)
                list77.add(list88)
                adapter78.setHour1(hour)
                vb.rvList88.scrollToPosition(hour)
                adapter78.notifyDataSetChanged()
            }
        }

        val view = TimeDialog(context, add)
        XPopup.Builder(context)
            .moveUpToKeyboard(true)
            .enableDrag(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(view)
            .show()
    }

    fun setData() {
        try {
            // Reads the device's current time once; its hour becomes the starting strip position
            // and its date the base for every conversion.
            var instance = Calendar.getInstance()
            val hour9 = instance.get(Calendar.HOUR_OF_DAY)
            hour1 = hour9
            hour = hour9
            val year9 = instance.get(Calendar.YEAR)
            yue = instance.get(Calendar.MONTH) + 1
            ri = instance.get(Calendar.DAY_OF_MONTH)
            timeJing = "$year9-$yue-$ri"
            vb.run {
                var list = LitePal.findAll(ChoiceCityList::class.java)
                list78.clear()
                list77.clear()
                for (i in list) {
                    var list99 = arrayListOf<ShiQuBean>()
                    for (item in arr) {
                        list99.add(getView2(item, i))
                    }
                    var list98 = ChoiceCityList2(
                        i.cityName,
                        i.countryName,
                        i.zone, list99
                    )
                    list78.add(list98)
                }
                // Added after the loop so list77 and list78 share the same order and length.
                list77.addAll(list)

                adapter88 = Time6ListAdapter1(arr)
                val layoutManager = LinearLayoutManager(requireContext())
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                vb.rvList88.layoutManager = layoutManager
                vb.rvList88.adapter = adapter88
                // Position equal to the current hour, which by arr's layout puts the current hour
                // fourth in view.
                vb.rvList88.scrollToPosition(hour)
                vb.rvList88.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val firstItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        // Tracks the strip position so adds and deletes can realign rows to it.
                        hour = firstItemPosition
                        // Keep the city rows scrolled in step with the hour header
                        if (list78.size != 0) {
                            // Every row view the adapter hands back is scrolled by the strip's own
                            // delta, keeping columns aligned.
                            for (i in adapter78.getList()) {
                                i.scrollBy(dx, dy)
                            }
                        }

                    }


                })
                // Snaps the strip to whole items after a fling so the rows, moved by the same
                // deltas, stop at cell boundaries too.
                PagerSnapHelper().attachToRecyclerView(vb.rvList88)
                // Shows the header sections only when at least one city is saved; otherwise the
                // empty hint.
                if (list78.size > 0) {
                    vb.lin2.visible()
                    vb.tvKong.gone()
                    vb.lin3.visible()
                    vb.lin4.visible()
                    vb.lin5.visible()

                } else {
                    vb.lin2.gone()
                    vb.tvKong.visible()
                    vb.lin3.gone()
                    vb.lin4.gone()
                    vb.lin5.gone()
                }

                vb.rvList87.layoutManager =
                    LinearLayoutManager(requireContext())
                // Created after the scroll listener above, which is why that listener checks
                // list78 before touching the adapter.
                adapter78 =
                    Time7ListAdapter1(list78, timeJing, hour)
                vb.rvList87.adapter = adapter78
                val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter78)
                ItemTouchHelper(callback).attachToRecyclerView(vb.rvList87)
                adapter78.addChildClickViewIds(R.id.del)
                // Uses the clicked position in both lists: deletes the stored record, removes both
                // entries, then realigns to the strip and hides the sections once none remain.
                adapter78.setOnItemChildClickListener { adapter, view, position ->
                    list77[position].delete()
                    list77.removeAt(position)
                    list78.removeAt(position)
                    adapter78.setHour1(hour)
                    vb.rvList88.scrollToPosition(hour)
                    adapter78.notifyDataSetChanged()
                    if (list78.size == 0) {
                        vb.lin2.gone()
                        vb.lin3.gone()
                        vb.lin4.gone()
                        vb.lin5.gone()
                        vb.tvKong.visible()
                    }
                }
            }


        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

}
