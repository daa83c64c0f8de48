/*
 * Shows a month calendar with the events of the selected day below it, a year and month picker
 * overlay, and an add button that can be dragged. A change on the calendar loads that day's events
 * into mEvents for mAdapter and records the day in day2. When the month differs from lastMonth it
 * also requests that month's points for mCalenderAdapter. onResume, onEvent and updata reload the
 * same data later from lastMonth, todayDate or day2. initData registers the fragment on the
 * EventBus and wires every listener, and onDestroyView unregisters it.
 */
package com.alribex.android.ui.calender

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.alribex.android.databinding.FragmentCalender2Binding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import com.alribex.android.util.setSelected
import com.alribex.android.view.CenterLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

/**
 * The view binding comes from createView and is reached through vb. Every request below passes the
 * fragment to RespSubscriber.
 */
class CalenderFragment2 : AppFragment<FragmentCalender2Binding>() {

    /**
     * Holds what the add button's touch listener returns. It is cleared on each press and set on
     * release when the finger travelled past the touch slop, so a drag release is consumed and
     * does not fire the click listener.
     */
    private var isIntercept = false
    /**
     * Raw screen coordinates of the previous touch event, so each ACTION_MOVE shifts the button by
     * the increment since the last event rather than since the press.
     */
    private var lastMoveX = 0
    private var lastMoveY = 0
    /**
     * Index in mYears that the year strip scrolls to when the picker opens. initYears sets it to
     * the current year, and confirming the picker sets it to the chosen year.
     */
    private var nowYearIdx = 0
    /**
     * Last date reported by the calendar. The add button passes it to AddEventActivity, falling
     * back to today's date when it is still null.
     */
    private var selectDate: LocalDate? = null

    /**
     * Raw coordinates of the press, kept to measure the total travel against the touch slop on
     * release.
     */
    private var startDownX = 0
    private var startDownY = 0
    /**
     * Set through the MyCalenderAdapter callback. onResume loads no points until it is non-null.
     */
    internal var todayDate: LocalDate? = null

    /**
     * Backing list of mAdapter. Each list request clears it and fills it with the response, and
     * the detail dialog callback removes single items from it.
     */
    internal val mEvents: ArrayList<DayEvent> = arrayListOf()
    /**
     * Binds one DayEvent per row and lets the user toggle the event's finished state by tapping
     * either icon.
     */
    internal val mAdapter by lazy {
        object : BaseQuickAdapter<DayEvent, BaseViewHolder>(R.layout.item_list_day_event, mEvents) {
            override fun convert(holder: BaseViewHolder, item: DayEvent) {
                // The remaining-days colour comes from remainDaysColor. A null value becomes "",
                // and an empty or malformed string makes parseColor throw, so the row falls back
                // to gray #A1A1A1. For example, "#FF0000" gives red and null gives gray.
                val color = if (runCatching {
                        Color.parseColor(item.remainDaysColor ?: "")
                    }.isSuccess) {
                    Color.parseColor(item.remainDaysColor ?: "")
                } else {
                    Color.parseColor("#A1A1A1")
                }

                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvDay, item.eventTimeShow)
                    .setText(R.id.tvDayCount2, item.remainDaysUnit)
                    .setText(R.id.tvDayCount, item.remainDays.toSpannable {
                        it.color(color)
                    })
                    .setText(R.id.tvEventInfo, item.socialTxt)

                // view shows the event picture and view1 shows the accomplished icon. Only one of
                // them is visible at a time.
                val view = holder.getView<SimpleDraweeView>(R.id.ivIcon)
                val view1 = holder.getView<SimpleDraweeView>(R.id.ivIcon2)
                view.setImageURI(item.picUrl)
                // Rows are recycled, so both branches must set alpha and visibility explicitly.
                // Otherwise a finished row's dimming or icon would carry over to an unfinished
                // event.
                if(item.finish){
                    holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                    view.gone()
                    view1.visible()
                    view1.setActualImageResource(R.mipmap.icon_accomplish)
                }else{
                    holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                    var imagUrl = item.picUrl
                    view.setImageURI(imagUrl)
                    view.visible()
                    view1.gone()
                }

                // Toggles the finished state of the event on the server; festivals (type 2) can't be toggled
                var isAccomplish = item.finish
                // isAccomplish belongs to this bind and is shared by both icons' listeners. It is
                // flipped before the request so the path carries the new state, and flipped back
                // when the request fails or returns nothing.
                view.setOnClickListener {
                    // Checked before isAccomplish is flipped, so a tap on a type 2 event changes
                    // nothing.
                    if (item.eventType == 2){
                        return@setOnClickListener
                    }
                    isAccomplish = !isAccomplish
                    // The path ends with the event's jdid and the new state, for example
                    // event/finish/<jdid>/true when an unfinished event is tapped.
                    Api.get().post("event/finish/${item.jdid}/${isAccomplish}")
                        .defaultScheduler()
                        .subscribe(object : RespSubscriber<String>(this@CalenderFragment2) {
                            override fun showToast(): Boolean {
                                return true
                            }

                            override fun onSuccess(resp: String?, msg: String?) {
                                // A null response leaves the row as it was and flips
                                // isAccomplish back.
                                if (resp == null) { isAccomplish = !isAccomplish; return }
                                // Writing the state back into the item keeps it when the row is
                                // bound again, since the next bind reads item.finish.
                                item.finish = isAccomplish
                                if (isAccomplish){
                                    holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                    view.gone()
                                    view1.visible()
                                    view1.setActualImageResource(R.mipmap.icon_accomplish)
                                }else{
                                    holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                                    var imagUrl = item.picUrl
                                    view.setImageURI(imagUrl)
                                    view.visible()
                                    view1.gone()
                                }
                                Log.e("/*-+", "convert: $isAccomplish === $resp")
                            }

                            // Reverting isAccomplish means the next tap requests the same target
                            // state again instead of the opposite one.
                            override fun onError(code: Int, msg: String?) {
                                super.onError(code, msg)
                                isAccomplish = !isAccomplish
                                if (msg.isNullOrBlank()) {
                                    return
                                }
                            }
                        })
                }
                // view1 is the icon visible while the event is finished, so tapping it sends false
                // and restores the unfinished look on success. The listener otherwise matches the
                // one on view.
                view1.setOnClickListener {
                    if (item.eventType == 2){
                        return@setOnClickListener
                    }
                    isAccomplish = !isAccomplish
                    Api.get().post("event/finish/${item.jdid}/${isAccomplish}")
                        .defaultScheduler()
                        .subscribe(object : RespSubscriber<String>(this@CalenderFragment2) {
                            override fun showToast(): Boolean {
                                return true
                            }

                            override fun onSuccess(resp: String?, msg: String?) {
                                if (resp == null) { isAccomplish = !isAccomplish; return }
                                item.finish = isAccomplish
                                if (isAccomplish){
                                    holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                    view.gone()
                                    view1.visible()
                                    view1.setActualImageResource(R.mipmap.icon_accomplish)
                                }else{
                                    holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                                    var imagUrl = item.picUrl
                                    view.setImageURI(imagUrl)
                                    view.visible()
                                    view1.gone()
                                }
                                Log.e("/*-+", "convert: $isAccomplish === $resp")
                            }

                            override fun onError(code: Int, msg: String?) {
                                super.onError(code, msg)
                                isAccomplish = !isAccomplish
                                if (msg.isNullOrBlank()) {
                                    return
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * One DateFilter per year from 1970 to 2300, filled by initYears. Exactly one entry is
     * selected, starting with the current year.
     */
    private val mYears = ArrayList<DateFilter>()
    private val yearAdapter by lazy {
        object :
            BaseQuickAdapter<DateFilter, BaseViewHolder>(R.layout.item_list_year_info, mYears) {
            override fun convert(holder: BaseViewHolder, item: DateFilter) {
                // The same selected flag drives the label and the indicator, so the two stay in
                // step.
                holder.setText(R.id.tvName, "${item.value}年")
                    .setSelected(R.id.tvName, item.selected)
                    .setSelected(R.id.indicator, item.selected)
            }
        }
    }
    /**
     * Twelve DateFilter entries filled by initMonth, with the current month selected at start.
     */
    private val mMonths = ArrayList<DateFilter>()
    private val monthAdapter by lazy {
        object :
            BaseQuickAdapter<DateFilter, BaseViewHolder>(R.layout.item_grid_month_info, mMonths) {
            override fun convert(holder: BaseViewHolder, item: DateFilter) {
                holder.setText(R.id.tvContent, "${item.value}月")
                    .setSelected(R.id.tvContent, item.selected)
            }
        }
    }
    /**
     * yyyyMM of the month whose points were last requested. It is empty until the first calendar
     * change, so onResume falls back to today's month.
     */
    private var lastMonth = ""

    /**
     * Adapter of the calendar view. getEventPoints refreshes its points and sets it on the
     * calendar again.
     */
    internal val mCalenderAdapter by lazy {
        MyCalenderAdapter {
            todayDate = it
            Log.e("++++++", "今天的时间是：$it: ")
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentCalender2Binding.inflate(inflater, container, false)


    /**
     * Runs on every return to the fragment. The add button is shown only to logged-in users.
     * Points are reloaded for the month last shown, or for today's month when no change has been
     * seen yet, and nothing is loaded while todayDate is null.
     */
    override fun onResume() {
        super.onResume()
        setStatusBar()
        if (Const.isLogin()) vb.btnAdd.visible()
        else vb.btnAdd.gone()
        todayDate?.let {
            getEventPoints(if (lastMonth.isNotBlank()) lastMonth else it.toString("yyyyMM"))
        }
    }

    // Lets the add button be dragged inside rlContainer and snaps it to the nearest side on release
    private fun initListener() {
        // Returning false lets the view still handle the gesture, so a short tap reaches btnAdd's
        // click listener. A release returning true consumes it.
        vb.btnAdd.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastMoveX = event.rawX.toInt()
                        lastMoveY = event.rawY.toInt()
                        startDownX = lastMoveX
                        startDownY = lastMoveY
                        isIntercept = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The offset is from the previous move event, applied to the button's
                        // current edges.
                        val dx = event.rawX.toInt() - lastMoveX
                        val dy = event.rawY.toInt() - lastMoveY
                        var left = v.left + dx
                        var top = v.top + dy
                        var right = v.right + dx
                        var bottom = v.bottom + dy
                        // The four checks keep the button inside rlContainer while preserving its
                        // size. For example, a move to left -5 becomes left 0 with right equal to
                        // the button width.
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
                        // layout() moves the view directly without touching its layout params. The
                        // position holds only until the next layout pass unless startFloatAnim
                        // stores it.
                        v.layout(left, top, right, bottom)

                        lastMoveX = event.rawX.toInt()
                        lastMoveY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_UP -> {
                        var left = v.left
                        var right = v.right
                        // The button's centre is compared with the container's centre to pick a
                        // side. With a 1000 px container and a 100 px button at left 600, the
                        // centre 650 is at least 500, so the target left becomes 900.
                        if (v.left + v.width / 2 >= vb.rlContainer.width / 2) {
                            left = vb.rlContainer.width - v.width
                        } else if (v.left + v.width / 2 < vb.rlContainer.width / 2) {
                            left = 0
                            right = v.width
                        }

                        val dx = Math.abs(event.rawX.toInt() - startDownX)
                        val dy = Math.abs(event.rawY.toInt() - startDownY)

                        // A press released within the touch slop is a click, so it isn't consumed
                        // here
                        val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                        isIntercept = if (dx <= touchSlop && dy <= touchSlop) {
                            false
                        } else {
                            true
                        }

                        // The snap animation runs on every release, taps included.
                        startFloatAnim(v, left)
                    }
                    else -> {

                    }
                }
                // isIntercept is cleared on ACTION_DOWN and set on ACTION_UP, so DOWN and MOVE
                // are never consumed here.
                return isIntercept
            }

        })
    }

    /**
     * Animates the button's left edge from where it is to endLeft over 200 ms, keeping its top and
     * width. At the end the position is written into RelativeLayout margins, so a later layout
     * pass keeps the button where the animation left it instead of jumping back.
     */
    private fun startFloatAnim(v: View, endLeft: Int) {
        val animator = ValueAnimator.ofInt(v.left, endLeft)
        animator.duration = 200
        animator.addUpdateListener {
            val left = it.animatedValue as Int
            val right = left + v.width
            v.layout(left, v.top, right, v.bottom)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val lp = RelativeLayout.LayoutParams(v.width, v.height)
                lp.leftMargin = v.left
                lp.topMargin = v.top
                v.layoutParams = lp
            }
        })
        animator.start()
    }

    /**
     * One-time setup. Registering on the EventBus here is paired with unregistering in
     * onDestroyView. The year and month lists are filled last, after their adapters are attached.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        initListener()
        vb.mCalender.setCalendarAdapter(mCalenderAdapter)
        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = mAdapter
        val ddd = vb.mCalender.getAttrs()
        ddd.firstDayOfWeek = 301
        mAdapter.setEmptyView(R.layout.empty_day_event_view)

        vb.rvYears.layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvYears.adapter = yearAdapter
        // The snap helper settles the horizontal year strip on a single item after a fling.
        LinearSnapHelper().attachToRecyclerView(vb.rvYears)
        // Six columns lay the twelve months out in two rows.
        vb.rvMonths.layoutManager = GridLayoutManager(context, 6)
        vb.rvMonths.adapter = monthAdapter
        // Selection is single-choice. Tapping the selected year does nothing, and any other year
        // moves the selection there and scrolls it into view. Nothing is applied until
        // tvFilterMonth is tapped.
        yearAdapter.setOnItemClickListener { _, _, position ->
            val targetYear = mYears[position]
            if (targetYear.selected) {
                return@setOnItemClickListener
            }
            mYears.forEach { if (it.selected) it.selected = false }
            targetYear.selected = true
            yearAdapter.notifyDataSetChanged()
            vb.rvYears.smoothScrollToPosition(position)
        }
        // Same single-choice rule for months, without scrolling.
        monthAdapter.setOnItemClickListener { _, _, position ->
            val targetMonth = mMonths[position]
            if (targetMonth.selected) {
                return@setOnItemClickListener
            }
            mMonths.forEach { if (it.selected) it.selected = false }
            targetMonth.selected = true
            monthAdapter.notifyDataSetChanged()
        }
        // Posting waits until llTopMonth has been laid out, so its bottom is measured. The filter
        // overlay then starts just below the header.
        vb.llTopMonth.post {
            val bottom = vb.llTopMonth.bottom
            val layoutParams = vb.llFilterMonth.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = bottom
            vb.llFilterMonth.layoutParams = layoutParams
        }
        // Type 1 events open the detail dialog, whose callback removes the item from the local
        // list. Type 2 events open FestivalActivity with jdid passed as "id". Other types do
        // nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mEvents[position]
            if (item.eventType == 1){
                EventDetailDialog.show(childFragmentManager, item.jdid) {
                    mEvents.remove(item)
                    mAdapter.notifyDataSetChanged()
                }

            }else if (item.eventType == 2){
                var intent = Intent(activity,FestivalActivity::class.java)
                var id = item.jdid
                intent.putExtra("id",id)
                startActivity(intent)
                Log.e("++++", "initData: id == $id")
            }

        }
        // Every date change loads that day's events and stores the date for the add button.
        // tvToday gets a different background when the shown date is not today. Points are
        // requested only when the month differs from lastMonth, so moving between days of one
        // month costs one list request each.
        vb.mCalender.setOnCalendarChangedListener { baseCalendar, year, month, localDate, date ->
            vb.tvMonth.text = "${year}年${month}月"
            selectDate = localDate
            if (localDate != todayDate) {
                vb.tvToday.setBackground(resources.getDrawable(R.drawable.shape_ffcf51_30r))
                vb.tvToday.setTextColor(resources.getColor(R.color.color_26))
            } else {
                vb.tvToday.setBackground(resources.getDrawable(R.drawable.shape_e9e6_30r))
                vb.tvToday.setTextColor(resources.getColor(R.color.color_26))
            }
            getDayEventList(localDate.toString("yyyyMMdd"))
            val newMonth = localDate.toString("yyyyMM")
            if (newMonth != lastMonth) {
                lastMonth = newMonth
                getEventPoints(lastMonth)
            }
        }

        // Shared by the month label and its arrow. The scroll is posted so it runs after the
        // overlay becomes visible and the year strip can be laid out.
        val listener = View.OnClickListener {
            vb.llFilterMonth.visible()
            vb.rvYears.post {
                vb.rvYears.smoothScrollToPosition(nowYearIdx)
            }
        }
        vb.ivMonthArrow.setOnClickListener(listener)
        vb.tvMonth.setOnClickListener(listener)
        vb.tvToday.setOnClickListener {
            vb.mCalender.toToday()
        }
        vb.llFilterMonth.setOnClickListener {
            vb.llFilterMonth.gone()
        }
        // Applies the picker: the selected year and month strings are turned into Int for
        // jumpMonth. The year's index is stored so the strip reopens at the chosen year. The jump
        // then triggers the calendar change listener, which loads the new data.
        vb.tvFilterMonth.setOnClickListener {
            val targetYear = mYears.indexOfFirst { it.selected }.apply {
                nowYearIdx = this
            }
            val year = mYears[targetYear].value
            val month = mMonths.first { it.selected }.value
            vb.mCalender.jumpMonth(year.toInt(), month.toInt())
            vb.llFilterMonth.gone()
        }
        // Opens AddEventActivity for the selected day formatted as yyyy-MM-dd. A drag does not
        // reach here because its release is consumed by the touch listener.
        vb.btnAdd.setOnClickListener {
            val date = (selectDate ?: LocalDate()).toString("yyyy-MM-dd")
            startActivity(
                Intent(activity, AddEventActivity::class.java)
                    .putExtra("day", date)
            )
        }
        initYears()
        initMonth()
    }

    /**
     * Delivered on the main thread. For an Event with code 112 the list for day2 is reloaded, and
     * other codes are ignored. Unlike updata, it does not check whether day2 is blank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        when (messageEvent.code) {
            112 -> {
                Api.get().post("event/list/$day2/$day2")
                    .defaultScheduler()
                    .subscribe(object : RespSubscriber<List<DayEvent>>(this) {
                        override fun showToast(): Boolean {
                            return true
                        }

                        // The response replaces the whole list, and a null response leaves it
                        // empty so the empty view shows.
                        override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                            mEvents.clear()
                            if (resp != null) mEvents.addAll(resp)
                            mAdapter.notifyDataSetChanged()
                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            if (msg.isNullOrBlank()) {
                                return
                            }
                        }
                    })
            }
        }

    }

    /**
     * White status bar with dark icons, with the title layout placed below it. Called from
     * onResume so the settings are reapplied whenever the fragment returns.
     */
    private fun setStatusBar() {
        mImmersionBar.statusBarColor(R.color.white)
            .titleBar(vb.titleLayout)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Matches the register in initData, so events stop arriving once the view, and with it vb, is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds 331 entries, one per year from 1970 to 2300, selecting the current year. nowYearIdx
     * equals the year minus 1970, so the year 2000 has index 30.
     */
    private fun initYears() {
        mYears.clear()
        val now = LocalDate.now()
        (1970..2300).forEachIndexed { index, i ->
            mYears += DateFilter("$i").apply {
                selected = i == now.year
                if (i == now.year) {
                    nowYearIdx = index
                }
            }
        }
        yearAdapter.notifyDataSetChanged()
    }

    /**
     * Months are kept as strings "1" to "12". tvFilterMonth converts them back with toInt.
     */
    private fun initMonth() {
        mMonths.clear()
        val now = LocalDate.now()
        for (i in 1..12) {
            mMonths += DateFilter(i.toString()).apply {
                selected = i == now.monthOfYear
            }
        }
        monthAdapter.notifyDataSetChanged()
    }
     /**
      * yyyyMMdd of the day whose events were last requested. It is empty until the first calendar
      * change and is read by onEvent and updata to reload that day.
      */
     var day2 = ""

    /**
     * day2 is set before the request, so a reload asked for later targets this day even if this
     * request fails. The range in the path starts and ends on the same day.
     */
    private fun getDayEventList(day: String) {
        day2 = day
        Log.e("+++++++", "getDayEventList: CalenderFragment")
        Api.get().post("event/list/$day/$day")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayEvent>>(this) {
                override fun showToast(): Boolean {
                    return true
                }

                override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                    mEvents.clear()
                    if (resp != null) mEvents.addAll(resp)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {
                        return
                    }
                }
            })
    }

    /**
     * A null response returns before the points are touched. On success the adapter is set on the
     * calendar again so the new points are drawn.
     */
    private fun getEventPoints(month: String) {
        Api.get().post("event/points/$month")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayPoint>>(this) {
                override fun showToast(): Boolean {
                    return true
                }

                override fun onSuccess(resp: List<DayPoint>?, msg: String?) {
                    mCalenderAdapter.updatePoints(resp ?: return)
                    vb.mCalender.setCalendarAdapter(mCalenderAdapter)
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {
                        return
                    }
                }
            })
    }

     /**
      * Reloads the events of day2, or does nothing while no day has been shown yet.
      */
     fun updata() {
         if (!day2.isNullOrBlank()){
             Api.get().post("event/list/$day2/$day2")
                 .defaultScheduler()
                 .subscribe(object : RespSubscriber<List<DayEvent>>(this) {
                     override fun showToast(): Boolean {
                         return true
                     }

                     override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                         mEvents.clear()
                         if (resp != null) mEvents.addAll(resp)
                         mAdapter.notifyDataSetChanged()
                     }

                     override fun onError(code: Int, msg: String?) {
                         super.onError(code, msg)
                         if (msg.isNullOrBlank()) {
                             return
                         }
                     }
                 })
         }
     }
}
