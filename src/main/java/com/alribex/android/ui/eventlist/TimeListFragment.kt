/*
 * Shows a scrolling list of days around today, fetches each day's events from the server, and
 * offers a draggable add button that snaps to the nearer side edge. one builds thirteen rows: six
 * days before today, today, and six after. getNet then requests the events for those rows one at a
 * time, starting each request from the previous one's callback. Pulling down runs getMore2 and
 * getNet3, which put thirteen earlier days in front of mList, and loading more runs getMore and
 * getNet2, which append thirteen later days. The shared state is mList with its staging lists, the
 * window bounds starttime and endtime, dayIdex as today's row, and the index cursor that every
 * fetch chain advances.
 */
package com.alribex.android.ui.eventlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import cn.kt.baselib.widget.ProgressDialog
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeListBean
import com.alribex.android.databinding.FragmentTimeListBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.calender.AddEventActivity
import com.alribex.android.ui.home.HomeAdapter
import com.alribex.android.util.Const
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs

class TimeListFragment : AppFragment<FragmentTimeListBinding>() {
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentTimeListBinding {
        return FragmentTimeListBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every return to the fragment, so the add button follows the current login state
     * without rebuilding the list.
     */
    override fun onResume() {
        super.onResume()
        if (Const.isLogin()) {
            vb.btnAdd.visible()
        } else vb.btnAdd.gone()
    }

    /**
     * Raw screen coordinates of the last handled touch event. Each ACTION_MOVE moves the button by
     * the difference from these and then overwrites them.
     */
    private var lastMoveX = 0
    private var lastMoveY = 0
    /**
     * Raw screen coordinates of the press, compared with the release point to tell a tap from a
     * drag.
     */
    private var startDownX = 0 //起始位置
    private var startDownY = 0 //起始位置
    /**
     * False from each press, and true after a release that moved; the touch listener returns it.
     */
    private var isIntercept = false //按下抬起,拖动距离为0,则不拦截

    /**
     * Installs the drag handling on the add button. initData calls it before one sets the button's
     * click listener, and both listeners live on the same view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        vb.btnAdd.setOnTouchListener { v: View, event: MotionEvent ->
            when (event.action) {
                // Clears isIntercept and records the press point, so a new gesture does not
                // inherit the previous drag's state.
                MotionEvent.ACTION_DOWN -> {
                    isIntercept = false
                    lastMoveX = event.rawX.toInt()
                    startDownX = lastMoveX
                    lastMoveY = event.rawY.toInt()
                    startDownY = lastMoveY
                }

                MotionEvent.ACTION_MOVE -> {
                    val nowMoveX = event.rawX.toInt()
                    val nowMoveY = event.rawY.toInt()
                    //移动中的相对位置
                    val moveX = nowMoveX - lastMoveX
                    // Deltas use raw screen coordinates, which stay steady while the view moves;
                    // coordinates relative to the view would shift after each layout call.
                    val moveY = nowMoveY - lastMoveY
                    // All four edges move by the same delta, so the size is kept. The checks below
                    // then clamp the rectangle inside rlContainer: for example, left -15 on a 150
                    // px wide button becomes left 0, right 150.
                    var nextLeft = v.left + moveX
                    var nextTop = v.top + moveY
                    var nextRight = v.right + moveX
                    var nextBottom = v.bottom + moveY
                    //控制边界
                    if (nextLeft < 0) {
                        nextLeft = 0
                        nextRight = nextLeft + v.width
                    }
                    // Right and bottom are checked after left and top, so for a button larger than
                    // the container the right or bottom edge wins.
                    if (nextRight > vb.rlContainer.width) {
                        nextRight = vb.rlContainer.width
                        nextLeft = nextRight - v.width
                    }
                    if (nextTop < 0) {
                        nextTop = 0
                        nextBottom = nextTop + v.height
                    }
                    if (nextBottom > vb.rlContainer.height) {
                        nextBottom = vb.rlContainer.height
                        nextTop = nextBottom - v.height
                    }
                    //执行移动
                    v.layout(nextLeft, nextTop, nextRight, nextBottom)
                    //记录每次移动的结束位置,作为下次移动起始位置
                    lastMoveX = event.rawX.toInt()
                    // Updated only after the move is applied, so the next ACTION_MOVE measures
                    // from this event rather than from the press.
                    lastMoveY = event.rawY.toInt()
                }

                // On release the button snaps to the side that holds its centre. In a 1080 px
                // container, a 150 px button at left 400 has centre 475, below 540, so it goes to
                // left 0; at left 500 the centre is 575 and it goes to 930.
                MotionEvent.ACTION_UP -> {
                    var nextLeft = v.left
                    val nextRight: Int = v.right
                    //控制左右
                    if (v.left + v.width / 2 >= vb.rlContainer.width / 2) {
                        // 右
                        nextLeft = vb.rlContainer.width - v.width
                    } else if (v.left + v.width / 2 < vb.rlContainer.width / 2) {
                        // 左
                        nextLeft = 0 + v.width - v.width
                    }
                    val endDownX = event.rawX.toInt()
                    val endDownY = event.rawY.toInt()
                    // Travel is measured from the press point, not from the last move, so a drag
                    // that ends close to where it started still counts as a tap.
                    val isAbsX = abs(endDownX - startDownX)
                    val isAbsY = abs(endDownY - startDownY)
                    //按下抬起,拖动距离为0,则不拦截
                    val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                    // A tap needs both axes within the system touch slop; one pixel beyond the
                    // slop on either axis makes the release consumed.
                    if (isAbsX <= touchSlop && isAbsY <= touchSlop) {
                        isIntercept = false
                    } else {
                        isIntercept = true
                    }
                    // The snap also runs after taps, so a tap settles the button against an edge
                    // as well.
                    startFloatAnim(v, nextLeft)
                }
            }
            // Returning true consumes the event, so the button's click listener does not run.
            // After a press released within the touch slop this is false, and the tap reaches
            // the click listener set in one().
            isIntercept //控制不拦截,保证能进入listener
        }
    }

    /**
     * Slides v horizontally from its current left to endLeft over 200 ms, keeping its top and
     * size, then stores the final position in its layout params.
     */
    private fun startFloatAnim(v: View, endLeft: Int) {
        val animator = ValueAnimator.ofInt(v.left, endLeft)
        animator.duration = 200
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // layout changes only the current position, which the parent may replace on its next
            // layout pass.
            v.layout(value, v.top, value + v.width, v.bottom)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Writes the end position into new RelativeLayout.LayoutParams margins, so the
                // button stays at the snapped edge when rlContainer lays it out again.
                val layoutParams = RelativeLayout.LayoutParams(v.width, v.height)
                layoutParams.leftMargin = v.left
                layoutParams.topMargin = v.top
                v.layoutParams = layoutParams
            }
        })
        animator.start()
    }

    /**
     * Created in initData before one runs, because one calls notifyDataSetChanged on it.
     */
    lateinit var adapter: HomeAdapter
    /**
     * Rows in date order, oldest first. Today's row sits at dayIdex, and the fetch chains fill
     * each row's num and eventList.
     */
    val mList = ArrayList<TimeListBean>()

    /**
     * Order matters here: the adapter must exist before one, since one notifies it and starts
     * getNet, which reads mList.
     */
    override fun initData() {
        initListener()
        // Pulling down prepends earlier days, and loading more appends later ones.
        vb.refresh.setOnRefreshListener { getMore2() }
        vb.refresh.setOnLoadMoreListener { getMore() }
        // One dialog serves full-list loads: one shows it and getNet dismisses it after the last
        // row. The paging chains use the refresh layout's own indicators instead.
        dialog_main = ProgressDialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog_main?.setCanceledOnTouchOutside(false)
        dialog_main?.setMessage("网络请求中...")

        adapter = HomeAdapter(mList, childFragmentManager)

        //获取实例
        val instance = Calendar.getInstance()
        //获取年
        nian = instance.get(Calendar.YEAR)
        //获取月（西方月份从0开始，所以需要加一）
        yue = instance.get(Calendar.MONTH) + 1
        //获取日
        ri = instance.get(Calendar.DATE)
        //获取周几
        weeK = instance.get(Calendar.DAY_OF_WEEK)
        one(weeK, nian, yue, ri)
        val manager = LinearLayoutManager(requireContext())
        vb.recycler.layoutManager = manager
        vb.recycler.adapter = adapter
        // Brings today's row into view, at dayIdex 6 after one. The list is already filled because
        // one adds its rows synchronously.
        vb.recycler.scrollToPosition(dayIdex)
        // isJ 0 with background bg_10hui marks the arrow as idle; the scroll listener changes both
        // once the top row is not today.
        isJ = 0
        vb.ivJt.setBackgroundResource(R.drawable.bg_10hui)
        adapter.addChildClickViewIds(R.id.ivGb)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (mList[position].num != "0") {
                if (mList[position].isOpen == 0) {
                    mList[position].isOpen = 1
                } else {
                    mList[position].isOpen = 0
                }
                adapter.notifyItemChanged(position)
            }
        }
        vb.ivJt.setOnClickListener {
            // Acts only while isJ is 1, which the scroll listener sets when the top row is not
            // today. It puts today's row at the top with no offset.
            if (isJ == 1) {
                (vb.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    dayIdex,
                    0
                )
                isJ = 0
                vb.ivJt.setBackgroundResource(R.drawable.bg_10hui)
            }
        }
        // Runs on scroll state changes, not on every scrolled pixel, so isJ reflects the top row
        // when a drag or fling starts or stops.
        vb.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当RecyclerView中有Item布局时
                if (recyclerView.childCount > 0) {
                    try {
                        val layoutParams = recyclerView.getChildAt(0)
                            .layoutParams as RecyclerView.LayoutParams

                        // The first attached child is the top visible row. Its adapter position is
                        // compared with dayIdex, which getNet3 shifts after each prepend so it
                        // still names today.
                        val nowIdex = layoutParams.viewAdapterPosition

                        if (nowIdex == dayIdex) {
                            isJ = 0
                            vb.ivJt.setBackgroundResource(R.drawable.bg_10hui)
                        } else {
                            vb.ivJt.setBackgroundResource(R.drawable.bg_10h)
                            isJ = 1
                        }
                    } catch (e: Exception) {

                    }

                }
            }
        })
    }

    /**
     * 1 while the top row is something other than today, which lets the arrow jump back; 0
     * otherwise.
     */
    var isJ = 0
    var dialog_main: ProgressDialog? = null
    /**
     * Builds the 13 days after endtime in mList2 and starts getNet2 for them. From endtime 6 it
     * moves to 7, fills offsets 7 to 19 and leaves endtime at 19, so the next call starts at 20
     * with no gap or overlap.
     */
    private fun getMore() {
        mList2.clear()
        endtime += 1
        for (i in endtime..endtime + 12) {
            val bean = TimeListBean()
            val (value, value1) = geOtherData(i)
            bean.dayInfo = value
            bean.dayInfo2 = value1
            mList2.add(bean)
        }
        endtime += 12
        index = 0
        getNet2()
    }

    /**
     * Builds the 13 days before starttime, in ascending order, in mList2 and starts getNet3. From
     * starttime -6 it fills offsets -19 to -7 and leaves starttime at -19, so the next call fills
     * -32 to -20.
     */
    private fun getMore2() {
        mList2.clear()
        starttime -= 1
        for (i in starttime - 12..starttime) {
            val bean = TimeListBean()
            val (value, value1) = geOtherData(i)
            bean.dayInfo = value
            bean.dayInfo2 = value1
            mList2.add(bean)
        }
        starttime -= 12
        index = 0
        getNet3()
    }


    /**
     * Day offsets from now of the first and last rows in mList. one resets them to -6 and 6, and
     * the paging methods move them outward by 13.
     */
    var starttime = -6
    var endtime = 6
    /**
     * Position of today's row in mList: 6 after one, plus 13 for each prepend by getNet3. Appends
     * leave it unchanged.
     */
    var dayIdex = 6
    /**
     * Staging list for one page of 13 days. It reaches mList only after its last request finishes,
     * so a partly loaded page is never shown.
     */
    var mList2 = ArrayList<TimeListBean>()
    /**
     * Scratch list that getNet3 uses to build the new page followed by the old rows, before
     * copying the result back into mList.
     */
    var mList3 = ArrayList<TimeListBean>()
    /**
     * Resets the window and rebuilds mList: offsets -6 to -1 from geOtherData, a today row from
     * the given date parts, then offsets 1 to 6. It also binds the add button to open
     * AddEventActivity with a "day" extra built from the same parts.
     */
    private fun one(weeK: Int, nian: Int, yue: Int, ri: Int) {
        mList.clear()
        starttime = -6
        endtime = 6
        dayIdex = 6
        index = 0
        isJ = 0
        isJ = 0
        vb.ivJt.setBackgroundResource(R.drawable.bg_10hui)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the labels start with Sunday;
        // any other value gives an empty label.
        val strWeeK = when (weeK) {
            1 -> "周日."
            2 -> "周一."
            3 -> "周二."
            4 -> "周三."
            5 -> "周四."
            6 -> "周五."
            7 -> "周六."
            else -> ""
        }
        // Pads months 1 to 9 to two digits: month 3 gives "03", and month 11 stays "11".
        val strYue = when (yue) {
            1 -> "01"
            2 -> "02"
            3 -> "03"
            4 -> "04"
            5 -> "05"
            6 -> "06"
            7 -> "07"
            8 -> "08"
            9 -> "09"
            else -> yue.toString()
        }
        val strRi = when (ri) {
            1 -> "01"
            2 -> "02"
            3 -> "03"
            4 -> "04"
            5 -> "05"
            6 -> "06"
            7 -> "07"
            8 -> "08"
            9 -> "09"
            else -> ri.toString()
        }
        for (i in starttime until 0) {
            val bean = TimeListBean()
            val (value, value1) = geOtherData(i)
            bean.dayInfo = value
            bean.dayInfo2 = value1
            mList.add(bean)
        }
        // Today's row uses the passed parts rather than geOtherData. After Updata it shows the
        // date stored in initData, while its neighbours come from the current clock.
        val bean = TimeListBean()
        bean.dayInfo = nian.toString() + strYue + strRi
        bean.dayInfo2 = strWeeK + nian + "-" + strYue + "-" + strRi
        // Reassigned on every rebuild, so a click opens AddEventActivity for the date of the
        // latest one call. The touch listener returns false on taps so that this listener runs.
        vb.btnAdd.setOnClickListener {
            val string = nian.toString() + "-" + strYue + "-" + strRi
            val intent = Intent(activity, AddEventActivity::class.java)
            intent.putExtra("day", string)
            startActivity(intent)
        }
        mList.add(bean)
        for (i in 1 until 7) {
            val bean = TimeListBean()
            val (value, value1) = geOtherData(i)
            bean.dayInfo = value
            bean.dayInfo2 = value1
            mList.add(bean)
        }
        // Redraws the rows before they have events; getNet fills them in and notifies again after
        // its last response.
        adapter.notifyDataSetChanged()

        // The dialog stays up until getNet reaches the last row, even when requests fail, because
        // onError continues the chain.
        dialog_main?.show()
        getNet()
    }

    /**
     * Rebuilds the whole list for the date stored in initData and fetches it again. Any exception
     * from the rebuild is logged under the tag Exception11 rather than thrown.
     */
    fun Updata() {
        try {
            one(weeK, nian, yue, ri)
        } catch (e: Exception) {
            Log.e("Exception11",e.message.toString())
        }
    }
    /**
     * Returns two labels for the day me days from now: a compact year-month-day key used in
     * request paths, and a display form with a weekday prefix and dashes. Calendar.add rolls over
     * month and year ends, so offsets may cross them.
     */
    private fun geOtherData(me: Int): Pair<String, String> {
        val instance = GregorianCalendar()
        instance.add(Calendar.DATE, me)
        val nian = instance.get(Calendar.YEAR)
        val yue = instance.get(Calendar.MONTH) + 1
        val ri = instance.get(Calendar.DATE)
        val weeK = instance.get(Calendar.DAY_OF_WEEK)
        val strWeeK = when (weeK) {
            1 -> "周日."
            2 -> "周一."
            3 -> "周二."
            4 -> "周三."
            5 -> "周四."
            6 -> "周五."
            7 -> "周六."
            else -> ""
        }
        val strYue = when (yue) {
            1 -> "01"
            2 -> "02"
            3 -> "03"
            4 -> "04"
            5 -> "05"
            6 -> "06"
            7 -> "07"
            8 -> "08"
            9 -> "09"
            else -> yue.toString()
        }
        val strRi = when (ri) {
            1 -> "01"
            2 -> "02"
            3 -> "03"
            4 -> "04"
            5 -> "05"
            6 -> "06"
            7 -> "07"
            8 -> "08"
            9 -> "09"
            else -> ri.toString()
        }
        // For example, month 3 and day 9 give "0309" after the year in the key and "-03-09" after
        // the year in the display form.
        val string = nian.toString() + strYue + strRi
        val string2 = strWeeK + nian + "-" + strYue + "-" + strRi
        return Pair(string, string2)
    }

    /**
     * index is shared by getNet, getNet2 and getNet3, and each chain advances it one request at a
     * time. Only one chain can run at once, and one, getMore and getMore2 reset it to 0 first.
     */
    var index = 0
    /**
     * Date parts captured in initData, with yue already shifted to 1–12. Updata passes them back
     * into one.
     */
    var nian = 0
    var yue = 0
    var ri = 0
    var weeK = 0
    /**
     * Fetches events for mList one day per request, calling itself from onSuccess with the next
     * index. Requests therefore run in order and the list is redrawn once, after the last day.
     * onError continues the chain the same way, leaving that day without events.
     */
    fun getNet() {
        val service = Api.get()
        // The row's key fills both slots of the request path.
        service.post(
            String.format(
                "event/list/%s/%s",
                mList[index].dayInfo, mList[index].dayInfo
            )
        )
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayEvent>>(this, null) {
                override fun showToast() = true

                // Both branches below do the same work, so a non-blank msg does not change the
                // result.
                override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        resp?.let { list ->
                            val list1 =
                                list.filter { it.eventType == null || it.eventType != 2 } as ArrayList
                            // Keeps only events whose eventType is not 2, and num holds their
                            // count as text: three events with one of type 2 give "2". A null resp
                            // leaves the row as it was.
                            mList[index].num = list1.size.toString()
                            mList[index].eventList = list1
                        }
                        // Stops after the last row: the list is redrawn once, the dialog closes
                        // and index returns to 0.
                        if (index == mList.size - 1) {
                            adapter.notifyDataSetChanged()
                            dialog_main?.dismiss()
                            index = 0
                            return
                        }
                    } else {
                        resp?.let { list ->
                            val list1 =
                                list.filter { it.eventType == null || it.eventType != 2 } as ArrayList
                            mList[index].num = list1.size.toString()
                            mList[index].eventList = list1
                        }
                        if (index == mList.size - 1) {
                            adapter.notifyDataSetChanged()
                            dialog_main?.dismiss()
                            index = 0
                            return
                        }
                    }
                    // The shared cursor is advanced before the next call, so each response writes
                    // to the row its own request was built from, as long as nothing else moves
                    // index in between.
                    index++
                    getNet()
                }

                // Treats a failure as an empty response. After the base handling, onSuccess with
                // nulls leaves the row unchanged and moves on, so one failure neither stops nor
                // repeats the chain.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    onSuccess(null, null)
                    if (msg.isNullOrBlank()) {
                    } else {
                    }
                }
            })
    }

    /**
     * Same per-day chain as getNet, but over mList2. At the last row it appends the whole page to
     * mList and closes the load-more indicator; getMore resets index before the next page.
     */
    fun getNet2() {
        val service = Api.get()
        service.post(
            String.format(
                "event/list/%s/%s",
                mList2[index].dayInfo, mList2[index].dayInfo
            )
        )
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayEvent>>(this, null) {
                override fun showToast() = true
                override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        resp?.let { list ->
                            val list1 =
                                list.filter { it.eventType == null || it.eventType != 2 } as ArrayList
                            mList2[index].num = list1.size.toString()
                            mList2[index].eventList = list1
                        }
                        if (index == mList2.size - 1) {
                            // Appending keeps dayIdex valid because the rows before it keep their
                            // positions.
                            mList.addAll(mList2)
                            adapter.notifyDataSetChanged()
                            vb.refresh.finishLoadMore()
                            return
                        }
                    } else {
                        resp?.let { list ->
                            val list1 =
                                list.filter { it.eventType == null || it.eventType != 2 } as ArrayList
                            mList2[index].num = list1.size.toString()
                            mList2[index].eventList = list1
                        }
                        if (index == mList2.size - 1) {
                            mList.addAll(mList2)
                            adapter.notifyDataSetChanged()
                            vb.refresh.finishLoadMore()
                            return
                        }
                    }
                    index++
                    getNet2()
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    onSuccess(null, null)
                    if (msg.isNullOrBlank()) {
                    } else {
                    }
                }
            })
    }

    /**
     * Same chain over mList2 for the earlier page; at the end it places the page in front of the
     * existing rows.
     */
    fun getNet3() {
        val service = Api.get()
        service.post(
            String.format(
                "event/list/%s/%s",
                mList2[index].dayInfo, mList2[index].dayInfo
            )
        )
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<DayEvent>>(this, null) {
                override fun showToast() = true

                override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        resp?.let { list ->
                            val list1 =
                                list.filter { it.eventType == null || it.eventType != 2 } as ArrayList
                            mList2[index].num = list1.size.toString()
                            mList2[index].eventList = list1
                        }
                        if (index == mList2.size - 1) {
                            // Cleared first because it still holds the rows from the previous
                            // prepend.
                            mList3.clear()

                            mList3.addAll(mList2)
                            mList3.addAll(mList)
                            mList.clear()
                            mList.addAll(mList3)

                            // Every existing row moved down by the 13 new rows, so today's
                            // position moves with them: for example, 6 becomes 19.
                            dayIdex += 13

                            // Scrolling to 13 puts the row that was first before the prepend back
                            // at the top, so the view does not jump to the new earliest day.
                            adapter.notifyDataSetChanged()
                            (vb.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                13,
                                0
                            )
                            //隐藏刷新
                            vb.refresh.finishRefresh()
                            return
                        }
                    } else {
                        resp?.let { list ->
                            val list1 =
                                list.filter { it.eventType == null || it.eventType != 2 } as ArrayList
                            mList2[index].num = list1.size.toString()
                            mList2[index].eventList = list1
                        }
                        if (index == mList2.size - 1) {
                            mList3.clear()
                            mList3.addAll(mList2)
                            mList3.addAll(mList)
                            mList.clear()
                            mList.addAll(mList3)
                            dayIdex += 13
                            adapter.notifyDataSetChanged()
                            (vb.recycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                13,
                                0
                            )
                            //隐藏刷新
                            vb.refresh.finishRefresh()

                            return
                        }
                    }
                    index++
                    getNet3()
                }

                // As in getNet, a failure counts as an empty day and the chain goes on to the next
                // row.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    onSuccess(null, null)
                    if (msg.isNullOrBlank()) {
                    } else {
                    }
                }
            })
    }

}
