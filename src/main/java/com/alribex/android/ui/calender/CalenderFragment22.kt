/*
 * Runs a calendar screen: a month calendar with per-day markers from the server, the event list
 * for the selected day, a year/month picker overlay, and an add button that can be dragged and
 * then snaps to the nearest side. The calendar's change listener drives loading. Each selected day
 * calls getDayEventList, which refills mEvents for mAdapter. A change of month calls
 * getEventPoints, which feeds markers into mCalenderAdapter, and onResume repeats the marker
 * request for lastMonth. The EventBus subscription opened in initData and closed in onDestroyView
 * lets code 112 reload the list for day2, the day last requested.
 */
package com.alribex.android.ui.calender

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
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

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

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
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import com.alribex.android.util.setSelected
import com.alribex.android.view.CenterLayoutManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

import kotlin.math.abs

class CalenderFragment22 : AppFragment<FragmentCalender2Binding>() {

    /**
     * Value the add button's touch listener returns. Every ACTION_DOWN resets it to false, so DOWN
     * and MOVE return false. Only ACTION_UP can set it to true.
     */
    private var isIntercept = false
    /**
     * Index in mYears that the year strip scrolls to when the picker opens. Entries start at 1970,
     * so the index equals year minus 1970. initYears sets it to the current year, and applying the
     * picker sets it to the chosen year.
     */
    private var nowYearIdx = 0
    /**
     * Day last requested, written by getDayEventList and updata. Event code 112 and updata reuse
     * it to reload the same day's list without knowing the calendar selection.
     */
    var day2 = ""
    //菜单按钮移动中是按住了 x
    private var lastMoveX = 0
    /**
     * lastMoveX and lastMoveY hold the raw screen position of the previous touch event. Each
     * ACTION_MOVE shifts the button by the difference from them and then overwrites them, so the
     * offsets do not add up.
     */
    private var lastMoveY = 0

    /**
     * Raw position at ACTION_DOWN. It is kept unchanged for the whole gesture so that ACTION_UP
     * can measure the total travel, not just the last step.
     */
    private var startDownX = 0
    private var startDownY = 0

    /**
     * Stays null until mCalenderAdapter reports today's date. onResume sends no marker request
     * while it is null. The calendar listener compares it with selectDate to style the today
     * button.
     */
    internal var todayDate : LocalDate?= null
    /**
     * Backing list shared with mAdapter. Every list request clears it and replaces its contents.
     * Item clicks index it by adapter position, so it must change only together with a
     * notifyDataSetChanged call.
     */
    internal val mEvents = arrayListOf<DayEvent>()
    internal val mAdapter by lazy { object : BaseQuickAdapter<DayEvent, BaseViewHolder>(R.layout.item_list_day_event, mEvents) {
        override fun convert(holder: BaseViewHolder, item: DayEvent) {
            // Falls back to grey when the server colour is null or cannot be parsed. parseColor
            // throws IllegalArgumentException on bad input, including the empty string used for
            // null.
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

            // ivIcon shows the event picture and ivIcon2 shows the accomplished mark. Each bind
            // and each toggle makes exactly one of them visible.
            val ivIcon = holder.getView<SimpleDraweeView>(R.id.ivIcon)
            val ivIcon2 = holder.getView<SimpleDraweeView>(R.id.ivIcon2)
            ivIcon.setImageURI(item.picUrl)

            // Local to this bind and captured by both click listeners. A row toggled several times
            // between rebinds therefore flips from its latest state rather than from the value it
            // was bound with.
            var isAccomplish = false
            // Both branches set alpha and the visibility of both icons. Holders are recycled, so a
            // branch that skipped one of these would leave a previous row's look in place.
            if(item.finish) {
                isAccomplish = true
                holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                ivIcon.gone()
                ivIcon2.visible()
                ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
            } else {
                holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                ivIcon.setImageURI(item.picUrl)
                ivIcon.visible()
                ivIcon2.gone()
            }
            ivIcon.setOnClickListener {
                // Rows with event type 2 cannot be toggled from the icon.
                if(item.eventType == 2) {
                    return@setOnClickListener
                }
                // Requests the opposite of the current state. For example, an unfinished row posts
                // event/finish/<jdid>/true.
                val target = !isAccomplish
                Api.get().post("event/finish/${item.jdid}/$target").defaultScheduler().subscribe(object : RespSubscriber<String>(this@CalenderFragment22, null) {
                    override fun onSuccess(resp: String?, msg: String?) {
                        // The local flag and item.finish change only when the server returns a
                        // non-null body. With a null body the callback returns below without
                        // redrawing, so the row keeps its old look.
                        if (resp != null) { isAccomplish = target; item.finish = target }
                        // Both branches redraw identically, so the message does not change how the
                        // row looks.
                        if (msg.isNullOrBlank()) {
                            resp ?: return
                            if (isAccomplish) {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                ivIcon.gone()
                                ivIcon2.visible()
                                ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                            } else {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                                ivIcon.setImageURI(item.picUrl)
                                ivIcon.visible()
                                ivIcon2.gone()
                            }
                            Log.e("/*-+", "convert: ${isAccomplish} === $resp")
                        } else {
                            resp ?: return
                            if (isAccomplish) {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                ivIcon.gone()
                                ivIcon2.visible()
                                ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                            } else {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                                ivIcon.setImageURI(item.picUrl)
                                ivIcon.visible()
                                ivIcon2.gone()
                            }
                            Log.e("/*-+", "convert: ${isAccomplish} === $resp")
                        }
                    }

                    override fun showToast(): Boolean = true

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {

                        } else {

                        }
                    }
                })
            }
            // Sends the same request as ivIcon. Tapping the accomplished mark of a finished row
            // therefore posts false and restores the picture.
            ivIcon2.setOnClickListener {
                if(item.eventType == 2) {
                    return@setOnClickListener
                }
                val target = !isAccomplish
                Api.get().post("event/finish/${item.jdid}/$target").defaultScheduler().subscribe(object : RespSubscriber<String>(this@CalenderFragment22, null) {
                    override fun onSuccess(resp: String?, msg: String?) {
                        // As with ivIcon, the state is committed only on a non-null response.
                        if (resp != null) { isAccomplish = target; item.finish = target }
                        if (msg.isNullOrBlank()) {
                            resp ?: return
                            if (isAccomplish) {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                ivIcon.gone()
                                ivIcon2.visible()
                                ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                            } else {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                                ivIcon.setImageURI(item.picUrl)
                                ivIcon.visible()
                                ivIcon2.gone()
                            }
                            Log.e("/*-+", "convert: ${isAccomplish} === $resp")
                        } else {
                            resp ?: return
                            if (isAccomplish) {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 0.6f
                                ivIcon.gone()
                                ivIcon2.visible()
                                ivIcon2.setActualImageResource(R.mipmap.icon_accomplish)
                            } else {
                                holder.getView<View>(R.id.rlRootEvent).alpha = 1f
                                ivIcon.setImageURI(item.picUrl)
                                ivIcon.visible()
                                ivIcon2.gone()
                            }
                            Log.e("/*-+", "convert: ${isAccomplish} === $resp")
                        }
                    }

                    override fun showToast(): Boolean = true

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {

                        } else {

                        }
                    }

                })
            }
        }
    } }


    /**
     * Inflated without attaching to the container; the fragment framework adds the returned root
     * view itself.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCalender2Binding.inflate(inflater, container, false)

    /**
     * Runs on every return to the screen, so the add button follows the login state and the day
     * markers are requested again.
     */
    override fun onResume() {
        super.onResume()
        setStatusBar()
        if (Const.isLogin()) {
            vb.btnAdd.visible()
        } else {
            vb.btnAdd.gone()
        }
        // Until the first month change, lastMonth is blank, so today's month is requested as
        // yyyyMM. After that, the month last shown on the calendar is requested.
        todayDate?.apply {
            val s = this.toString("yyyyMM")
            getEventPoints(if (lastMonth.isNotBlank()) lastMonth else s)
        }

    }

    /**
     * ACTION_MOVE moves the button with layout() directly. A later layout pass of the parent would
     * put it back, which is why startFloatAnim writes the final position into layout params.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // On ACTION_UP the listener returns true whenever the finger moved past the touch slop
        // from the down point, which keeps the view's own click handling from running, so a drag
        // does not also open AddEventActivity. Only a touch that ends within the slop counts as a
        // tap.
        vb.btnAdd.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Starts a new gesture: clears the result and records the start point both
                        // as the running point and as the reference for the tap check.
                        isIntercept = false
                        lastMoveX = event.rawX.toInt()
                        lastMoveY = event.rawY.toInt()
                        startDownX = lastMoveX
                        startDownY = lastMoveY
                    }

                    MotionEvent.ACTION_MOVE -> {     //移动是时
                        //计算x轴和y轴的偏移量
                        val dx = event.rawX.toInt() - lastMoveX
                        // dx and dy are measured from the previous event, not from the down point.
                        val dy = event.rawY.toInt() - lastMoveY
                        //l,t,r,b是上下左右的距离(相对于父控件)，getX()等是相对于控件自身坐标系的坐标。(相对于自己)
                        var left = v.left + dx
                        val top = v.top + dy
                        var right = v.right + dx
                        var buttom = v.bottom + dy

                        //当view移出相对于父布局的左边时执行
                        if (left < 0) {
                            // Clamping keeps the width unchanged. For example, a 150 px view moved
                            // to left -20 ends at left 0, right 150.
                            left = 0
                            right = left + v.width
                        }
                        //当view移出相对于父布局的右边时执行
                        if (right > vb.rlContainer.width) {
                            // For example, with a 1080 px container and a 150 px view, a computed
                            // right of 1100 becomes right 1080, left 930.
                            right = vb.rlContainer.width
                            left = right - v.width
                        }
                        //当view移出相对于父布局的上边或下边时执行
                        var toptemp = top
                        // top is a val, so the clamped value goes into toptemp. The bottom edge is
                        // handled the same way, with the height kept constant.
                        if (top < 0) {
                            toptemp = 0
                            buttom = toptemp + v.height
                        }
                        if (buttom > vb.rlContainer.height) {
                            buttom = vb.rlContainer.height
                            toptemp = buttom - v.height
                        }
                        //请注意这里是调用layout函数
                        v.layout(left, toptemp, right, buttom)
                        // Updated only after layout, so the next MOVE measures from where the
                        // button was drawn.
                        lastMoveX = event.rawX.toInt()
                        lastMoveY = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_UP -> {
                        // Snaps by the button's centre against the container's centre. For
                        // example, with a 1080 px container and a 150 px view at left 500, the
                        // centre is 575, which is at least 540, so endLeft becomes 930. A centre
                        // below 540 gives endLeft 0.
                        var endLeft = v.left
                        var endRight = v.right
                        //设置停靠位置；
                        if ((v.left + v.width / 2) >= vb.rlContainer.width / 2) {
                            endLeft = vb.rlContainer.width - v.width
                            endRight = vb.rlContainer.width
                        } else if ((v.left + v.width / 2) < vb.rlContainer.width / 2) {
                            endLeft = 0
                            endRight = v.width
                        }

                        // Travel from the down point on each axis. A finger that wanders and comes
                        // back within the slop still counts as a tap.
                        val disX = abs(event.rawX.toInt() - startDownX)
                        val disY = abs(event.rawY.toInt() - startDownY)

                        val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                        if(disX <= touchSlop && disY <= touchSlop) {
                            isIntercept = false
                        } else {
                            isIntercept = true
                        }

                        //开启动画-吸附
                        startFloatAnim(v, endLeft)
                    }
                }
                // After a drag, true on ACTION_UP stops the button's click handling, so dragging
                // does not also open the add screen.
                return isIntercept
            }
        })
    }

    /**
     * 开启浮动动画
     */
    private fun startFloatAnim(v: View, endLeft: Int) {
        // Animates only the left edge over 200 ms; top and size stay as they were after the drag.
        val va = ValueAnimator.ofInt(v.left, endLeft)
        va.duration = 200

        va.addUpdateListener { animation ->
            val left = animation.animatedValue as Int
            //layout()是用来安排该控件在父控件中的位置的
            //参数就是(left, top, right, bottom)的参数
            v.layout(left, v.top, left + v.width, v.bottom)
        }

        va.addListener(object : AnimatorListenerAdapter() {
            // Turns the final position into margins so the button stays at its snapped place when
            // the parent lays out again. The params are RelativeLayout ones, so this relies on
            // btnAdd's parent being a RelativeLayout.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val layoutParams = RelativeLayout.LayoutParams(v.width, v.height)
                layoutParams.leftMargin = v.left
                layoutParams.topMargin = v.top
                v.layoutParams = layoutParams
            }
        })

        va.start()
    }

    override fun initData() {
        // Paired with the unregister call in onDestroyView; onEvent receives events only between
        // the two.
        EventBus.getDefault().register(this)

        initListener()

        // The as cast throws if the host activity is not a MainActivity.
        act = activity as MainActivity

        vb.mCalender.setCalendarAdapter(mCalenderAdapter)
        vb.recycler.layoutManager = LinearLayoutManager(context)
        vb.recycler.adapter = mAdapter
        // Shown by the adapter whenever mEvents is empty, for example after a day with no events
        // is loaded.
        mAdapter.setEmptyView(R.layout.empty_day_event_view)

        vb.rvYears.layoutManager =
            CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvYears.adapter = yearAdapter
        // Snaps the horizontal year strip so that one year ends up centred after a fling.
        LinearSnapHelper().attachToRecyclerView(vb.rvYears)

        // Six columns lay the twelve months out in two rows.
        vb.rvMonths.layoutManager = GridLayoutManager(context, 6)
        vb.rvMonths.adapter = monthAdapter

        // Keeps a single selected year; tapping the selected one does nothing. Selection only
        // changes the picker, and the calendar moves when tvFilterMonth is tapped.
        yearAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mYears[position]
            if (item.selected) return@setOnItemClickListener
            mYears.forEach {
                if (it.selected) it.selected = false
            }
            item.selected = true
            yearAdapter.notifyDataSetChanged()
            vb.rvYears.smoothScrollToPosition(position)
        }

        // Same single-selection rule as for years, applied to months.
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mMonths[position]
            if (item.selected) return@setOnItemClickListener
            mMonths.forEach {
                if (it.selected) it.selected = false
            }
            item.selected = true
            monthAdapter.notifyDataSetChanged()
        }

        // Posted so that it runs after layout, when llTopMonth has a measured bottom. The filter
        // overlay then starts directly below the top bar.
        vb.llTopMonth.post {
            val bottom = vb.llTopMonth.bottom
            vb.llFilterMonth.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = bottom
            }
        }
        // Type 1 opens the detail dialog, whose callback removes that event from the list. Type 2
        // opens FestivalActivity with the event id. Other types do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = mEvents[position]
            if(entity.eventType == 1) {
                val jdid = entity.jdid
                EventDetailDialog.show(childFragmentManager, jdid) {
                    mEvents.remove(entity)
                    mAdapter.notifyDataSetChanged()
                }
            } else if(entity.eventType == 2) {
                val intent = Intent(activity, FestivalActivity::class.java)
                intent.putExtra("id", entity.jdid)
                startActivity(intent)
                Log.e("++++","initData: id == ${entity.jdid}")
            }
        }

        // The main driver of loading: each date change updates the title, the host's checked day
        // and the today button, then requests data.
        vb.mCalender.setOnCalendarChangedListener { _, year, month, selectDate, behavior ->
            vb.tvMonth.text = "${year}年${month}月"
            this.selectDate = selectDate
            val dateString = (selectDate ?: LocalDate()).toString("yyyy-MM-dd")
            act?.setIsCheck(dateString)
            // The today button gets the highlighted background only while a day other than today
            // is selected; the text colour is the same in both cases.
            if (this.selectDate != todayDate) {
                vb.tvToday.background = resources.getDrawable(R.drawable.shape_ffcf51_30r)
                vb.tvToday.setTextColor(resources.getColor(R.color.color_26))
            } else {
                vb.tvToday.background = resources.getDrawable(R.drawable.shape_e9e6_30r)
                vb.tvToday.setTextColor(resources.getColor(R.color.color_26))
            }

            // The list is requested on every date change, while markers are requested only when
            // the month differs from lastMonth. Moving between days of the same month costs one
            // list request and no marker request.
            val dayStr = selectDate.toString("yyyyMMdd")
            getDayEventList(dayStr)

            val monthStr = selectDate.toString("yyyyMM")
            if (monthStr != lastMonth) {
                lastMonth = monthStr
                getEventPoints(lastMonth)

            }

        }

        // The scroll is posted because the strip may not be laid out yet when the overlay first
        // becomes visible.
        val listener = View.OnClickListener { vb.llFilterMonth.visible()
            vb.rvYears.post { vb.rvYears.smoothScrollToPosition(nowYearIdx) } }
        vb.ivMonthArrow.setOnClickListener(listener)
        vb.tvMonth.setOnClickListener(listener)
        vb.tvToday.setOnClickListener { vb.mCalender.toToday() }
        vb.llFilterMonth.setOnClickListener { vb.llFilterMonth.gone() }
        // Relies on exactly one selected year and month. initYears and initMonth create one each,
        // and the click handlers only move the selection. If none were selected, indexOfFirst
        // would return -1 and the lookup would throw.
        vb.tvFilterMonth.setOnClickListener {
            val selectedYear = mYears.indexOfFirst { it.selected }
            nowYearIdx = selectedYear
            val year = mYears[selectedYear].value
            val selectedMonth = mMonths.first { it.selected }
            val month = selectedMonth.value
            vb.mCalender.jumpMonth(year.toInt(), month.toInt())
            // The month is zero-padded but the day is not: month "3" gives "<year>-03-1".
            val dateString = "${year}-${getMouth(month)}-1"
            act?.setIsCheck(dateString)
            vb.llFilterMonth.gone()
        }

        // Passes the selected day, or today when no date change has been reported yet, as
        // yyyy-MM-dd.
        vb.btnAdd.setOnClickListener {
            val dateString = (selectDate ?: LocalDate()).toString("yyyy-MM-dd")
            startActivity(Intent(activity, AddEventActivity::class.java).apply {
                putExtra("day", dateString)
            })
        }

        // Filled after the adapters are attached, so their notifyDataSetChanged calls reach the
        // lists on screen.
        initYears()
        initMonth()
    }

    /**
     * Host activity, assigned in initData. setIsCheck receives yyyy-MM-dd style strings from the
     * calendar listener and from the picker.
     */
    private var act: MainActivity? = null

    fun getAct(): MainActivity? {
        return act
    }

    fun setAct(act: MainActivity?) {
        this.act = act
    }

    //个位数月份补零
    private fun getMouth(m: String): String {
        // Pads only "1" to "9". Any other input is returned unchanged, so "10" stays "10" and "01"
        // stays "01".
        return when (m) {
            "1" -> "01"
            "2" -> "02"
            "3" -> "03"
            "4" -> "04"
            "5" -> "05"
            "6" -> "06"
            "7" -> "07"
            "8" -> "08"
            "9" -> "09"
            else -> m
        }
    }
    //月份/日期字符串转数字
    private fun getMouth2(m: String): Int {
        // Inputs other than "1" to "9" go through toInt, so "05" gives 5 and non-numeric text
        // throws NumberFormatException.
        return when (m) {
            "1" -> 1
            "2" -> 2
            "3" -> 3
            "4" -> 4
            "5" -> 5
            "6" -> 6
            "7" -> 7
            "8" -> 8
            "9" -> 9
            else -> m.toInt()
        }
    }

    /**
     * Delivered on the main thread because the handler touches mEvents and the adapter. Codes
     * other than 112 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(messageEvent: Event) {
        // Code 112 reloads the list for the day stored in day2, with the same replace-all handling
        // as getDayEventList.
        val code = messageEvent.code
        when (code) {

            112 ->{
                val dayStr = day2
                Api.get().post(String.format("event/list/%s/%s", dayStr,dayStr)).defaultScheduler().subscribe(object : RespSubscriber<List<DayEvent>>(this@CalenderFragment22, null) {
                    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                        if (msg.isNullOrBlank()) {
                            mEvents.clear()
                            resp?.apply { mEvents.addAll(this) }
                        } else {
                            mEvents.clear()
                            resp?.apply { mEvents.addAll(this) }
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun showToast(): Boolean = true

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {

                        } else {

                        }
                    }
                })
            }
        }
    }

    /**
     * Called from onResume so that the white bar with dark icons is applied again each time the
     * fragment is shown.
     */
    private fun setStatusBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(vb.titleLayout)
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * Ends the subscription started in initData, so no EventBus callback can touch the view
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Its callback supplies today's date. The same instance is set on the calendar again after
     * each marker update.
     */
    internal val mCalenderAdapter by lazy { MyCalenderAdapter {
        todayDate = it
        Log.e("++++++", "今天的时间是：$it: ")
    } }

    /**
     * Holds 331 entries, one per year from 1970 to 2300.
     */
    private val mYears = arrayListOf<DateFilter>()
    private val yearAdapter by lazy { object : BaseQuickAdapter<DateFilter, BaseViewHolder>(R.layout.item_list_year_info, mYears) {
        override fun convert(holder: BaseViewHolder, item: DateFilter) {
            holder.setText(R.id.tvName, "${item.value}年")
                    .setSelected(R.id.tvName, item.selected)
                    .setSelected(R.id.indicator, item.selected)
        }
    } }

    /**
     * Twelve entries with values "1" to "12".
     */
    private val mMonths = arrayListOf<DateFilter>()
    private val monthAdapter by lazy { object : BaseQuickAdapter<DateFilter, BaseViewHolder>(R.layout.item_grid_month_info, mMonths) {
        override fun convert(holder: BaseViewHolder, item: DateFilter) {
            holder.setText(R.id.tvContent, "${item.value}月")
                    .setSelected(R.id.tvContent, item.selected)
        }
    } }

    /**
     * Last date reported by the calendar listener. It stays null until the first change, so the
     * add button falls back to the current date.
     */
    private var selectDate : LocalDate?= null

    /**
     * Marks the current year as selected and records its index, so the picker opens on this year.
     */
    private fun initYears() {
        mYears.clear()
        val nowDate = LocalDate.now()
        var index = 0
        for (year in 1970..2300) {
            DateFilter(year.toString()).apply {
                selected = year == nowDate.year
                if (year == nowDate.year) nowYearIdx = index
                mYears += this
            }
            index++
        }
        yearAdapter.notifyDataSetChanged()

    }

    /**
     * monthOfYear runs from 1 to 12, matching the stored values, so exactly one month is selected.
     */
    private fun initMonth() {
        mMonths.clear()
        val nowDate = LocalDate.now()
        for (month in 1..12) {
            DateFilter(month.toString()).apply {
                selected = month == nowDate.monthOfYear
                mMonths += this
            }
        }
        monthAdapter.notifyDataSetChanged()
    }

    /**
     * yyyyMM of the last month whose markers the calendar listener requested. It stays blank until
     * the first change, and onResume falls back to today's month while it is blank.
     */
    private var lastMonth = ""
    private fun getDayEventList(day : String) {
        // Stored before the request is sent, so event 112 and updata reload this day even if the
        // response never arrives.
        day2 = day
        Log.e("+++++++","getDayEventList: CalenderFragment")
        // The same day is sent as both path parts. On success the list is replaced, and a null
        // body leaves it empty.
        Api.get().post(String.format("event/list/%s/%s", day,day)).defaultScheduler().subscribe(object : RespSubscriber<List<DayEvent>>(this@CalenderFragment22, null) {
            override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                if (msg.isNullOrBlank()) {
                    mEvents.clear()
                    resp?.apply { mEvents.addAll(this) }
                } else {
                    mEvents.clear()
                    resp?.apply { mEvents.addAll(this) }
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun showToast(): Boolean = true

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                if (msg.isNullOrBlank()) {

                } else {

                }
            }

        })
    }

    private fun getEventPoints(month : String) {
        // A null body returns early and keeps the previous markers. Otherwise the adapter gets the
        // points and is set on the calendar again so that the markers are drawn.
        Api.get().post("event/points/$month").defaultScheduler().subscribe(object : RespSubscriber<List<DayPoint>>(this@CalenderFragment22, null) {
            override fun onSuccess(resp: List<DayPoint>?, msg: String?) {
                if (msg.isNullOrBlank()) {
                    resp ?: return
                    mCalenderAdapter.updatePoints(resp)
                    vb.mCalender.setCalendarAdapter(mCalenderAdapter)
                } else {
                    resp ?: return
                    mCalenderAdapter.updatePoints(resp)
                    vb.mCalender.setCalendarAdapter(mCalenderAdapter)
                }
            }

            override fun showToast(): Boolean = true

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                if (msg.isNullOrBlank()) {

                } else {

                }
            }
        })
    }


    fun updata(y:String){
        try {
            // A blank argument skips the jump and only reloads the previously stored day.
            // Otherwise the three dash-separated parts are joined into day2 and passed to jumpDate
            // as numbers.
            if (y.isNotBlank()){
                var l = y.split("-")
                day2 = l[0]+l[1]+l[2]
                // Any failure from a missing part or non-numeric text is caught below. The steps
                // that ran before the failure keep their effect, and the later ones are skipped.
                vb.mCalender?.apply {
                    jumpDate(l[0].toInt(),getMouth2(l[1]),getMouth2(l[2]))
                }
            }
            // With no stored day, nothing is requested.
            if (day2.isNotBlank()){
                Api.get().post(String.format("event/list/%s/%s", day2,day2)).defaultScheduler().subscribe(object : RespSubscriber<List<DayEvent>>(this@CalenderFragment22, null) {
                    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                        if (msg.isNullOrBlank()) {
                            mEvents.clear()
                            resp?.apply { mEvents.addAll(this) }
                        } else {
                            mEvents.clear()
                            resp?.apply { mEvents.addAll(this) }
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun showToast(): Boolean = true

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank()) {

                        } else {

                        }
                    }
                })
            }
        } catch (e:Exception){
        }
    }

}
