/*
 * Bottom popup for entering an event description and picking a date, used to create an event or,
 * when an id is passed, to edit one. onCreate wires a CalendarView, a date-picker button and
 * confirm and cancel buttons so that each date choice lands in time5 as a year-month-day string.
 * Confirm hands the description, time5 and the id to onSubmit. A global-layout listener on the
 * activity's decor view watches the visible window height so the description cursor shows only
 * while the soft keyboard is open. That listener is registered in onCreate and is re-added or
 * removed as the popup attaches and detaches.
 */
package com.alribex.android.ui.tool

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.TimeCallBack2
import com.alribex.android.util.TimeCheckUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import splitties.toast.toast

/**
 * 日期选择器原版
 */
class TimeDialog2(context: Context,ids1: String?,eventTime1:String?,title1:String?, private val onSubmit: (desp: String,time:String,ids:String?) -> Unit) : BottomPopupView(context) {
    /**
     * A null or blank id means a new event; otherwise the dialog prefills its fields from
     * eventTime and title.
     */
    var ids0: String? = ids1
    var eventTime: String? = eventTime1
    var title: String? = title1

    /**
     * Date passed to onSubmit; it starts as today in yyyy-MM-dd and is replaced by whichever
     * picker changed last.
     */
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

    var act: MainActivity? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * 监听键盘打开关闭
     */
    fun observeKeyboardChange(onChange: (isVisible: Boolean) -> Unit) {
        val decorView = act?.window?.decorView
        val r = Rect()
        var lastVisibleHeight = 0
        // Compares each layout's visible height with the last height acted on. The first pass only
        // records a baseline, a shrink of more than 200 pixels reports open and a growth of more
        // than 200 reports closed, so 1800 to 1000 reports true and a later 1000 to 1800 reports
        // false.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            decorView?.getWindowVisibleDisplayFrame(r)
            val currentVisibleHeight = r.height()
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = currentVisibleHeight
            } else if (lastVisibleHeight - currentVisibleHeight > 200) {
                onChange(true)
                lastVisibleHeight = currentVisibleHeight
            } else {
                if (currentVisibleHeight - lastVisibleHeight > 200) {
                    onChange(false)
                    lastVisibleHeight = currentVisibleHeight
                }
            }
        }
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the same listener from being registered twice on the
        // observer.
        val listener = layoutListener ?: return
        val observer = act?.window?.decorView?.viewTreeObserver ?: return
        observer.removeOnGlobalLayoutListener(listener)
        observer.addOnGlobalLayoutListener(listener)
    }

    override fun onDetachedFromWindow() {
        layoutListener?.let { act?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }


    override fun onCreate() {
        super.onCreate()
        // The context must be a MainActivity, or this cast throws.
        act = context as MainActivity
        val cView = findViewById<CalendarView>(R.id.CView)
        val tvQd = findViewById<TextView>(R.id.tvQd)//确定
        val tvTime = findViewById<TextView>(R.id.tvTime)//时间
        val tvDesc = findViewById<EditText>(R.id.tvDesc)//描述
        val tvQx = findViewById<TextView>(R.id.tvQx)//取消

        val curDate = Date(System.currentTimeMillis())//获取当前时间

        tvDesc.isCursorVisible = false // 设置游标不可见
        // 监听键盘打开关闭
        observeKeyboardChange { isVisible ->
            tvDesc.isCursorVisible = isVisible
        }


        time5 = getTime2(curDate)
        if (ids0.isNullOrBlank()) {

        } else {
            tvDesc.setText(title)
            time5 = eventTime.toString()
            // Moves the calendar to the stored date so the view matches the prefilled time5.
            cView.date = milliseconds(eventTime)
        }

        // 设置监听器（监听日期变化）
        cView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            time5 = "$year-${month+1}-$dayOfMonth"
        }

        //确定
        tvQd.setOnClickListener {
            val desc = tvDesc.text.toString()
            if (desc.isBlank()) {
                toast("\u4e8b\u4ef6\u4e0d\u80fd\u4e3a\u7a7a")
            } else {
                // A blank description is rejected with a toast; otherwise the popup closes before
                // the callback runs.
                dismiss()
                onSubmit(desc,time5,ids0)
            }
        }
        //取消
        tvQx.setOnClickListener { dismiss() }
        //时间
        tvTime.setOnClickListener {
            val timeCheckUtils = TimeCheckUtils.newInstance()
            timeCheckUtils.getTime3(context, object : TimeCallBack2 {
                override fun onSuccess(date: Date) {
                    cView.date = date.time
                    // Date counts its year from 1900 and its month from zero, hence the offsets;
                    // the result is unpadded, like the value from the calendar listener.
                    time5 = "${date.year + 1900}-${date.month + 1}-${date.date}"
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
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && context.currentFocus?.windowToken != null)
                imm.hideSoftInputFromWindow(context.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_book2
    }
}
