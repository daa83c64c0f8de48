/*
 * Draws each day cell of the calendar and decorates it with DayPoint data matched by date text in
 * "yyyyMMdd" form. updatePoints fills the shared list, and the bind methods then read it through
 * setDayPoint and the two selection helpers. The today cell calls the istoday callback, shows "今"
 * and uses a yellow card when checked. Current-month cells use color_3fa0fb when checked. Previous
 * and next month cells only get grey text and dots, with no selection or point background.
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

class MyCalenderAdapter(val istoday:(LocalDate)->Unit): CalendarAdapter() {

    /**
     * Only updatePoints writes this list. Lookups scan it with firstOrNull, so if two entries
     * share a date the earlier one is used.
     */
    private val mPoints = arrayListOf<DayPoint>()

    /**
     * Replaces the whole list but does not redraw anything itself; cells show the new data only
     * when they are bound again.
     */
    fun updatePoints(points:List<DayPoint>){
        mPoints.clear()
        mPoints.addAll(points)
    }

    override fun getCalendarItemView(context: Context?): View {
        // With a null parent, the layout_* attributes on the layout's root are not applied.
        return LayoutInflater.from(context).inflate(R.layout.item_calender_item_view, null)
    }

    override fun onBindToadyView(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        // setDayPoint runs first because it clears the lunar text. The text colours set below then
        // apply to whatever lunar text it writes.
        setDayPoint(calendarItemView, localDate)
        localDate?.apply {
            // The callback runs every time the today cell is bound, not just once.
            istoday.invoke(this)
        }
        val llRoot = calendarItemView?.findViewById<LinearLayout>(R.id.llRoot)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)
        //今天
        tvDay?.text = "今"
        // The today cell gets shape_date_bg on llRoot, while current-month cells reset llRoot to
        // transparent.
        llRoot?.setBackgroundResource(R.drawable.shape_date_bg)
        tvDay?.setTextColor(Color.parseColor("#FF000000"))
        tvDayLunar?.setTextColor(Color.parseColor("#FF000000"))

        // The selection helper runs last, so a checked today cell's white text overrides the black
        // set just above.
        setSelectBg2(calendarItemView, localDate, totalCheckedDateList)
    }

    override fun onBindCurrentMonthOrWeekView(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        val llRoot = calendarItemView?.findViewById<LinearLayout>(R.id.llRoot)
        llRoot?.setBackgroundResource(R.color.transparent)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        tvDay?.text = localDate?.dayOfMonth.toString()

        setDayPoint(calendarItemView, localDate)
        // Called after setDayPoint so that the DayPoint bgColor and the checked colour decide the
        // card background.
        setSelectBg(calendarItemView, localDate, totalCheckedDateList)
    }

    override fun onBindLastOrNextMonthView(
        calendarItemView: View?,
        localDate: LocalDate?,
        totalCheckedDateList: List<LocalDate>?
    ) {
        //cvRoot 这个是上个月和下个月的item布局的CardView, tvDay是日期
        val cvRoot = calendarItemView?.findViewById<View>(R.id.cvRoot)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        // Out-of-month days never get a checked colour or a DayPoint bgColor; only their text
        // colour and dots change.
        cvRoot?.setBackgroundResource(R.color.transparent)
        tvDay?.setTextColor(Color.parseColor("#999999"))
        tvDay?.text = localDate?.dayOfMonth.toString()

        setDayPoint(calendarItemView, localDate)
    }

    /**
     * Same steps as setSelectBg, except that a checked day uses #FFCC33 instead of color_3fa0fb.
     */
    private fun setSelectBg2(calendarItemView: View?, localDate: LocalDate?, totalCheckedDateList: List<LocalDate>?) {
        val cvRoot = calendarItemView?.findViewById<CardView>(R.id.cvRoot)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)

        val dateStr = localDate?.toString("yyyyMMdd")
        // The formatted date is eight digits, year then month then day with no separators, so
        // DayPoint.date must use that exact form to match.
        val dayPoint = mPoints.firstOrNull { it.date == dateStr }
        // A null checked list counts as not checked.
        if(totalCheckedDateList?.contains(localDate) == true){
            cvRoot?.setCardBackgroundColor(Color.parseColor("#FFCC33"))
            tvDay?.setTextColor(Color.parseColor("#ffffffff"))
            tvDayLunar?.setTextColor(Color.parseColor("#ffffffff"))
        }else{
            // A missing DayPoint or an empty bgColor gives a transparent card. Otherwise bgColor
            // must be text that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
            if(dayPoint?.bgColor.isNullOrEmpty()){
                cvRoot?.setCardBackgroundColor(cvRoot.context.resources.getColor(R.color.transparent))
            }else{
                cvRoot?.setCardBackgroundColor(Color.parseColor(dayPoint?.bgColor.toString()))
            }
            tvDay?.setTextColor(Color.parseColor("#FF000000"))
            tvDayLunar?.setTextColor(Color.parseColor("#FF000000"))
        }


    }

    /**
     * The checked state wins: a checked day shows color_3fa0fb with white text even if its
     * DayPoint has a bgColor.
     */
    private fun setSelectBg(calendarItemView: View?, localDate: LocalDate?, totalCheckedDateList: List<LocalDate>?) {
        val cvRoot = calendarItemView?.findViewById<CardView>(R.id.cvRoot)
        val tvDay = calendarItemView?.findViewById<TextView>(R.id.tvDay)
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)

        val dateStr = localDate?.toString("yyyyMMdd")
        val dayPoint = mPoints.firstOrNull { it.date == dateStr }

        if(totalCheckedDateList?.contains(localDate) == true){
            cvRoot?.setCardBackgroundColor(cvRoot.context.resources.getColor(R.color.color_3fa0fb))
            tvDay?.setTextColor(Color.parseColor("#ffffffff"))
            tvDayLunar?.setTextColor(Color.parseColor("#ffffffff"))
        }else{
            if(dayPoint?.bgColor.isNullOrEmpty()){
                cvRoot?.setCardBackgroundColor(cvRoot.context.resources.getColor(R.color.transparent))
            }else{
                cvRoot?.setCardBackgroundColor(Color.parseColor(dayPoint?.bgColor.toString()))
            }
            tvDay?.setTextColor(Color.parseColor("#FF000000"))
            tvDayLunar?.setTextColor(Color.parseColor("#FF000000"))
        }


    }

    /**
     * Clears the lunar text, tip image and dots before filling them. This keeps a view that is
     * bound again for another date from showing the earlier date's data.
     */
    private fun setDayPoint(calendarItemView: View?, localDate: LocalDate?) {
        val dateStr = localDate?.toString("yyyyMMdd")
        val dayPoint = mPoints.firstOrNull { it.date == dateStr }
        val tvDayLunar = calendarItemView?.findViewById<TextView>(R.id.tvDayLunar)
        tvDayLunar?.text = ""
        val ivTip = calendarItemView?.findViewById<SimpleDraweeView>(R.id.ivTip)
        ivTip?.gone()
        val llPoints = calendarItemView?.findViewById<LinearLayout>(R.id.llPoints)
        llPoints?.removeAllViews()
        // With no matching DayPoint the cell stays cleared.
        if(dayPoint !=null){
            if(!dayPoint.tip.isNullOrEmpty()){
                ivTip?.visible()
                ivTip?.setImageURI(dayPoint.tip)
            }
            tvDayLunar?.text = dayPoint.lunar
            val points = dayPoint.points
            // Dots are added in list order. Each entry is a colour string passed to addPointView.
            if(!points.isNullOrEmpty()){
                val iterator = points?.iterator()
                iterator?.forEach {
                    addPointView(it,llPoints)
                }
            }
        }
    }

    /**
     * Adds one round dot, 4dp square with a 2dp margin at each end. Each dot therefore takes 8dp
     * of row width.
     */
    private fun addPointView(color:String,parent:LinearLayout?){
        if (parent == null) return

        // 创建一个TextView 控件
        val context = parent.context
        val tv = TextView(context)

        val linearParams = LinearLayout.LayoutParams(
            (4 * context.resources.displayMetrics.density).toInt(),
            (4 * context.resources.displayMetrics.density).toInt()
        )
        // Pixel sizes are truncated by toInt. At density 1.5 the side is 6px and the margin 3px;
        // at density 2 they are 8px and 4px.
        val margin = (2 * context.resources.displayMetrics.density).toInt()
        linearParams.marginStart = margin
        linearParams.marginEnd = margin

        tv.layoutParams = linearParams

        // The corner radius equals the margin, which is half the side (3px of 6px at density 1.5),
        // so the rounded square draws as a circle.
        val radius = margin.toFloat()
        val outerRadius = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )
        val rectShape = RoundRectShape(outerRadius, null, null)
        val shapeDrawable = ShapeDrawable(rectShape)

        // Text that Color.parseColor rejects gives a white dot instead of an exception.
        val bgColor = try {
            Color.parseColor(color)
        }catch (e:Exception){
            Color.parseColor("#FFFFFF")
        }
        shapeDrawable.paint.color = bgColor
        tv.background = shapeDrawable

        // 把TextView 控件加到ContentView中去
        parent.addView(tv)
    }
}
