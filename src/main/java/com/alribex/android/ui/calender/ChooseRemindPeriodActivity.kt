/*
 * Lets the user pick one reminder repeat option from a list loaded from the server, then returns
 * it to the caller. The loaded EventPeriod list is shared by the adapter, the click handlers and
 * the result handling. Selection lives in each item's selected flag, and a click leaves only one
 * item selected. Options whose endDay is true reveal an end-time row and optional cycle and point
 * rows. Their sub-lists are edited in ChooseTextItemActivity and written back onto the selected
 * option. The caller's code, eventRepeat and eventEndTime extras preselect the option and its
 * sub-choices once the list arrives.
 */
package com.alribex.android.ui.calender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.optJsonArray
import cn.kt.baselib.utils.toTime
import cn.kt.baselib.utils.visible
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alribex.android.R
import com.alribex.android.bean.EventPeriod
import com.alribex.android.bean.PeriodChild
import com.alribex.android.databinding.ActivityChooseRemindPeriodBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import java.io.Serializable

class ChooseRemindPeriodActivity : TitleActivity<ActivityChooseRemindPeriodBinding>() {
    /**
     * Backing list handed to the adapter by reference, so changing it and calling
     * notifyDataSetChanged is how the rows refresh; it is only filled in getData.
     */
    private val mPeriods = arrayListOf<EventPeriod>()
    private val mAdapter by lazy { PeriodAdapter(mPeriods) }

    /**
     * Code of the option to preselect; null or empty means nothing is preselected.
     */
    private val code by lazy {
        intent.getStringExtra("code")
    }

    /**
     * Pipe-separated string whose third part is the cycle code and fourth part the point code to
     * preselect, e.g. "x|y|c1|p2" selects cycle c1 and point p2.
     */
    private val eventRepeat by lazy {
        intent.getStringExtra("eventRepeat")
    }

    private val eventEndTime by lazy {
        intent.getStringExtra("eventEndTime")
    }

    /**
     * Last end time chosen or passed in, kept across option changes so a newly selected endDay
     * option inherits it; empty means none yet.
     */
    var mEndTime = ""

    override fun viewBinding() = ActivityChooseRemindPeriodBinding.inflate(layoutInflater, rootLayout, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("设置提醒天数")
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mAdapter
        tvRight.text = "确定"
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_f29))
        // Confirm returns the selected option, including any endTime, cycle and point edits made
        // here, as the "data" extra.
        tvRight.setOnClickListener {
            // Item clicks leave a single option selected, so the first selected one is the choice.
            val data = mPeriods.firstOrNull { it.selected }
            if (data == null) {
                Toast.makeText(applicationContext, "请选择1项", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val intent = Intent()
            intent.putExtra("data", data as Serializable)
            this.setResult(Activity.RESULT_OK, intent)
            finish()
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            val data = mPeriods[position]
            // Tapping the current option again does nothing, keeping its sub-rows as they are.
            if (data.selected) return@setOnItemClickListener

            mPeriods.forEach {
                if (it.selected){
                    it.selected = false
                }
            }
            data.selected = true
            // Full refresh because both the old and the new row change.
            mAdapter.notifyDataSetChanged()

            // endDay is compared with true so null counts as false and hides the detail rows.
            if (data.endDay == true) {
                if (mEndTime.isNotEmpty()) {
                    data.endTime = mEndTime
                }

                vb.llInfos.visible()
                // Rows with no sub-options are hidden; otherwise the update call shows the
                // selected names and defaults to the first entry.
                if (data.cycle == null || data.cycle.isNullOrEmpty()) {
                    vb.flPeriod.gone()
                } else {
                    updatePeriod(data.cycle)
                    vb.flPeriod.visible()
                }

                if (data.point == null || data.point.isNullOrEmpty()) {
                    vb.flFrequency.gone()
                } else {
                    updateFrequency(data.point)
                    vb.flFrequency.visible()
                }
            } else {
                vb.llInfos.gone()
            }
        }


        //结束时间
        vb.flEndTime.setOnClickListener {

            // The picker shows year, month, day, hour and minute but no seconds, and the picked
            // date is formatted with the yyyy-MM-dd HH:mm pattern.
            TimePickerBuilder(this) { date, v ->
                val time = date.time.toTime("yyyy-MM-dd HH:mm")
                vb.tvEndTime.text = time

                mEndTime = time

                // The chosen time is stored both in mEndTime and on the selected option, so it
                // survives switching options.
                val data = mPeriods.firstOrNull { it.selected }
                if (data != null) {
                    data.endTime = time
                }
            }
                .isCyclic(false)
                .setItemVisibleCount(5)
                .setOutSideCancelable(false)
                .setTitleText("选择时间")
                .setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(false)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "")
                .build()
                .show()
        }

        // Opens the sub-option chooser with a copy of the selected option's cycle list; request
        // code 2 routes the result back in onActivityResult.
        vb.flPeriod.setOnClickListener {
            val data = mPeriods.firstOrNull { it.selected }
            if (data == null) return@setOnClickListener
            if (data.cycle == null) return@setOnClickListener

            val intent = Intent(this, ChooseTextItemActivity::class.java)
            intent.putParcelableArrayListExtra("data", ArrayList(data.cycle))
            this.startActivityForResult(intent, 2)
        }

        // Same flow for the point list under request code 3.
        vb.flFrequency.setOnClickListener {
            val data = mPeriods.firstOrNull { it.selected }
            if (data == null) return@setOnClickListener
            if (data.point == null) return@setOnClickListener

            val intent = Intent(this, ChooseTextItemActivity::class.java)
            intent.putParcelableArrayListExtra("data", ArrayList(data.point))
            this.startActivityForResult(intent, 3)
        }

        // Details stay hidden until an endDay option is selected, here or in getData.
        vb.llInfos.gone()
        showDialog()
        getData()
    }

    /**
     * Loads the options, replaces mPeriods, applies the preselection from the intent extras and
     * refreshes the list.
     */
    private fun getData() {
        Api.get()
            .get("common/eventRepeatList")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonObject?>(this, null) {
                override fun onSuccess(resp: JsonObject?, msg: String?) {
                    // Cleared first, so a null response or a parse failure leaves an empty list
                    // instead of stale items.
                    mPeriods.clear()
                    if (resp != null) {
                        val data = resp!!.optJsonArray("repeat")
                        val list = try {
                            Gson().fromJson<List<EventPeriod>>(
                                data,
                                object : TypeToken<List<EventPeriod>>() {}.type
                            )
                        } catch (e: Exception) {
                            // Malformed JSON is swallowed and treated as no options.
                            null
                        }
                        if (list != null) {
                            mPeriods.addAll(list)
                        }

                        if (!code.isNullOrEmpty()) {
                            mPeriods.forEach {
                                // Every item's flag is overwritten, so only items whose code
                                // matches stay selected.
                                it.selected = it.code == code

                                if (it.selected) {

                                    if (it.endDay == true) {

                                        vb.llInfos.visible()

                                        // A missing end-time extra becomes an empty string, which
                                        // leaves the option's endTime untouched.
                                        mEndTime = (eventEndTime ?: "")!!
                                        vb.tvEndTime.text = mEndTime
                                        if (mEndTime.isNotEmpty()) {
                                            it.endTime = mEndTime
                                        }

                                        if (!eventRepeat.isNullOrEmpty()) {
                                            val sp =
                                                eventRepeat!!.split("|")
                                            if (it.cycle == null || it.cycle.isNullOrEmpty()) {
                                                vb.flPeriod.gone()
                                            } else {
                                                // The code parts are used only if present: fewer
                                                // than three parts leave the cycle flags as parsed.
                                                if (sp.size >= 3) {
                                                    val cycleCode = sp[2]
                                                    if (it.cycle != null) {
                                                        it.cycle!!.forEach { value ->
                                                            value.selected =
                                                                value.code == cycleCode
                                                        }
                                                    }
                                                }
                                                // If cycleCode matched nothing, this falls back to
                                                // selecting the first cycle entry.
                                                updatePeriod(it.cycle)
                                                vb.flPeriod.visible()
                                            }

                                            if (it.point == null || it.point.isNullOrEmpty()) {
                                                vb.flFrequency.gone()
                                            } else {
                                                // Needs four parts for the point code; otherwise the
                                                // point flags stay as parsed.
                                                if (sp.size >= 4) {
                                                    val pointCode = sp[3]
                                                    if (it.point != null) {
                                                        it.point!!.forEach { value ->
                                                            value.selected =
                                                                value.code == pointCode
                                                        }
                                                    }
                                                }
                                                updateFrequency(it.point)
                                                vb.flFrequency.visible()
                                            }
                                        } else {
                                            // Without eventRepeat, the sub-rows show whatever the
                                            // server data flags, or else the first entry.
                                            if (it.cycle == null || it.cycle.isNullOrEmpty()) {
                                                vb.flPeriod.gone()
                                            } else {
                                                updatePeriod(it.cycle)
                                                vb.flPeriod.visible()
                                            }

                                            if (it.point == null || it.point.isNullOrEmpty()) {
                                                vb.flFrequency.gone()
                                            } else {
                                                updateFrequency(it.point)
                                                vb.flFrequency.visible()
                                            }
                                        }

                                    } else {
                                        vb.llInfos.gone()
                                    }
                                }
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged()
                }

                override fun showToast() = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg == null || msg.isBlank()) return

                }
            })
    }

    /**
     * Shows the selected cycle names joined by commas, e.g. selected A and C give "A,C". An empty
     * join, from no selection or from blank names, marks the first entry selected and shows its
     * name. Null or empty data shows empty text.
     */
    private fun updatePeriod(data: List<PeriodChild>?) {
        val selData = data?.filter { it.selected }

        val name = selData?.joinToString(",") { it.name ?: "" }

        if (name.isNullOrEmpty()) {
            val firstData = data?.firstOrNull()
            if (firstData != null) {
                firstData.selected = true
            }
            vb.tvPeriod.text = data?.firstOrNull()?.name ?: ""
        } else {
            vb.tvPeriod.text = name
        }
    }

    /**
     * Same as updatePeriod, but for the point list and its text view.
     */
    private fun updateFrequency(data: List<PeriodChild>?) {
        val selData = data?.filter { it.selected }

        val name = selData?.joinToString(",") { it.name ?: "" }

        if (name.isNullOrEmpty()) {
            val firstData = data?.firstOrNull()
            if (firstData != null) {
                firstData.selected = true
            }
            vb.tvFrequency.text = data?.firstOrNull()?.name ?: ""
        } else {
            vb.tvFrequency.text = name
        }
    }

    /**
     * Requests 2 and 3 replace the selected option's cycle or point list with the chooser's
     * returned list; cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        if (requestCode == 2) {
            // A missing extra gives null, which clears the option's cycle list and empties the row
            // text.
            val result = data?.getParcelableArrayListExtra<PeriodChild>("data")
            val selData = mPeriods.firstOrNull { it.selected }

            if (selData != null) {
                selData.cycle = result
            }

            updatePeriod(result)
        } else if (requestCode == 3) {
            val result = data?.getParcelableArrayListExtra<PeriodChild>("data")
            val selData = mPeriods.firstOrNull { it.selected }

            if (selData != null) {
                selData.point = result
            }

            updateFrequency(result)
        }
    }
}
