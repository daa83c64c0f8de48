/*
 * Renders each day cell of a calendar view for the calendar library's adapter, drawing per-day
 * extras from a list of DayPoint records. Records are matched to a cell by formatting its date as
 * a year, two-digit month and two-digit day string with no separators, and comparing that string
 * for equality. Each bind method first calls setDayPoint, which clears the cell and then fills in
 * the lunar text, a tip image and coloured dots. Today and current-month cells then go through
 * setSelectBg, which colours the card for checked dates or for a record's bgColor. updatePoints
 * should run before cells are bound, because the lookups read mPoints at bind time.
 */
package com.alribex.android.ui.calender

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.facebook.drawee.view.SimpleDraweeView
import com.necer.painter.CalendarAdapter
import com.alribex.android.R
import com.alribex.android.bean.DayPoint
import org.joda.time.LocalDate

/**
 * istoday receives the date each time the today cell is bound with a non-null date.
 */
class MyCalenderAdapter2(val istoday: (LocalDate) -> Unit) : CalendarAdapter() {
    /**
     * Holds the records that the bind methods search; only the first record whose date matches is
     * used.
     */
    private val mPoints = ArrayList<DayPoint>()

    /**
     * Replaces the records but does not redraw anything, so cells already on screen keep their old
     * extras until they are bound again.
     */
    fun updatePoints(points: List<DayPoint>) {
        mPoints.clear()
        mPoints.addAll(points)
    }

    override fun getCalendarItemView(context: Context): View {
        // Inflating with a null parent means the root's layout params from the XML are not applied
        // here.
        val itemDayView = LayoutInflater.from(context)
            .inflate(R.layout.item_calender_item_view2, null)
        return itemDayView
    }


    override fun onBindToadyView(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        // The day point runs first; the fixed text and black colours below then replace what it
        // leaves, and setSelectBg finally decides the colours.
        setDayPoint(calendarItemView, localDate)
        localDate?.apply {
            istoday.invoke(this)
        }
        val llRoot = calendarItemView?.findViewById<LinearLayout>(R.id.llRoot)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)
        // The today cell shows this fixed character in place of its day number.
        tvDay?.text = "今"
        llRoot?.setBackgroundResource(R.drawable.shape_date_bg)
        tvDay?.setTextColor(Color.parseColor("#FF000000"))
        tvDayLunar?.setTextColor(Color.parseColor("#FF000000"))
        // This runs last, so a checked today cell turns white-on-blue and overrides the black set
        // just above.
        setSelectBg(calendarItemView, localDate, totalCheckedDateList)
    }

    override fun onBindCurrentMonthOrWeekView(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        val mCalendarDayView = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        mCalendarDayView?.text = localDate?.dayOfMonth.toString()
        setDayPoint(calendarItemView, localDate)
        setSelectBg(calendarItemView, localDate, totalCheckedDateList)

    }

    /**
     * This method never calls setSelectBg, so cells outside the current month get no checked
     * colour or bgColor, only grey text.
     */
    override fun onBindLastOrNextMonthView(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        val cvRoot = calendarItemView?.findViewById<View>(R.id.cvRoot)
        val mCalendarDayView = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        cvRoot?.setBackgroundResource(R.color.transparent)
        mCalendarDayView?.setTextColor(Color.parseColor("#999999"))
        mCalendarDayView?.text = localDate?.dayOfMonth.toString()
        setDayPoint(calendarItemView, localDate)
    }

    private fun setSelectBg(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        val cvRoot = calendarItemView?.findViewById<CardView>(R.id.cvRoot)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)
        val date = localDate?.toString("yyyyMMdd")
        val dayPointList = mPoints.find { it.date == date }
        // A checked date takes priority, so a record's bgColor is ignored while the date is
        // checked.
        if (totalCheckedDateList?.contains(localDate) == true) {
            cvRoot?.setCardBackgroundColor(
                cvRoot.context.resources.getColor(R.color.color_3fa0fb)
            )
            tvDay?.setTextColor(Color.parseColor("#ffffffff"))
            tvDayLunar?.setTextColor(Color.parseColor("#ffffffff"))
        } else {
            // A transparent card is used when there is no record or when its bgColor is null or
            // empty.
            if (dayPointList?.bgColor.isNullOrEmpty()) {
                cvRoot?.setCardBackgroundColor(
                    cvRoot.context.resources.getColor(R.color.transparent)
                )
            } else {
                cvRoot?.setCardBackgroundColor(
                    Color.parseColor(dayPointList?.bgColor.toString())
                )
            }
            tvDay?.setTextColor(Color.parseColor("#FF000000"))
            tvDayLunar?.setTextColor(Color.parseColor("#FF000000"))
        }
    }

    private fun setDayPoint(calendarItemView: View?, localDate: LocalDate?) {
        val date = localDate?.toString("yyyyMMdd")
        val dayPointList = mPoints.find { it.date == date }
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)
        // Every extra is reset before the lookup, so a cell bound again without a matching record
        // keeps none of its earlier lunar text, tip or dots.
        tvDayLunar?.text = ""

        val ivTip = calendarItemView?.findViewById<SimpleDraweeView>(R.id.ivTip)
        ivTip?.gone()

        val llPoints = calendarItemView?.findViewById<LinearLayout>(R.id.llPoints)
        llPoints?.removeAllViews()
        if (dayPointList != null) {
            //绑定提示图片
            if (!dayPointList.tip.isNullOrEmpty()) {
                ivTip?.visible()
                ivTip?.setImageURI(dayPointList.tip)
            }
            //绑定农历
            tvDayLunar?.text = dayPointList.lunar
            //绑定日期状态点
            if (!dayPointList.points.isNullOrEmpty()) {
                // One dot is added for each colour string, in list order.
                dayPointList.points?.forEach {
                    addPointView(it, llPoints)
                }
            }
        }
    }

    private fun addPointView(color: String, llPoints: LinearLayout?) {
        llPoints ?: return
        val ctx = llPoints.context
        val tvPoint = TextView(ctx)
        // The dot is 4dp square with 2dp margins on each side, truncated to pixels; at density 2.0
        // it is 8px with 4px margins, and the 4px radius, half the width, makes it round.
        val layoutParams = LinearLayout.LayoutParams(
            (4f * ctx.resources.displayMetrics.density).toInt(),
            (4f * ctx.resources.displayMetrics.density).toInt()
        )
        val margin = (2 * ctx.resources.displayMetrics.density).toInt()
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        tvPoint.layoutParams = layoutParams
        
        // 设置圆角背景
        val radius = margin.toFloat()
        // The eight values are the x and y radii of the four corners; the null arguments give a
        // filled shape with no inner cut-out.
        val shape = ShapeDrawable(RoundRectShape(
            floatArrayOf(radius, 
                        radius, 
                        radius, 
                        radius, 
                        radius, 
                        radius, 
                        radius, 
                        radius
            ), null, null))
        // 兼容解析颜色（无法解析则回退到白色）
        val colorInt = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor("#FFFFFF")
        }
        shape.paint.color = colorInt
        tvPoint.background = shape
        
        llPoints.addView(tvPoint)
    }


}
