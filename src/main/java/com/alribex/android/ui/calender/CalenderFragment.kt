/*
 * Shows a month calendar with the chosen day's events listed below it, a year and month picker
 * overlay, and a floating add button that can be dragged. The calendar's change listener drives
 * most of the screen. It records selectDate, loads that day's events into mEvents for mAdapter,
 * and loads the month's point markers only when the yyyyMM key changes. The year and month lists
 * only mark a choice until the confirm button calls jumpMonth on the calendar. Event reloads also
 * come from EventBus codes, updata() and Updata(), which reuse the last requested day, or the
 * month of selectDate or todayDate.
 */
package com.alribex.android.ui.calender

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.toSpannable
import cn.kt.baselib.utils.visible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.DateFilter
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.DayPoint
import com.alribex.android.databinding.FragmentCalenderBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import com.alribex.android.util.setSelected
import com.alribex.android.view.CenterLayoutManager

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import com.necer.utils.Attrs
import com.tencent.mmkv.MMKV

/**
 * initData registers this fragment with EventBus and onDestroyView unregisters it, so onEvent only
 * runs between those two calls.
 */
class CalenderFragment : AppFragment<FragmentCalenderBinding>() {
    /**
     * Set in initData by casting the host activity. Used to pass the viewed date string to
     * setIsCheck.
     */
    var act:MainActivity? = null
    /**
     * Null until the calendar first reports a change. Readers fall back to todayDate or to a fresh
     * LocalDate.
     */
    var selectDate: LocalDate? = null
    /**
     * Filled only by the mCalenderAdapter callback. It is compared with selectDate to style
     * tvToday, and Updata uses it as a fallback.
     */
    var todayDate:LocalDate? = null
    /**
     * Index into mYears that the picker scrolls to when it opens. initYears sets it to the current
     * year's index, and the confirm button updates it.
     */
    private var nowYearIdx = 0

    /**
     * Raw screen coordinates of the previous MOVE event, so each MOVE shifts the button by only
     * the change since the last one.
     */
    private var lastMoveX:Int = 0
    private var lastMoveY:Int = 0

    /**
     * Raw coordinates of the ACTION_DOWN. ACTION_UP compares against them to tell a tap from a
     * drag.
     */
    private var startDownX:Int = 0
    private var startDownY:Int = 0

    /**
     * Result of the touch listener. It is reset on DOWN and recomputed on UP.
     */
    private var isIntercept:Boolean = false

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCalenderBinding {
        return FragmentCalenderBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar()
        // Checked on every resume, so a login or logout done on another screen shows or hides the
        // add button when the user comes back.
        if(Const.isLogin()){
            vb.btnAdd.visible()
        }else{
            vb.btnAdd.gone()
        }
    }


    private fun initListener(){
        vb.btnAdd.setOnTouchListener { v, event ->
            when (event.action) {
                //按下
                MotionEvent.ACTION_DOWN -> {
                    isIntercept = false
                    lastMoveX = event.rawX.toInt()
                    startDownX = event.rawX.toInt()
                    lastMoveY = event.rawY.toInt()
                    startDownY = event.rawY.toInt()
                }
                //移动
                MotionEvent.ACTION_MOVE -> {
                    // The delta is taken from the last MOVE, not from DOWN. For example, DOWN at
                    // x=300 and then MOVEs at 310 and 315 shift the button by 10 and then 5.
                    val dx = event.rawX.toInt() - lastMoveX
                    val dy = event.rawY.toInt() - lastMoveY

                    //移动View
                    var left = v.left + dx
                    var top = v.top + dy
                    var right = v.right + dx
                    var bottom = v.bottom + dy
                    // Clamp the button inside rlContainer while keeping its size. For a 1080-wide
                    // container and a 120-wide button, a computed left of 1000 gives right 1120,
                    // so right becomes 1080 and left becomes 960. The vertical checks work the
                    // same way.
                    if (left < 0) {
                        left = 0
                        right = left + v.width
                    }
                    if (right > vb.rlContainer.width) {
                        right = vb.rlContainer.width
                        left = right - v.width
                    }
                    if (top < 0) {
                        top = 0
                        bottom = top + v.height
                    }
                    if (bottom > vb.rlContainer.height) {
                        bottom = vb.rlContainer.height
                        top = bottom - v.height
                    }
                    // layout() moves the view directly without changing its LayoutParams.
                    // startFloatAnim later writes the final position into the params.
                    v.layout(left, top, right, bottom)
                    lastMoveX = event.rawX.toInt()
                    lastMoveY = event.rawY.toInt()
                }
                //抬起
                MotionEvent.ACTION_UP -> {
                    //吸附到左/右
                    var left = v.left
                    var right = v.right
                    // Snap to the nearer side by the button's centre. With container width 1080,
                    // left 500 and width 120, the centre is 560, which is at least 540, so the
                    // button goes to left 960. The two conditions together cover every position,
                    // so one branch always runs.
                    if (v.left + v.width / 2 >= vb.rlContainer.width / 2) {
                        left = vb.rlContainer.width - v.width
                        right = vb.rlContainer.width
                    } else if (v.left + v.width / 2 < vb.rlContainer.width / 2) {
                        left = 0
                        right = left + v.width
                    }
                    // Distances are measured from the DOWN point. Only the net movement decides
                    // drag or tap, whatever path the finger took.
                    val endX:Int =  Math.abs(event.rawX.toInt()- startDownX)
                    val endY:Int = Math.abs(event.rawY.toInt()- startDownY)
                    // Movement past the touch slop between DOWN and UP counts as a drag. A press
                    // released within the slop on both axes counts as a tap.
                    val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                    isIntercept = if(endX <= touchSlop && endY <= touchSlop){
                        false
                    }else{
                        true
                    }
                    startFloatAnim(v, left) //抬起手后悬浮按钮自动移动到靠近(左/右方向)
                }
            }
            // ACTION_DOWN clears isIntercept and ACTION_UP recomputes it, so DOWN and MOVE
            // return false. A true result consumes the touch so a drag is not
            // taken as a click. A false result lets the view's own touch handling run, which is
            // what fires the btnAdd click listener.
            isIntercept
        }
    }
    /**
     * Slides the button horizontally from its current left to endLeft over 200 ms. Top and size
     * stay as they are.
     */
    private fun startFloatAnim(v: View, endLeft: Int) {
        val animator = ValueAnimator.ofInt(v.left, endLeft)
        animator.duration = 200
        animator.addUpdateListener {
            // Each frame places the view with layout(), keeping the current top and width.
            val leftValue = it.animatedValue as Int
            val topValue = v.top
            val rightValue = leftValue + v.width
            val bottomValue = topValue + v.height

            v.layout(leftValue, topValue, rightValue, bottomValue)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // When the animation ends, the position is saved as margins on fresh
                // RelativeLayout params. A later layout pass then puts the button where it was
                // dropped instead of where its old params would place it. Because the params are
                // new, they carry no alignment rules, only these margins.
                val lp = RelativeLayout.LayoutParams(v.width, v.height)
                lp.leftMargin = v.left
                lp.topMargin = v.top
                v.layoutParams = lp
            }
        })
        animator.start()
    }
    override fun initData() {
        EventBus.getDefault().register(this)

        initListener()

        act = activity as MainActivity
        // The adapter is set before setNetDay. setNetDay sets it again only if the first day of
        // the week has to change.
        vb.mCalender.setCalendarAdapter(mCalenderAdapter)
        setNetDay()

        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_day_event_view)

        vb.rvYears.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvYears.adapter = yearAdapter
        // The snap helper settles a fling on a single year item.
        LinearSnapHelper().attachToRecyclerView(vb.rvYears)

        vb.rvMonths.layoutManager = GridLayoutManager(context, 6)
        vb.rvMonths.adapter = monthAdapter

        // Choosing a year only marks it and centres it in the list. The calendar moves only when
        // tvFilterMonth confirms the choice.
        yearAdapter.setOnItemClickListener { _, view, position ->
            val year = mYears[position]
            // Tapping the year that is already selected does nothing, which avoids a full list
            // refresh.
            if (year.selected) {
                return@setOnItemClickListener
            }
            mYears.forEach { it.selected = false}
            year.selected = true
            yearAdapter.notifyDataSetChanged()
            vb.rvYears.smoothScrollToPosition(position)
        }

        // Month cells behave like years: exactly one entry stays selected, and the choice is
        // applied on confirm.
        monthAdapter.setOnItemClickListener { _, view, position ->
            val month = mMonths[position]
            if (month.selected) {
                return@setOnItemClickListener
            }
            mMonths.forEach { it.selected = false }
            month.selected = true
            monthAdapter.notifyDataSetChanged()
        }

        // Runs after layout so llTopMonth.bottom is measured. The overlay's top margin is then set
        // to that value so it opens just below the month header.
        vb.llTopMonth.post {
            val bottom = vb.llTopMonth.bottom
            val layoutParams = vb.llFilterMonth.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = bottom
            vb.llFilterMonth.layoutParams = layoutParams
        }

        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mEvents[position]
            // eventType 1 opens the detail dialog, eventType 2 opens FestivalActivity, and any
            // other value opens FestivalActivity2. Each gets the item's jdid as the "id" extra.
            if(item.eventType == 1){
                val id = item.jdid
                // When the dialog's callback fires, the item is dropped from the list at once. A
                // one-tick, one-second timer then reloads the month's points for selectDate. The
                // reload is skipped if no date has been selected.
                EventDetailDialog.show(childFragmentManager,id,block = { id ->
                    //编辑接口
                    mEvents.remove(item)
                    object : CountDownTimer(1000,1000){
                        override fun onFinish() {
                            selectDate?.let {
                                val dateStr = it.toString("yyyyMM")
                                getEventPoints(dateStr)
                            }
                        }

                        override fun onTick(millisUntilFinished: Long) { }
                    }.start()
                    mAdapter.notifyDataSetChanged()
                })
            }else{
                if(item.eventType == 2){
                    val intent = Intent(activity,FestivalActivity::class.java)
                    intent.putExtra("id",item.jdid)
                    startActivity(intent)
                    Log.e("++++", "initData: id == "+ item.jdid)
                }else{
                    val intent = Intent(activity,FestivalActivity2::class.java)
                    intent.putExtra("id",item.jdid)
                    startActivity(intent)
                }
            }
        }

        // Called when the calendar's date changes. It updates the header, the selection state, the
        // day's event list and, when the month changes, the month's points.
        vb.mCalender.setOnCalendarChangedListener { _, year, month, date, _ ->
            vb.tvMonth.text = "${year}年${month}月"
            selectDate = date

            // The activity gets the date as yyyy-MM-dd. Today's date stands in while nothing is
            // selected.
            val dateStr = (selectDate ?: org.joda.time.LocalDate()).toString("yyyy-MM-dd")
            act?.setIsCheck(dateStr)

            // The tvToday background shows whether the calendar is away from the date that the
            // adapter callback reported as today.
            if(selectDate != todayDate){
                vb.tvToday.background = resources.getDrawable(R.drawable.shape_ffcf51_30r)
                vb.tvToday.setTextColor(resources.getColor(R.color.color_26))
            }else{
                vb.tvToday.background = resources.getDrawable(R.drawable.shape_e9e6_30r)
                vb.tvToday.setTextColor(resources.getColor(R.color.color_26))
            }

            // The day list is reloaded on every change. day2 is set inside getDayEventList, so
            // onEvent and updata reload this same day.
            getDayEventList(date.toString("yyyyMMdd"))
            val newDateStr = date.toString("yyyyMM")
            // Points are cached per month. Moving from the 5th to the 20th of one month keeps the
            // same yyyyMM key and sends no request. Crossing into another month fetches again.
            if (newDateStr != lastMonth) {
                lastMonth = newDateStr
                getEventPoints(newDateStr)
            }
            // The picker follows the calendar. Values are unpadded strings, so month 3 matches the
            // entry "3" built by initMonth.
            mMonths.forEach { it.selected = it.value == month.toString() }
            mYears.forEach { it.selected = it.value == year.toString() }
            yearAdapter.notifyDataSetChanged()
            monthAdapter.notifyDataSetChanged()
        }

        // The same handler opens the picker from the arrow or the month text. post() delays the
        // scroll until the now visible list can scroll to nowYearIdx.
        val clickFilter = View.OnClickListener{
            vb.llFilterMonth.visible()
            vb.rvYears.post {
                vb.rvYears.smoothScrollToPosition(nowYearIdx)
            }
        }
        vb.ivMonthArrow.setOnClickListener(clickFilter)
        vb.tvMonth.setOnClickListener(clickFilter)

        vb.tvToday.setOnClickListener {
            monthAdapter.notifyDataSetChanged()
            vb.mCalender.toToday()
        }

        // Tapping the overlay's background closes the picker without applying the choice.
        vb.llFilterMonth.setOnClickListener { vb.llFilterMonth.gone() }
        vb.tvFilterMonth.setOnClickListener{
            // Reads the marked year and month, jumps the calendar, and stores the year index so
            // the next opening scrolls to it.
            val selectYear = mYears[mYears.indexOfFirst { it.selected }]
            nowYearIdx = mYears.indexOfFirst { it.selected }
            val selectMonth = mMonths.first { it.selected }
            vb.mCalender.jumpMonth(selectYear.value.toInt(), selectMonth.value.toInt())
            // The month is padded by getMouth but the day is not. For month "3" the string is
            // year, "03" and "1" joined by hyphens.
            act?.setIsCheck("${selectYear.value}-${getMouth(selectMonth.value)}-1")
            vb.llFilterMonth.gone()
        }

        // The add screen receives the viewed day as yyyy-MM-dd, or today while nothing is
        // selected. Because of the touch listener, this only fires on a tap, not at the end of a
        // drag.
        vb.btnAdd.setOnClickListener {
            val dateStr = (selectDate ?: org.joda.time.LocalDate()).toString("yyyy-MM-dd")
            val intent = Intent(activity,AddEventActivity::class.java)
            intent.putExtra("day",dateStr)
            startActivity(intent)
        }

        // The year and month lists are filled last, after their adapters are attached. Each list
        // starts with the current year or month selected.
        initYears()
        initMonth()
    }



    /**
     * Left-pads single-digit months: "1" to "9" become "01" to "09". Any other string, such as
     * "11" or "01", is returned unchanged.
     */
    private fun getMouth(m:String):String{
        return when(m){
            "1" ->{
                "01"
            }
            "2" ->{
                "02"
            }
            "3" ->{
                "03"
            }
            "4" ->{
                "04"
            }
            "5" ->{
                "05"
            }
            "6" ->{
                "06"
            }
            "7" ->{
                "07"
            }
            "8" ->{
                "08"
            }
            "9" ->{
                "09"
            }
            else ->{
               m
            }
        }
    }

    /**
     * Maps "1" to "9" straight to their numbers. Anything else goes through toInt(), which throws
     * NumberFormatException for non-numeric text.
     */
    private fun getMouth2(m:String):Int{
        return when(m){
            "1" ->{
                1
            }
            "2" ->{
                2
            }
            "3" ->{
                3
            }
            "4" ->{
                4
            }
            "5" ->{
                5
            }
            "6" ->{
                6
            }
            "7" ->{
                7
            }
            "8" ->{
                8
            }
            "9" ->{
                9
            }
            else ->{
                m.toInt()
            }
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        // Codes 112 and 114 both reload the events of day2, the day last requested. Each reload
        // replaces the list contents.
        if(messageEvent.code == 112){
            Api.get()
                .post("event/list/${day2}/${day2}")
                .defaultScheduler()
                .subscribe(object : RespSubscriber<List<DayEvent>?>(this) {
                    override fun onSuccess(t: List<DayEvent>?, msg: String?) {
                        mEvents.clear()
                        t?.let { mEvents.addAll(it) }
                        mAdapter.notifyDataSetChanged()
                    }
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {
                        } else {
                        }
                    }
                    override fun showToast(): Boolean {
                        return true
                    }
                })

        }
        if(messageEvent.code == 114){
            Log.e("messageEvent", "执行了打发打发")
             Api.get()
                .post("event/list/${day2}/${day2}")
                .defaultScheduler()
                .subscribe(object : RespSubscriber<List<DayEvent>?>(this) {
                    override fun onSuccess(t: List<DayEvent>?, msg: String?) {
                        mEvents.clear()
                        t?.let { mEvents.addAll(it) }
                        mAdapter.notifyDataSetChanged()
                    }
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {
                        } else {
                        }
                    }
                    override fun showToast(): Boolean {
                        return true
                    }
                })
        }
    }


    /**
     * Runs on every resume, so the white bar and dark icons are applied again when this screen
     * comes back into view.
     */
    private fun setStatusBar(){
        mImmersionBar.statusBarColor(R.color.white).titleBar(vb.titleLayout).statusBarDarkFont(true).init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Backing list shared with mAdapter. Every reload clears it and refills it in place, so the
     * adapter keeps the same list instance.
     */
    private val mEvents = ArrayList<DayEvent>()
    private val mAdapter by lazy {
        object : BaseQuickAdapter<DayEvent, BaseViewHolder>(
            R.layout.item_list_day_event,
            mEvents
        ) {
            override fun convert(holder: BaseViewHolder, item: DayEvent) {
                // Any color string that parseColor rejects, including a missing one, falls back to
                // the fixed color, so a bad value cannot break the row.
                val remainDaysColor = try {
                    Color.parseColor(item.remainDaysColor ?: "")
                } catch (e: Exception) {
                    Color.parseColor("#A1A1A1")
                }
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvDay, item.eventTimeShow)
                    .setText(R.id.tvDayCount2, item.remainDaysUnit)
                    .setText(R.id.tvDayCount, item.remainDays.toSpannable { s -> s.color(remainDaysColor) })
                    .setText(R.id.tvEventInfo, item.socialTxt)

                // Rows are recycled, so both finished and unfinished states set alpha and the
                // visibility of both icons explicitly.
                var isAccomplish = item.finish
                val ivIcon = holder.getView<SimpleDraweeView>(R.id.ivIcon)
                val ivIcon2 = holder.getView<SimpleDraweeView>(R.id.ivIcon2)
                ivIcon.setImageURI(item.picUrl)
                if(isAccomplish){
                    holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                    ivIcon.gone()
                    ivIcon2.visible()
                    ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                }else{
                    holder.getView<View>(R.id.rlRootEvent).alpha = 1.0f
                    ivIcon.setImageURI(item.picUrl)
                    ivIcon.visible()
                    ivIcon2.gone()
                }


                // Tapping an icon on an item with eventType 2 does nothing. Otherwise it asks the
                // server to flip finish. The local flag and the icons change only after a non-null
                // success body.
                ivIcon.setOnClickListener {
                    if(item.eventType == 2){
                    }else{
                        // isAccomplish is shared by both icon listeners of this binding. It holds
                        // the requested new state until the response arrives.
                        isAccomplish = !item.finish
                        Api.get()
                            .post("event/finish/${item.jdid}/${isAccomplish}")
                            .defaultScheduler()
                            .subscribe(object : RespSubscriber<String>(this@CalenderFragment) {
                                override fun onSuccess(t: String?, msg: String?) {
                                    t?:return
                                    item.finish = isAccomplish
                                    if(isAccomplish){
                                        holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                        ivIcon.gone()
                                        ivIcon2.visible()
                                        ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                                    }else{
                                        holder.getView<View>(R.id.rlRootEvent).alpha = 1.0f
                                        ivIcon.setImageURI(item.picUrl)
                                        ivIcon.visible()
                                        ivIcon2.gone()
                                    }
                                    Log.e("/*-+", "convert: $isAccomplish === $t")
                                }
                                override fun onError(code: Int, msg: String?) {
                                    super.onError(code, msg)
                                    if (msg.isNullOrBlank()) {
                                    } else {
                                    }
                                }
                                override fun showToast(): Boolean {
                                    return true
                                }
                            })
                    }
                }

                // The completed icon uses the same toggle as ivIcon, so either icon can switch the
                // state both ways.
                ivIcon2.setOnClickListener {
                    if(item.eventType == 2){
                    }else{
                        isAccomplish = !item.finish
                        Api.get()
                            .post("event/finish/${item.jdid}/${isAccomplish}")
                            .defaultScheduler()
                            .subscribe(object : RespSubscriber<String>(this@CalenderFragment) {
                                override fun onSuccess(t: String?, msg: String?) {
                                    t?:return
                                    item.finish = isAccomplish
                                    if(isAccomplish){
                                        holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                        ivIcon.gone()
                                        ivIcon2.visible()
                                        ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                                    }else{
                                        holder.getView<View>(R.id.rlRootEvent).alpha = 1.0f
                                        ivIcon.setImageURI(item.picUrl)
                                        ivIcon.visible()
                                        ivIcon2.gone()
                                    }
                                    Log.e("/*-+", "convert: $isAccomplish === $t")
                                }
                                override fun onError(code: Int, msg: String?) {
                                    super.onError(code, msg)
                                    if (msg.isNullOrBlank()) {
                                    } else {
                                    }
                                }
                                override fun showToast(): Boolean {
                                    return true
                                }
                            })
                    }
                }

            }
        }
    }

    /**
     * Year entries for the picker. Exactly one entry is selected after initYears.
     */
    private val mYears = ArrayList<DateFilter>()
    private val yearAdapter by lazy {
        object : BaseQuickAdapter<DateFilter, BaseViewHolder>(
            R.layout.item_list_year_info,
            mYears
        ) {
            override fun convert(holder: BaseViewHolder, item: DateFilter) {
                // The selected state drives both the year text and its indicator view.
                holder.setText(R.id.tvName, "${item.value}年").setSelected(R.id.tvName, item.selected)
                    .setSelected(R.id.indicator, item.selected)
            }
        }
    }

    private val mMonths = ArrayList<DateFilter>()
    private val monthAdapter by lazy {
        object : BaseQuickAdapter<DateFilter, BaseViewHolder>(R.layout.item_grid_month_info, mMonths) {
            override fun convert(holder: BaseViewHolder, item: DateFilter) {
                holder.setText(R.id.tvContent, "${item.value}月").setSelected(R.id.tvContent, item.selected)
            }
        }
    }
    /**
     * Builds 331 entries, 1970 through 2300 inclusive. The current year's index is mYears.size
     * just before it is added, which equals year minus 1970.
     */
    private fun initYears() {
        mYears.clear()
        val now = LocalDate.now()
        val nowYear = now.year

        for(year in 1970..2300){
            val item = DateFilter(year.toString())
            item.selected = year == nowYear
            if(year == nowYear){
                nowYearIdx = mYears.size
            }
            mYears.add(item)
        }
        yearAdapter.notifyDataSetChanged()
    }
    /**
     * Twelve entries, "1" to "12". Only the current month is selected.
     */
    private fun initMonth(){
        mMonths.clear()
        val now = LocalDate.now()
        val nowMonth = now.monthOfYear
        IntRange(1, 12).forEach {
            val item = DateFilter(it.toString())
            item.selected = it == nowMonth
            mMonths.add(item)
        }
        monthAdapter.notifyDataSetChanged()
    }

    /**
     * The yyyyMM key whose points were last requested. The calendar listener compares new keys
     * against it.
     */
    private var lastMonth = ""
    private val mCalenderAdapter by lazy {
        // The adapter's callback date is stored as todayDate. The tvToday styling and Updata
        // depend on it.
        MyCalenderAdapter() { date ->
            todayDate = date
            Log.e("++++++","今天的时间是："+date+": ")
        }
    }
    /**
     * Last day string in yyyyMMdd passed to getDayEventList. onEvent and updata reload from it.
     */
    var day2:String = ""
    private fun getDayEventList(day:String) {
        // day2 is recorded before the request, so it changes even if the request fails.
        day2 = day
        Log.e("+++++++", "getDayEventList: CalenderFragment" )
        Api.get()
            .post(String.format("event/list/%s/%s", day, day))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayEvent>?>(this) {
                // A null body leaves the list empty, because it is cleared before the addAll.
                override fun onSuccess(t: List<DayEvent>?, msg: String?) {
                    mEvents.clear()
                    t?.let { mEvents.addAll(it) }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {
                    } else {
                    }
                }

                override fun showToast(): Boolean {
                    return true
                }
            })
    }

    /**
     * Loads the markers for one yyyyMM month. A null body is ignored and keeps the current points.
     */
    internal fun getEventPoints(month:String) {
        Api.get()
            .post("event/points/${month}")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayPoint>>(this) {
                override fun onSuccess(t: List<DayPoint>?, msg: String?) {
                    t?:return
                    // After the points are updated, the adapter is set again on the calendar, the
                    // same step setNetDay uses to apply changes.
                    mCalenderAdapter.updatePoints(t)
                    vb.mCalender.setCalendarAdapter(mCalenderAdapter)
                }
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
                override fun showToast(): Boolean {
                    return true
                }
            })
    }

    /** 刷新周一是否为首位：外观里存的 isWeek 为 1 时月格从周一开始，否则从周日；变了才重画 */
    fun setNetDay(isWeek: Int = MMKV.defaultMMKV().decodeInt("isWeek", 0)) {
        // The preference is read only when no value is passed. Callers can pass 1 for a Monday
        // start or any other value for a Sunday start.
        val first = if (isWeek == 1) Attrs.MONDAY else Attrs.SUNDAY
        if (vb.mCalender.getAttrs().firstDayOfWeek == first) return
        vb.mCalender.getAttrs().firstDayOfWeek = first
        vb.mCalender.setCalendarAdapter(mCalenderAdapter)
    }

    /**
     * Reloads the event list for the last requested day. It does nothing before any day has been
     * loaded.
     */
    fun updata(){
        if (day2.isNotBlank()){
            Api.get()
                .post(String.format("event/list/%s/%s", day2, day2))
                .defaultScheduler()
                .subscribe(object : RespSubscriber<List<DayEvent>?>(this@CalenderFragment) {
                    override fun onSuccess(t: List<DayEvent>?, msg: String?) {
                        mEvents.clear()
                        t?.let { mEvents.addAll(it) }
                        mAdapter.notifyDataSetChanged()
                    }
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {
                        } else {
                        }
                    }
                    override fun showToast(): Boolean {
                        return true
                    }
                })
        }
    }

    /**
     * Reloads point markers for the selected month, or for todayDate's month if nothing is
     * selected. It does nothing when both are null.
     */
    fun  Updata(){
        if (selectDate != null){
            val newDateStr = selectDate!!.toString("yyyyMM")
            getEventPoints(newDateStr)
        }else{
            if (todayDate != null){
                val newDateStr = todayDate!!.toString("yyyyMM")
                getEventPoints(newDateStr)
            }
        }
    }
}
