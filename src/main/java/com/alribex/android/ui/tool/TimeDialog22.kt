/*
 * Bottom popup for entering an event description and picking a date for a new or existing event,
 * built on an EmuiCalendar with a custom adapter. The adapter's callback seeds time5. For an
 * existing event, that callback also prefills the description, the date label and the calendar
 * position from eventTime. After that, the calendar-change listener and the date-picker button
 * keep time5 and the label in step. Confirm passes the description, time5 and the id to onSubmit
 * and then closes the popup.
 */
package com.alribex.android.ui.tool

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.necer.calendar.EmuiCalendar
import com.alribex.android.R
import com.alribex.android.ui.calender.MyCalenderAdapter2
import com.alribex.android.util.TimeCallBack2
import com.alribex.android.util.TimeCheckUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import splitties.toast.toast

/**
 * 日期选择器2
 */
class TimeDialog22(
    context: Context,
    ids1: String?,
    eventTime1: String?,
    title1: String?,
    private val onSubmit: (desp: String, time: String, ids: String?) -> Unit
) : BottomPopupView(
    context
) {

    var ids0: String? = ids1
    var eventTime: String? = eventTime1
    var title: String? = title1

    var time5 = ""


    /**
     * Parses a yyyy-MM-dd string to epoch milliseconds in the default time zone, and returns 0
     * when parsing fails.
     */
    fun milliseconds(date: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var milliseconds: Long = 0
        try {
            val mDate = sdf.parse(date)
            milliseconds = mDate.time
            println("Date in milli :: $milliseconds")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return milliseconds
    }

    /**
     * 日历布局
     */
    override fun onCreate() {
        super.onCreate()
        val tvTime = findViewById<TextView>(R.id.tvTime)//时间
        val cView = findViewById<EmuiCalendar>(R.id.mCalender)
        val tvQd = findViewById<TextView>(R.id.tvQd)//确定
        val tvDesc = findViewById<EditText>(R.id.tvDesc)//描述
        val tvQx = findViewById<TextView>(R.id.tvQx)//取消

        val curDate = Date(System.currentTimeMillis())//获取当前时间
        cView.setCalendarAdapter(MyCalenderAdapter2 {
            // With no id, time5 takes the string form of the value the adapter passes in. With an
            // id, the stored eventTime takes its place and the calendar jumps to it.
            if (ids0.isNullOrBlank()) {
                time5 = it.toString()
            } else {
                time5 = getTime2(curDate)
                tvDesc.setText(title)
                time5 = eventTime.toString()
                tvTime.setText(time5)
                cView.jumpDate(eventTime)
            }
        })

        // 设置监听器（监听日期变化）
        cView.setOnCalendarChangedListener { _, _, _, date, _ ->
            time5 = date.toString()
            // Keeps the visible label equal to the date that will be submitted.
            tvTime.setText(time5)
        }

        tvQd.setOnClickListener {
            val sequence = tvDesc.text.toString()
            if (sequence.isBlank()) {
                // A blank description is rejected with a toast; otherwise the callback runs first
                // and the popup closes after it.
                toast("\u4e8b\u4ef6\u4e0d\u80fd\u4e3a\u7a7a")
            } else {
                onSubmit(sequence, time5, ids0)
                dismiss()
            }
        }

        tvQx.setOnClickListener {
            dismiss()
        }

        //选择时间
        tvTime.setOnClickListener {
            val timeCheckUtils = TimeCheckUtils.newInstance()
            timeCheckUtils.getTime3(context, object : TimeCallBack2 {
                override fun onSuccess(date: Date) {
                    // The offsets convert Date's 1900-based year and zero-based month, so May 9,
                    // 2023 becomes 2023-5-9, and that string then moves the calendar.
                    time5 = "${date.year + 1900}-${date.month + 1}-${date.date}"
                    cView.jumpDate(time5)
                }
            })
        }
    }

    /**
     * @param date 输入时间
     * @return 输出为String类型的时间 2023-05-09
     */
    private fun getTime2(date: Date): String {
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.format(date)
    }


    /**
     * 强制关闭软键盘；用法：在需要的地方直接调用即可。
     */
    fun hideKeyboard(context: Activity) {
        // Hides the soft keyboard only when the input method is active and the activity has a
        // focused view; any exception is swallowed.
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && context.currentFocus?.windowToken != null)
                imm.hideSoftInputFromWindow(
                    context.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
        } catch (e: Exception) {
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_book22
    }

}
