/*
 * Runs two date calculators inside a screen hosted by MainActivity. The first takes two dates
 * picked through tvDay and tvDay2 and shows the whole-day gap between them in tvDayDesc. The
 * second takes a start date picked through tvDay3, kept as milliseconds in timeL, plus a day count
 * typed into tvDay4, and shows the resulting date in tvDayDeac2. Each picker callback and the
 * day-count watcher recompute as soon as their partner input is filled. A global layout listener,
 * registered in initData and removed in onDestroyView, shows tvDay4's cursor only while the soft
 * keyboard appears open.
 */
package com.alribex.android.ui.tool

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import com.alribex.android.base.AppFragment
import com.alribex.android.databinding.FragmentTimeZoneCalculation4Binding
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.TimeCallBack
import com.alribex.android.util.TimeCallBack22
import com.alribex.android.util.TimeCheckUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar

/**
 * 到计时
 */
class TimeZoneCalculationFragment4 :
    AppFragment<FragmentTimeZoneCalculation4Binding>() {

    companion object {
        fun newInstence(): TimeZoneCalculationFragment4 {
            return TimeZoneCalculationFragment4()
        }
    }

    /**
     * Set in initData; the pickers read act?.vb?.clF!!, so a null activity binding or clF throws
     * NullPointerException when a picker opens.
     */
    var act: MainActivity? = null
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTimeZoneCalculation4Binding {
        return FragmentTimeZoneCalculation4Binding.inflate(inflater, container, false)
    }

    /**
     * Start instant in milliseconds from the tvDay3 picker; 0 means no start date has been chosen,
     * and the tvDay4 watcher skips work in that case.
     */
    var timeL: Long = 0
    /**
     * Kept so onDestroyView can unregister the same listener instance.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun initData() {
        act=activity as MainActivity
        vb.tvDay.setOnClickListener {
            // The picked text fills tvDay, and the gap is recomputed only if tvDay2 already holds
            // a date, with tvDay as the first argument.
            TimeCheckUtils.newInstance().getTime2(requireActivity(), act?.vb?.clF!!, object : TimeCallBack {
                override fun onSuccess(s: String?) {
                    vb.tvDay.text = s
                    val etStarDay = vb.tvDay2.text.toString()
                    if (etStarDay.isNotBlank()) {
                        commit(s!!, etStarDay)
                    }
                }
            })
        }
        vb.tvCommit.setOnClickListener {
        }

        vb.tvDay4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lone "-" is skipped because toLong in getDay2 would throw on it while a
                // negative number is still being typed.
                if (timeL!=0L){
                    val etStarDay4 = vb.tvDay4.text.toString()
                    if (etStarDay4!="-") {
                        if (etStarDay4.isNotBlank()) {
                            commit2(timeL, etStarDay4)
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        vb.tvCommit2.setOnClickListener {
        }

        vb.tvDay2.setOnClickListener {
            // Same as the tvDay picker with the roles swapped, so commit always receives tvDay
            // first and tvDay2 second.
            TimeCheckUtils.newInstance().getTime2(requireActivity(), act?.vb?.clF!!, object : TimeCallBack {
                override fun onSuccess(s: String?) {
                    vb.tvDay2.text = s
                    val etStarDay = vb.tvDay.text.toString()
                    if (etStarDay.isNotBlank()) {
                        commit(etStarDay,s!!)
                    }
                }
            })
        }

        vb.tvDay3.setOnClickListener {
            // getTime22 also hands back the picked instant in milliseconds, stored in timeL so
            // later edits to tvDay4 can reuse it.
            TimeCheckUtils.newInstance().getTime22(requireActivity(), act?.vb?.clF!!, object : TimeCallBack22 {
                override fun onSuccess(s: String?, b: Long) {
                    vb.tvDay3.text = s
                    timeL = b

                    val etStarDay4 = vb.tvDay4.text.toString()

                    if (etStarDay4.isNotBlank()) {
                        commit2(timeL, etStarDay4!!)
                    }

                }
            })
        }

        observeKeyboardChange { isKeyboardOpen ->
            if (isKeyboardOpen) {
                vb.tvDay4.isCursorVisible = true
            } else {
                vb.tvDay4.isCursorVisible = false

            }
        }
    }


/**
 * 监听输入法变化
 */
fun observeKeyboardChange(onChange: (Boolean) -> Unit) {
    val contentView: View? = activity?.window?.decorView
    val rect = Rect()
    var previousHeight = 0

    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        contentView?.getWindowVisibleDisplayFrame(rect)
        val currentHeight = rect.height()

        // The first layout pass only records a baseline height. After that, a shrink of more than
        // 200 px counts as keyboard open and a growth of more than 200 px counts as closed, for
        // example 2000 to 1200 opens and 1200 to 2000 closes. Smaller changes leave the baseline
        // untouched.
        if (previousHeight == 0) {
            // 首次测量，记录当前高度
            previousHeight = currentHeight
        } else {
            val deltaHeight = previousHeight - currentHeight

            if (deltaHeight > 200) {
                // 键盘打开
                onChange(true)
                previousHeight = currentHeight
            } else if (deltaHeight < -200) {
                // 键盘关闭
                onChange(false)
                previousHeight = currentHeight
            }
        }
    }
    // Only the most recently registered listener is stored here for removal.
    layoutListener = listener
    contentView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
}

    override fun onDestroyView() {
        // Unregisters before the view goes away so later layout passes stop touching vb.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
    }

    fun commit2(str1:Long,str2:String) {
        val getDay = getDay2(str1, str2)
        vb.tvDayDeac2.text=getDay

    }

    fun commit(str1:String,str2:String) {
        // Either blank date shows the "请选择时间" toast and leaves tvDayDesc unchanged.
        if (str1.isBlank()) {
                activity?.let {
                    Toast.makeText(
                        it.applicationContext, "请选择时间",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return

            }
            if (str2.isBlank()) {
                activity?.let {
                    Toast.makeText(
                        it.applicationContext, "请选择时间",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            return

            }

            val getDay = getDay(str1, str2)
        // The day count is shown followed by the 天 suffix.
        vb.tvDayDesc.text=getDay+"天"

    }

    /**
     * @param str1 日期 yyyy-MM-dd
     * @param str2 日期 yyyy-MM-dd
     * @return 两个日期间的天数
     */
   private fun getDay(str1:String,str2 : String) : String{
       // Dates are parsed as local midnight; a string that fails to parse leaves its Date null,
       // and the !! below then throws NullPointerException.
       val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
       var d1: Date? = null
       var d2:Date? =null
       try {
           d1 = simpleDateFormat.parse(str1)
       } catch (e: ParseException) {
           e.printStackTrace()
       }
       try {
           d2=simpleDateFormat.parse(str2)
       } catch (e: ParseException) {
           e.printStackTrace()
       }

       //用Calendar 进行计算
       val cal1 = GregorianCalendar()
       val cal2 = GregorianCalendar()
       cal1.time= d1!!
       cal2.time= d2!!
       //得到两个日期相差的天数
       var days:String
       // Rounding absorbs daylight-saving shifts in the default time zone, for example a 23-hour
       // gap gives 0.958, which rounds to 1 day.
       val time1 = cal1.timeInMillis
        val time2 = cal2.timeInMillis
        if (time1>time2) {
            // Takes the absolute gap, so the order of the two dates does not matter, and divides
            // by 86,400,000 ms per day, rounding to the nearest whole day. Example: 2024-01-01 and
            // 2024-01-03 differ by 172,800,000 ms, giving "2".
            days = Math.round((time1 - time2) / (1000.0 * 3600 * 24)).toString()
        }else {
            days = Math.round((time2 - time1) / (1000.0 * 3600 * 24)).toString()
        }

       return days
    }

    // 计算到计时
    private fun getDay2(str1: Long, str2: String) : String{
        // A non-numeric count throws NumberFormatException. For example, a start of 2024-01-01
        // 00:00 plus "3" adds 259,200,000 ms, giving "2024-01-04"; negative counts move backwards.
        val toLong = str2.toLong()
        return getDate(str1 + toLong * 24L * 60 * 60 * 1000)
    }

    fun getDate(milliSeconds: Long): String {
        // 格式化日期
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Formatted in the default time zone, so the result matches the locally picked start date.
        val formatTime = simpleDateFormat.format(milliSeconds)
        return formatTime
    }


}
