/*
 * Shows the saved cities with their time zones above a horizontally snapping strip of today's 24
 * hours, and keeps the two in step. setData loads the cities from LitePal, builds list88 as three
 * "-1" padding entries, hours 0 to 23 and three more padding entries, marks the current hour valid
 * and wires both adapters. Adding a city through TimeDialog or deleting one updates the database,
 * list78 and adapter88 together. The strip, its snap helper and its scroll listener are built only
 * while at least one city exists, either in setData or on the first add, and the listener marks as
 * valid the entry three positions past the first visible one.
 */
package com.alribex.android.ui.tool

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible

import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.ChoiceCityList
import com.alribex.android.bean.RqJsBean
import com.alribex.android.databinding.FragmentTimeZoneCalculationBinding
import com.alribex.android.ui.attention.adapter.Time6ListAdapter
import com.alribex.android.ui.attention.adapter.Time7ListAdapter

import java.text.SimpleDateFormat
import java.util.Calendar

import org.litepal.LitePal

class TimeZoneCalculationFragment : AppFragment<FragmentTimeZoneCalculationBinding>() {

    lateinit var adapter78: Time6ListAdapter
    lateinit var adapter88: Time7ListAdapter
    /**
     * Starts as the current hour. The scroll listeners then overwrite it with a list88 index, the
     * first visible position plus 3, which is not an hour.
     */
    var hour = 0;
    var hour1 = 0;
    /**
     * Today's day of month; getView shows it unchanged for UTC+8 cities.
     */
    var ri = 0;
    var yue = 0;
    /**
     * setData replaces this with today's date as year-month-day without zero padding. getView and
     * adapter88.setList2 read it.
     */
    var timeJing = "2022-7-28"


    companion object {
        fun newInstence(): TimeZoneCalculationFragment {
            return TimeZoneCalculationFragment()
        }
    }
    /**
     * Cities persisted with LitePal; also the data given to adapter78.
     */
    var list78 = arrayListOf<ChoiceCityList>()
    /**
     * The hour strip: 30 entries after setData, with indexes 3 to 26 holding hours 0 to 23.
     */
    var list88 = arrayListOf<RqJsBean>()
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTimeZoneCalculationBinding {
        return FragmentTimeZoneCalculationBinding.inflate(inflater, container, false)
    }

    /**
     * setData must run first, because the add dialog's callback uses adapter78 and list88, which
     * it builds.
     */
    override fun initData() {
        setData()
        vb.ivAdd12.setOnClickListener {
            showMyDailog()
        }
    }

    /**
     * Builds a cell showing which day of the month it is in city b at hour item, counted in UTC+8
     * on timeJing.
     */
    private fun getView(item: String,b :ChoiceCityList): View {

        val view = View.inflate(context, R.layout.zi2, null)
        val tx = view.findViewById<TextView>(R.id.tvDesc)
        var time8:String
        // UTC+8 is the base zone, so today's day is shown without any calculation.
        if (b.zone == "UTC+8"){
            tx.text = "$ri"
        }else{
            var tim = item
            var s = item
            // Pads single-digit hours to two digits; "10" to "23" pass through unchanged.
            when(s){
                "0"->{
                    tim = "00";
                }
                "1"->{
                    tim = "01";
                }
                "2"->{
                    tim = "02";
                }
                "3"->{
                    tim = "03";
                }
                "4"->{
                    tim = "04";
                }
                "5"->{
                    tim = "05";
                }
                "6"->{
                    tim = "06";
                }
                "7"->{
                    tim = "07";
                }
                "8"->{
                    tim = "08";
                }
                "9"->{
                    tim = "09";
                }
            }
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // SimpleDateFormat still parses the unpadded month and day in timeJing.
            val startTime = format.parse("$timeJing $tim:00:00") // 起始日期
            val forty = b.zone
            // Drops the "UTC" prefix and leaves a signed value such as "+5" or "-3", which toInt
            // accepts. A tail that is not a whole number, such as a half-hour offset, makes toInt
            // throw.
            val num = forty.substring(3, forty.length)


            val calendar = Calendar.getInstance()
            calendar.time = startTime
            // Shifts from UTC+8 to the city's zone. For UTC+5 and hour 02, 5 - 8 = -3 moves the
            // time to 23:00 on the previous day, so the day shown drops by one.
            calendar.add(Calendar.HOUR_OF_DAY, num.toInt() - 8)
            time8  =  "${calendar.get(Calendar.DAY_OF_MONTH)}"
            tx.text = time8
        }
        return view

    }

    /**
     * Opens the city picker. Its callback saves the chosen city and either appends it to the
     * existing strip or, for the first city, builds the strip the same way setData does.
     */
    fun showMyDailog(){
        val xPopup = XPopup.Builder(requireContext())
            .moveUpToKeyboard(true)
            .enableDrag(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                TimeDialog(requireContext()) {
                    // The picked city is copied into a ChoiceCityList and saved with LitePal
                    // before any list is touched.
                    var zone = ChoiceCityList(it.cityName, it.countryName, it.zone)
                    zone.save()
                    // A non-empty list78 means adapter88 and the strip already exist, so only the
                    // data needs refreshing.
                    if (list78.size>0){

                        list78.add(zone)
                        adapter88.setList2(list78,timeJing)
                        adapter78.notifyDataSetChanged()

                    }else{

                        vb.tvKong.gone()
                        vb.lin2.visible()
                        vb.lin3.visible()
                        vb.lin4.visible()
                        vb.lin5.visible()

                        list78.add(zone)
                        adapter78.notifyDataSetChanged()

                        // adapter88 is first assigned here when setData found no cities; the
                        // delete handler relies on this.
                        adapter88 = Time7ListAdapter(list88)

                        adapter88.setList2(list78,timeJing)
                        val layoutManager = LinearLayoutManager(requireContext())
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        vb.rvList88.layoutManager = layoutManager
                        vb.rvList88.adapter = adapter88
                        // A PagerSnapHelper throws IllegalStateException if the RecyclerView
                        // already has a fling listener, as happens when this branch runs again
                        // after every city was deleted. The catch lets the rest of the setup go
                        // on.
                        try {
                            val snap: SnapHelper = PagerSnapHelper()
                            snap.attachToRecyclerView(vb.rvList88)
                        }catch (e : java.lang.Exception){

                        }
                        // The valid hour h sits at index h + 3, so scrolling to index h puts it
                        // three positions past the first visible item, the position the listener
                        // reads.
                        vb.rvList88.scrollToPosition(list88.indexOfFirst { it.valid } - 3)
                        vb.rvList88.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                //获取当前第一个显示的item位置
                                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                                // With the strip at its start, firstPosition 0 gives index 3,
                                // which is hour "0". An empty layout reports -1, which gives index
                                // 2, a padding entry.
                                hour = firstPosition +3
                                for (i in list88){
                                    // Entries are matched by their time text, so landing on
                                    // padding marks all six "-1" entries valid.
                                    if (i.time == list88.get(hour).time) i.valid = true
                                    else i.valid = false
                                }
                                adapter88.notifyDataSetChanged()

                            }
                        })

                    }

                }
            )
        xPopup.show()
    }

    /**
     * Runs from initData. The surrounding catch swallows any failure and leaves whatever views
     * were already set up.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(){
        try {
            vb.rvList87.isNestedScrollingEnabled = false
            var findAll :List<ChoiceCityList> = LitePal.findAll(ChoiceCityList::class.java)
            list78.clear()
            list78.addAll(findAll)

            val calendar1 = Calendar.getInstance()
            hour1 = calendar1.get(Calendar.HOUR_OF_DAY)
            // hour1 keeps the starting hour, while hour is later overwritten by scrolling.
            hour = hour1
            val nian = calendar1.get(Calendar.YEAR)
            yue = calendar1.get(Calendar.MONTH)+1
            ri = calendar1.get(Calendar.DAY_OF_MONTH)
            timeJing = "$nian-$yue-$ri"
            // Three "-1" entries pad each end, so the first and last hours can reach the position
            // three past the first visible item.
            list88.add(RqJsBean("-1",false))
            list88.add(RqJsBean("-1",false))
            list88.add(RqJsBean("-1",false))
            for (i in 0..23){
                if (i == hour){
                    list88.add(RqJsBean(""+i,true))
                }else{
                    list88.add(RqJsBean(""+i,false))
                }
            }
            list88.add(RqJsBean("-1",false))
            list88.add(RqJsBean("-1",false))
            list88.add(RqJsBean("-1",false))
            if (list78.size>0){

                vb.lin2.visible()
                vb.tvKong.gone()
                vb.lin3.visible()
                vb.lin4.visible()
                vb.lin5.visible()

                adapter88 = Time7ListAdapter(list88)
                adapter88.setList2(list78,timeJing)
                val layoutManager = LinearLayoutManager(requireContext())
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                vb.rvList88.layoutManager = layoutManager
                vb.rvList88.adapter = adapter88
                val snap: SnapHelper = PagerSnapHelper()
                snap.attachToRecyclerView(vb.rvList88)
                // For hour 14, index 14 becomes the first visible item, the listener computes 17,
                // and list88[17] holds "14", the current hour.
                vb.rvList88.scrollToPosition(hour)

                vb.rvList88.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        //获取当前第一个显示的item位置
                        val firstPosition = layoutManager.findFirstVisibleItemPosition()
                        hour = firstPosition +3
                        for (i in list88){
                            if (i.time == list88.get(hour).time) i.valid = true
                            else i.valid = false
                        }
                        adapter88.notifyDataSetChanged()

                    }
                })
            }else{

                vb.lin2.gone()
                vb.tvKong.visible()
                vb.lin3.gone()
                vb.lin4.gone()
                vb.lin5.gone()
            }
            // adapter78 is built on every path, so the add callback can always notify it.
            vb.rvList87.layoutManager = LinearLayoutManager(requireContext())
            adapter78 = Time6ListAdapter(list78)
            vb.rvList87.adapter = adapter78
            adapter78.addChildClickViewIds(R.id.del)
            // The del view removes the city from the database and from list78 at the same
            // position, then refreshes the strip. adapter88 is already set here, because a row
            // exists only after setData or the add callback has created the strip.
            adapter78.setOnItemChildClickListener { adapter, view, position ->
                val clickZone = adapter.data[position]
                (clickZone as  ChoiceCityList).delete()
                list78.removeAt(position)
                adapter88.setList2(list78,timeJing)
                adapter78.notifyDataSetChanged()
                // Removing the last city hides the strip sections and shows the empty text. The
                // strip's adapter and listener stay attached.
                if (list78.size == 0) {
                    vb.lin2.gone()
                    vb.lin3.gone()
                    vb.lin4.gone()
                    vb.lin5.gone()
                    vb.tvKong.visible()
                }
            }
        }catch (e : java.lang.Exception){

        }
    }
    private fun setTime(item: String) {
    }



}
