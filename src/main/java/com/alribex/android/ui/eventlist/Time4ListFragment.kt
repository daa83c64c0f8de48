/*
 * Shows events in a horizontal RecyclerView that stops on one page at a time. Depending on xuanz,
 * the pages are days, Monday-to-Sunday weeks or calendar months around today. setDialog or Updata
 * runs one, two or three, which rebuild mList as thirteen pages at offsets -6..6 from today,
 * scroll to the page at indexJ and request events keyed by mList[index]. Scrolling within two
 * pages of either end either appends one later page (getMore, getMore11, getMore31) or builds six
 * earlier pages in mList2 (getMore2, getMore12, getMore33), and each is followed by a request. A
 * load starts only while wlqq is 0. Each page's dayInfo is its request key and dayInfo2 the title
 * put in tvTime; a floating add button can be dragged and slides to the nearer side edge when
 * released.
 */
package com.alribex.android.ui.eventlist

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import cn.kt.baselib.widget.ProgressDialog
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.TimeBean8
import com.alribex.android.databinding.FragmentTime4ListBinding
import com.alribex.android.net.Api
import com.alribex.android.ui.calender.AddEventActivity
import com.alribex.android.ui.home.HomeAdapter3
import com.alribex.android.util.Const
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.abs

/**
 * start and end record which offsets from today mList covers, and indexJ records where today's
 * page sits. All three must change together with mList, or the scroll listener and the tvJt tap
 * will point at the wrong page.
 */
class Time4ListFragment : AppFragment<FragmentTime4ListBinding>() {
    var adapter: HomeAdapter3? = null

    /**
     * Picks the page whose dayInfo the next request uses: in mList for getNet, getNet11, getNet2
     * and getNet22, and in mList2 for getNet3 and getNet33. Rebuilds and earlier batches set it to
     * 0; appends set it to the new last position.
     */
    var index = 0
    /**
     * Set to 1 by the scroll listener whenever the page in view is not indexJ, and to 0 when it
     * is. The tvJt tap only jumps back while it is 1.
     */
    var isJ = 0

    var dialog_main: ProgressDialog? = null
    /**
     * Value returned from the last onTouch call. It is true only on the UP of a drag, which
     * consumes that UP.
     */
    private var isIntercept = false

    /**
     * Raw screen coordinates. The last* pair is the previous MOVE, so each MOVE shifts the button
     * by the new motion only. The startDown* pair is the DOWN, so the whole gesture's distance can
     * be compared with the touch slop.
     */
    private var lastMoveX = 0
    private var lastMoveY = 0
    private var startDownX = 0
    private var startDownY = 0


    /**
     * Today's date parts, read in initData and again at the start of one(). two, three and the
     * tvJt tap only format these stored values and never reread the clock.
     */
    var nian = 0
    var yue = 0
    var ri = 0


    /**
     * Pages handed to HomeAdapter3, ordered by offset from today. mList2 receives each batch of
     * six earlier pages built by getMore2, getMore12 or getMore33, and getNet3 or getNet33 reads
     * from it.
     */
    var mList: ArrayList<TimeBean8> = ArrayList()
    var mList2: ArrayList<TimeBean8> = ArrayList()

    var mList3: ArrayList<TimeBean8> = ArrayList()
    /**
     * After a rebuild the window covers 13 pages, offsets -6 through 6, with today at position 6.
     * Each append raises end by one; each earlier batch lowers start by six.
     */
    var start = -6
    var end = 6
    var indexJ = 6

    /**
     * Dash-separated year-month-day. geOtherData2 and geOtherData3 split this output on '-' into
     * exactly three parts, so the pattern must keep that shape.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Load gate checked by the scroll listener. It is set to 1 before a load starts, and no load
     * starts while it is nonzero.
     */
    var wlqq = 0

    /**
     * Makes flings stop on a single page. keepPageAfterEarlierBatch also uses it to measure how
     * far an interrupted settle still had to go.
     */
    private val snapHelper = PagerSnapHelper()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTime4ListBinding {
        return FragmentTime4ListBinding.inflate(inflater, container, false)
    }

    /**
     * Rechecked on every resume, so the add button follows the current login state.
     */
    override fun onResume() {
        super.onResume()
        if (Const.isLogin()) {
            vb.btnAdd.visible()
        } else {
            vb.btnAdd.gone()
        }
    }

    private fun initListener() {
        // The button is moved by hand with layout() and kept inside vb.ll. On UP it animates to
        // the nearer side.
        vb.btnAdd.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        isIntercept = false
                        lastMoveX = event.rawX.toInt()
                        startDownX = lastMoveX //触摸事件down的起始坐标

                        lastMoveY = event.rawY.toInt()
                        startDownY = lastMoveY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val endX1 = event.rawX.toInt()
                        val endY1 = event.rawY.toInt()
                        // Measured from the previous MOVE, not from DOWN, because the current
                        // edges already include all earlier motion.
                        val dx = endX1 - lastMoveX
                        val dy = endY1 - lastMoveY

                        // As named here, b is the new top edge and t the new bottom edge.
                        var l = v!!.left + dx
                        var b = v!!.top + dy

                        var r = v!!.right + dx
                        var t = v!!.bottom + dy

                        // 下面判断移动是否超出屏幕
                        if (l < 0) {
                            // Pinning one edge recomputes the opposite edge from the view's size,
                            // so the button keeps its dimensions. For example, a left of -30 with
                            // width 120 becomes 0..120.
                            l = 0
                            r = l + v!!.getWidth()
                        }
                        if (r > vb.ll.width) {
                            r = vb.ll.width
                            l = r - v!!.getWidth()
                        }
                        if (b < 0) {
                            b = 0
                            t = b + v!!.getHeight()
                        }
                        if (t > vb.ll.height) {
                            t = vb.ll.height
                            b = t - v!!.getHeight()
                        }
                        // Only the view's frame changes here; its layout params stay as they were.
                        v!!.layout(l, b, r, t)

                        // Saved after moving, so the next MOVE measures from this point.
                        lastMoveX = event.rawX.toInt()
                        lastMoveY = event.rawY.toInt()
                    }
                    // endX picks the nearer side from the button's centre. With ll width 1000 and
                    // button width 100, a left of 420 gives centre 470, below 500, so the button
                    // goes to 0. A left of 460 gives centre 510, so it goes to 900.
                    MotionEvent.ACTION_UP -> {
//松手后靠边吸附
                        val endX =
                            if (v!!.left + v!!.width / 2 >= vb.ll.width / 2) vb.ll.width - v!!.width else if (v!!.left + v!!.width / 2 < vb.ll.width / 2) 0 else v!!.left
                        val moveX = abs(event.rawX.toInt() - startDownX)
                        val moveY = abs(event.rawY.toInt() - startDownY)
                        // Movement past the touch slop between DOWN and UP makes onTouch return
                        // true for this UP. That swallows the click, so a drag does not open the
                        // add screen.
                        val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                        isIntercept =
                            if (moveX <= touchSlop && moveY <= touchSlop) false else true//有移动时拦截点击
                        startFloatAnim(v, endX)
                    }
                    else -> {
                    }
                }
                // DOWN and a tap's UP return false, so the view's own handling runs and the click
                // listener still fires on a tap.
                return isIntercept
            }
        })
    }

    //松手后缓慢移动到边缘的动画
    private fun startFloatAnim(v: View, endLeft: Int) {
        // Only the left edge animates, from where it is to endLeft over 200 ms. Top, bottom and
        // width are carried over on every frame.
        val valueAnimator = ValueAnimator.ofInt(v.left, endLeft)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener { animation ->
            val currentLeft = animation.animatedValue as Int
            v.layout(currentLeft, v.top, currentLeft + v.width, v.bottom)
        }
        valueAnimator.addListener(StartFloatAnimListener(v))
        valueAnimator.start()
    }


    /**
     * Rebuilds day mode. It fills 13 pages for today-6 through today+6, puts today at position 6
     * and resets start, end, indexJ and index. It then shows the dialog and requests events for
     * mList[index].
     */
    private fun one() {
        mList.clear()

        start = -6
        index = 0
        end = 6
        indexJ = 6


        var data1: Pair<String, String>

        // Reading the clock here lets a rebuild after midnight centre on the new day.
        val now = Calendar.getInstance()
        nian = now[Calendar.YEAR]
        yue = now[Calendar.MONTH] + 1
        ri = now[Calendar.DAY_OF_MONTH]

        var data2 = yue.toString()
        var data22 = ri.toString()
        // Pads single-digit months: 3 becomes "03", while 10 to 12 keep their own digits. The same
        // padding is applied to the day below.
        when (yue) {
            1 -> {
                data2 = "01"
            }
            2 -> {
                data2 = "02"
            }
            3 -> {
                data2 = "03"
            }
            4 -> {
                data2 = "04"
            }
            5 -> {
                data2 = "05"
            }
            6 -> {
                data2 = "06"
            }
            7 -> {
                data2 = "07"
            }
            8 -> {
                data2 = "08"
            }
            9 -> {
                data2 = "09"
            }
        }

        when (ri) {
            1 -> {
                data22 = "01"
            }
            2 -> {
                data22 = "02"
            }
            3 -> {
                data22 = "03"
            }
            4 -> {
                data22 = "04"
            }
            5 -> {
                data22 = "05"
            }
            6 -> {
                data22 = "06"
            }
            7 -> {
                data22 = "07"
            }
            8 -> {
                data22 = "08"
            }
            9 -> {
                data22 = "09"
            }
        }


        var i = -6
        while (i < 0) {
            val response = TimeBean8()
            data1 = geOtherData(i)
            response.dayInfo = data1.first
            response.dayInfo2 = data1.second
            mList.add(response)
            i++
        }
        val response = TimeBean8()


        // The centre page is built from nian, yue and ri, read from the clock at the start of this
        // call, like its neighbours through geOtherData.
        response.dayInfo = "$nian$data2$data22"
        response.dayInfo2 =
            "$nian-$data2-$data22"
        vb.tvTime.setText("$nian-$data2-$data22")
        // The add button gets today's dashed date, whichever page is in view.
        vb.btnAdd.setOnClickListener { v: View? ->
            val intent = Intent(activity, AddEventActivity::class.java)
            intent.putExtra(
                "day",
                "$nian-$data2-$data22"
            )
            startActivity(intent)
        }

        mList.add(response)

        var j = 1
        while (j < 7) {
            val response = TimeBean8()
            data1 = geOtherData(j)
            response.dayInfo = data1.first
            response.dayInfo2 = data1.second
            mList.add(response)
            j++
        }
        // Jumps to today's page without animation.
        vb.recycler.scrollToPosition(indexJ)
        if (dialog_main != null) {
            dialog_main!!.show()
        }

        getNet()
    }


    /**
     * Rebuilds week mode. It fills 13 pages for weeks -6 through +6 from geOtherData2 and sets the
     * title to the current Monday–Sunday range. It then requests through getNet11, which splits
     * the page key into its two ends.
     */
    private fun two() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        calendar.firstDayOfWeek = Calendar.MONDAY
        // With firstDayOfWeek set to MONDAY first, setting DAY_OF_WEEK stays within the
        // Monday-based week that holds today. On a Sunday, Monday therefore resolves six days
        // back.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val startWeek = sdf.format(calendar.time)

        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val endWeek = sdf.format(calendar.time)

        vb.tvTime.setText("${startWeek}到$endWeek")
        mList.clear()

        start = -6
        end = 6
        indexJ = 6
        index = 0


        var i = -6

        var response: TimeBean8? = null
        var data: Pair<String, String>
        while (i < 0) {
            response = TimeBean8()

            data = geOtherData2(i)

            response.dayInfo = data.first
            response.dayInfo2 = data.second

            mList.add(response)
            i++
        }

        response = TimeBean8()

        data = geOtherData2(0)
        response.dayInfo = data.first
        response.dayInfo2 = data.second


        // These come from the nian, yue and ri values last stored, and are padded as in one().
        var data2 = yue.toString()
        var data22 = ri.toString()
        when (yue) {
            1 -> {
                data2 = "01"
            }
            2 -> {
                data2 = "02"
            }
            3 -> {
                data2 = "03"
            }
            4 -> {
                data2 = "04"
            }
            5 -> {
                data2 = "05"
            }
            6 -> {
                data2 = "06"
            }
            7 -> {
                data2 = "07"
            }
            8 -> {
                data2 = "08"
            }
            9 -> {
                data2 = "09"
            }
        }

        when (ri) {
            1 -> {
                data22 = "01"
            }
            2 -> {
                data22 = "02"
            }
            3 -> {
                data22 = "03"
            }
            4 -> {
                data22 = "04"
            }
            5 -> {
                data22 = "05"
            }
            6 -> {
                data22 = "06"
            }
            7 -> {
                data22 = "07"
            }
            8 -> {
                data22 = "08"
            }
            9 -> {
                data22 = "09"
            }
        }
        vb.btnAdd.setOnClickListener { v: View? ->
            val intent = Intent(activity, AddEventActivity::class.java)
            intent.putExtra(
                "day",
                "$nian-$data2-$data22"
            )
            startActivity(intent)
        }

        mList.add(response)
        i = 1
        while (i < 7) {
            response = TimeBean8()

            data = geOtherData2(i)
            response.dayInfo = data.first
            response.dayInfo2 = data.second

            mList.add(response)
            i++
        }
        vb.recycler.scrollToPosition(indexJ)
        if (dialog_main != null) {
            dialog_main!!.show()
        }

        getNet11()
    }


    /**
     * Rebuilds month mode. It fills 13 pages for months -6 through +6 from geOtherData3. The title
     * shows only year and month, but the add button still carries today's full date.
     */
    private fun three() {
        mList.clear()

        start = -6
        end = 6
        indexJ = 6
        index = 0

        var i = -6
        var response: TimeBean8? = null
        var data: Pair<String, String>
        while (i < 0) {
            response = TimeBean8()

            data = geOtherData3(i)

            response.dayInfo = data.first
            response.dayInfo2 = data.second

            mList.add(response)
            i++
        }

        response = TimeBean8()

        data = geOtherData3(0)
        response.dayInfo = data.first
        response.dayInfo2 = data.second


        var data2 = yue.toString()
        when (yue) {
            1 -> {
                data2 = "01"
            }
            2 -> {
                data2 = "02"
            }
            3 -> {
                data2 = "03"
            }
            4 -> {
                data2 = "04"
            }
            5 -> {
                data2 = "05"
            }
            6 -> {
                data2 = "06"
            }
            7 -> {
                data2 = "07"
            }
            8 -> {
                data2 = "08"
            }
            9 -> {
                data2 = "09"
            }
        }
        vb.tvTime.setText("$nian-$data2")
        var data22 = ri.toString()
        when (ri) {
            1 -> {
                data22 = "01"
            }
            2 -> {
                data22 = "02"
            }
            3 -> {
                data22 = "03"
            }
            4 -> {
                data22 = "04"
            }
            5 -> {
                data22 = "05"
            }
            6 -> {
                data22 = "06"
            }
            7 -> {
                data22 = "07"
            }
            8 -> {
                data22 = "08"
            }
            9 -> {
                data22 = "09"
            }
        }
        vb.btnAdd.setOnClickListener { v: View? ->
            val intent = Intent(activity, AddEventActivity::class.java)
            intent.putExtra(
                "day",
                "$nian-$data2-$data22"
            )
            startActivity(intent)
        }

        mList.add(response)
        i = 1
        while (i < 7) {
            response = TimeBean8()

            data = geOtherData3(i)
            response.dayInfo = data.first
            response.dayInfo2 = data.second

            mList.add(response)
            i++
        }
        vb.recycler.scrollToPosition(indexJ)
        if (dialog_main != null) {
            dialog_main!!.show()
        }

        getNet11()
    }


    /**
     * Describes the week b weeks from today. The first value is the compact Monday and Sunday
     * joined by '-', giving two parts when split. The second is the dashed Monday and Sunday
     * joined by 到, used as the title.
     */
    private fun geOtherData2(b: Int): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // The whole-week shift happens before the weekday is chosen, so b = -1 lands in the
        // previous week and 0 in the current one.
        calendar.add(Calendar.DAY_OF_MONTH, b * 7)
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        val startWeek = sdf.format(calendar.time)

        Log.e("calendarWeek",calendar.time.toString());
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val endWeek = sdf.format(calendar.time)

        val str = startWeek.split("-")
        val str2 = endWeek.split("-")

        val one = str[0]
        val twe = str[1]
        val thd = str[2]

        val one22 = str2[0]
        val twe22 = str2[1]
        val thd22 = str2[2]

        val datas = "$one$twe$thd-$one22$twe22$thd22"

        val datas2 = "$startWeek" + "到" + "$endWeek"

        return Pair(datas, datas2)
    }


    /**
     * Describes the month b months from today. The first value is the compact first and last day
     * joined by '-', and the second is only year-month for the title.
     */
    private fun geOtherData3(b: Int): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Adding months pins an overflowing day; for example, day 31 moved into a 30-day month
        // becomes day 30. Setting the first day next makes this harmless.
        calendar.add(Calendar.MONTH, b)

        val lastDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)

        calendar.set(Calendar.DATE, lastDay)

        Log.e("calendarMonth",calendar.time.toString());

        val startWeek = sdf.format(calendar.time)


        // Uses the month already set, so this yields 28, 29, 30 or 31 as that month has.
        val lastDay2 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        calendar.set(Calendar.DATE, lastDay2)

        val endWeek = sdf.format(calendar.time)

        val str = startWeek.split("-")
        val str2 = endWeek.split("-")

        val one = str[0]
        val twe = str[1]
        val thd = str[2]

        val one22 = str2[0]
        val twe22 = str2[1]
        val thd22 = str2[2]

        val datas = "$one$twe$thd-$one22$twe22$thd22"

        val datas2 = "$one-$twe"

        return Pair(datas, datas2)
    }


    /**
     * Single-day request: mList[index].dayInfo is used as both ends of the path. NetResponse,
     * constructed with this fragment, receives the result.
     */
    internal fun getNet() {
        Api.get().post(
            String.format(
                "event/list/%s/%s",
                mList[index].dayInfo,
                mList[index].dayInfo
            )
        )
            .defaultScheduler()
            .subscribe(NetResponse(this, null, true, this))
    }

    /**
     * A week or month key splits into exactly two compact dates, which become the range ends. A
     * day key would yield a single part and make str2[1] throw.
     */
    internal fun getNet11() {

        val str2 = mList[index].dayInfo.split("-");
        Log.e("arr", "${str2[0]}:${str2[1]}")

        Api.get().post(
            String.format(
                "event/list/%s/%s",
                str2[0],
                str2[1]
            )
        )
            .defaultScheduler()
            .subscribe(Net11Response(this, null, true, this))
    }

    /**
     * Describes the day num days from today: compact form for requests and dashed form for the
     * title. GregorianCalendar.add carries across month and year ends, so num = 1 on a month's
     * last day gives the next month's first day.
     */
    private fun geOtherData(num: Int): Pair<String, String> {
        val calendar = GregorianCalendar()
        calendar.add(Calendar.DATE, num)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]

        var data2 = month.toString()
        var data22 = day.toString()
        when (month) {
            1 -> {
                data2 = "01"
            }
            2 -> {
                data2 = "02"
            }
            3 -> {
                data2 = "03"
            }
            4 -> {
                data2 = "04"
            }
            5 -> {
                data2 = "05"
            }
            6 -> {
                data2 = "06"
            }
            7 -> {
                data2 = "07"
            }
            8 -> {
                data2 = "08"
            }
            9 -> {
                data2 = "09"
            }
        }

        when (day) {
            1 -> {
                data22 = "01"
            }
            2 -> {
                data22 = "02"
            }
            3 -> {
                data22 = "03"
            }
            4 -> {
                data22 = "04"
            }
            5 -> {
                data22 = "05"
            }
            6 -> {
                data22 = "06"
            }
            7 -> {
                data22 = "07"
            }
            8 -> {
                data22 = "08"
            }
            9 -> {
                data22 = "09"
            }
        }

        val datas = "$year$data2$data22"

        val datas2 = "$year-$data2-$data22"

        return Pair(datas, datas2)
    }

    /**
     * Wires the drag, the tvJt tap, the list, its scroll listener and the dialog before calling
     * one(). one() fills mList, which was handed to HomeAdapter3 here, and it shows dialog_main.
     */
    override fun initData() {
        val calendar = Calendar.getInstance()
        initListener()

        nian = calendar[Calendar.YEAR]
        yue = calendar[Calendar.MONTH] + 1
        ri = calendar[Calendar.DAY_OF_MONTH]


        vb.btnAdd.setOnClickListener { v: View? ->
            if (isJ == 1) {
                try {
                    val manager = vb.recycler.layoutManager as LinearLayoutManager?
                    manager!!.scrollToPositionWithOffset(
                        indexJ,
                        0
                    )
                } catch (e: Exception) {
                }
                isJ = 0

                vb.tvJt.setBackgroundResource(R.drawable.bg_10hui)
            }
        }
        isJ = 0
        // The jump back to indexJ happens only while isJ is 1. It also resets the title for the
        // current mode and greys tvJt.
        vb.tvJt.setOnClickListener { v: View? ->

            var data1 = yue.toString()
            var data22 = ri.toString()
            when (yue) {
                1 -> {
                    data1 = "01"
                }
                2 -> {
                    data1 = "02"
                }
                3 -> {
                    data1 = "03"
                }
                4 -> {
                    data1 = "04"
                }
                5 -> {
                    data1 = "05"
                }
                6 -> {
                    data1 = "06"
                }
                7 -> {
                    data1 = "07"
                }
                8 -> {
                    data1 = "08"
                }
                9 -> {
                    data1 = "09"
                }
            }

            when (ri) {
                1 -> {
                    data22 = "01"
                }
                2 -> {
                    data22 = "02"
                }
                3 -> {
                    data22 = "03"
                }
                4 -> {
                    data22 = "04"
                }
                5 -> {
                    data22 = "05"
                }
                6 -> {
                    data22 = "06"
                }
                7 -> {
                    data22 = "07"
                }
                8 -> {
                    data22 = "08"
                }
                9 -> {
                    data22 = "09"
                }
            }
            if (isJ == 1) {
                try {
                    // A failed cast or scroll is caught and dropped, and isJ is still cleared
                    // afterwards.
                    val manager = vb.recycler.layoutManager as LinearLayoutManager?
                    manager!!.scrollToPositionWithOffset(
                        indexJ,
                        0
                    )
                } catch (e: Exception) {
                }
                isJ = 0

                when (xuanz) {
                    "0" -> vb.tvTime.setText("$nian-$data1-$data22")
                    "1" -> {

                        val calendar = Calendar.getInstance()
                        calendar.add(Calendar.DAY_OF_MONTH, 0)
                        calendar.firstDayOfWeek = Calendar.MONDAY
                        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                        val startWeek = sdf.format(calendar.time)

                        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                        val endWeek = sdf.format(calendar.time)

                        vb.tvTime.setText("${startWeek}到$endWeek")

                    }
                    "2" -> vb.tvTime.setText("$nian-$data1")
                }


                vb.tvJt.setBackgroundResource(R.drawable.bg_10hui)
            }
        }

        // Horizontal paging. The snap helper below makes each fling stop on one item.
        vb.recycler.setLayoutManager(LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.HORIZONTAL
        })
        adapter = HomeAdapter3(mList, childFragmentManager)
        vb.recycler.setAdapter(adapter)
        snapHelper.attachToRecyclerView(vb.recycler)
        vb.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The first attached child is taken as the page in view, and its dayInfo2 becomes
                // the title.
                if (recyclerView.childCount > 0) {
                    try {
                        val layoutManager = recyclerView.getChildAt(0).layoutParams

                        val lp = layoutManager as RecyclerView.LayoutParams
                        // This can be NO_POSITION (-1) while the adapter is changing.
                        // mList.get(-1) then throws, and the catch ends this pass.
                        val p = lp.viewAdapterPosition

                        vb.tvTime.setText(mList.get(p).dayInfo2)

                        // 滑到开头附近时向前加载
                        if (p <= 1 && wlqq == 0) {
                            // With 13 pages, positions 0 and 1 start the earlier batch, and 11 and
                            // 12 start an append. Setting wlqq first stops the second check from
                            // also loading in the same pass.
                            wlqq = 1
                            when (xuanz) {
                                "0" -> getMore2()
                                "1" -> getMore12()
                                "2" -> getMore33()
                            }
                        }

                        // 滑到末尾附近时向后加载
                        if (p >= mList.size - 2 && wlqq == 0) {
                            wlqq = 1
                            when (xuanz) {
                                "0" -> getMore()
                                "1" -> getMore11()
                                "2" -> getMore31()
                            }
                        }

                        // A non-today page turns tvJt to bg_10h and sets isJ, which arms the jump
                        // back.
                        if (p == indexJ) {
                            isJ = 0
                            vb.tvJt.setBackgroundResource(R.drawable.bg_10hui)
                        } else {
                            vb.tvJt.setBackgroundResource(R.drawable.bg_10h)
                            isJ = 1
                        }

                    } catch (e: Exception) {
                    }
                }
            }
        });



        // Created before one() because one() shows it only when it is non-null.
        dialog_main = ProgressDialog(requireContext())
        dialog_main!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_main?.setCanceledOnTouchOutside(false)
        dialog_main?.setMessage("网络请求中...")

        one()
    }


    /**
     * Builds the six days before the current first page into mList2 in ascending order. From start
     * = -6 this gives offsets -12 through -7, and start becomes -12. getNet3 then requests
     * mList2[0].
     */
    private fun getMore2() {
        mList2.clear()
        val start1 = start

        var j = start1 - 6

        while (j <= (start1 - 1)) {
            val response = TimeBean8()
            val data1 = geOtherData(j)

            response.dayInfo = data1.first
            response.dayInfo2 = data1.second

            mList2.add(response)
            if (j == start1 - 1) break
            j++
        }
        start -= 6
        index = 0

        getNet3()
    }

    /**
     * Same as getMore2, but for weeks. From start = -6 it builds weeks -12 through -7 and requests
     * the range of mList2[0].
     */
    private fun getMore12() {
        mList2.clear()
        val start1 = start

        var j = start1 - 6

        while (j <= (start1 - 1)) {
            val response = TimeBean8()
            val data1 = geOtherData2(j)

            response.dayInfo = data1.first
            response.dayInfo2 = data1.second

            mList2.add(response)
            if (j == start1 - 1) break
            j++
        }
        start -= 6
        index = 0

        getNet33()
    }


    /**
     * Same as getMore2, but for months: offsets start-6 through start-1, then a range request for
     * mList2[0].
     */
    private fun getMore33() {
        mList2.clear()
        val start1 = start

        var j = start1 - 6

        while (j <= (start1 - 1)) {
            val response = TimeBean8()
            val data1 = geOtherData3(j)

            response.dayInfo = data1.first
            response.dayInfo2 = data1.second

            mList2.add(response)
            if (j == start1 - 1) break
            j++
        }
        start -= 6
        index = 0

        getNet33()
    }


    /**
     * Appends the day one past the last page; after a rebuild end goes from 6 to 7, so today+7.
     * index points at it for getNet2.
     */
    private fun getMore() {
        end++

        val response = TimeBean8()
        val data1 = geOtherData(end)

        response.dayInfo = data1.first
        response.dayInfo2 = data1.second

        mList.add(response)
        // the page just appended is the one fetched and filled
        index = mList.size - 1

        getNet2()
    }


    /**
     * Appends the week after the last page and requests its range through getNet22.
     */
    private fun getMore11() {
        end++

        val response = TimeBean8()
        val data1 = geOtherData2(end)

        response.dayInfo = data1.first
        response.dayInfo2 = data1.second

        mList.add(response)
        index = mList.size - 1

        getNet22()
    }

    /**
     * Appends the month after the last page and requests its first-to-last-day range.
     */
    private fun getMore31() {
        end++

        val response = TimeBean8()
        val data1 = geOtherData3(end)

        response.dayInfo = data1.first
        response.dayInfo2 = data1.second

        mList.add(response)
        index = mList.size - 1

        getNet22()
    }


    /**
     * Single-day request for the page just appended, with Net2Response receiving the result.
     */
    private fun getNet2() {
        Api.get().post(
            String.format(
                "event/list/%s/%s",
                mList[index].dayInfo,
                mList[index].dayInfo
            )
        )
            .defaultScheduler()
            .subscribe(Net2Response(this, null, true, this))
    }

    /**
     * Range request for the week or month just appended, with Net22Response receiving the result.
     */
    private fun getNet22() {

        val str2 = mList[index].dayInfo.split("-");

        Api.get().post(
            String.format(
                "event/list/%s/%s",
                str2[0],
                str2[1]
            )
        )
            .defaultScheduler()
            .subscribe(Net22Response(this, null, true, this))
    }

    /**
     * After an earlier batch of six pages is put in front of mList (Net3Response, Net33Response):
     * the page in view, whose position is read before the next layout, is six further on; it stays
     * in view where it stands (a finger still dragging carries on from there), under its own label.
     * A swipe still settling would seek its old position: it stops, and then snaps from where it
     * stands to the page nearest the middle, as a settle ends.
     */
    internal fun keepPageAfterEarlierBatch() {
        val layoutManager = vb.recycler.layoutManager as LinearLayoutManager
        // Returns -1 when there are no children; clamping to 0 makes shown at least 6.
        val first = maxOf(layoutManager.findFirstVisibleItemPosition(), 0)
        val shown = 6 + first
        // Left pixel of that page, for example -200 mid-drag. It is reused so the same content
        // stays put after positions shift by six.
        val offset = layoutManager.findViewByPosition(first)?.left ?: 0
        // stopScroll's idle state starts the snap helper's snap, and stops it with the settle (a snap
        // of any distance leaves the state SETTLING, which the snap below then ends)
        val snap = if (vb.recycler.scrollState != RecyclerView.SCROLL_STATE_SETTLING) null else {
            vb.recycler.stopScroll()
            snapHelper.findSnapView(layoutManager)?.let { snapHelper.calculateDistanceToFinalSnap(layoutManager, it) }
        }
        layoutManager.scrollToPositionWithOffset(shown, offset)
        vb.tvTime.text = mList[shown].dayInfo2
        // the snap runs again by pixels from the kept offset
        snap?.let { vb.recycler.smoothScrollBy(it[0], it[1]) }
    }

    /**
     * Single-day request for mList2[index]. After getMore2, index is 0, which is the earliest new
     * day.
     */
    internal fun getNet3() {
        Api.get().post(
            String.format(
                "event/list/%s/%s",
                mList2[index].dayInfo,
                mList2[index].dayInfo
            )
        )
            .defaultScheduler()
            .subscribe(Net3Response(this, null, true, this))
    }


    /**
     * Range request for the first page of the earlier week or month batch.
     */
    internal fun getNet33() {

        val str2 = mList2[index].dayInfo.split("-");

        Api.get().post(
            String.format(
                "event/list/%s/%s",
                str2[0],
                str2[1]
            )
        )
            .defaultScheduler()
            .subscribe(Net33Response(this, null, true, this))
    }

    /**
     * Current mode: "0" days, "1" weeks, "2" months. The scroll listener, the tvJt tap and Updata
     * all branch on it.
     */
    var xuanz = "0"
    /**
     * Rebuilds only when s differs from xuanz, so choosing the current mode again keeps the
     * position. Strings other than "0", "1" and "2" do nothing.
     */
    fun setDialog(s: String) {
        when (s) {
            "0" -> if (xuanz != "0") {
                xuanz = "0"
                one()
            }
            "1" -> if (xuanz != "1") {
                xuanz = "1"
                two()
            }
            "2" -> if (xuanz != "2") {
                xuanz = "2"
                three()
            }
        }
    }

    /**
     * Rebuilds the current mode around today, dropping every loaded page. Any exception from the
     * rebuild is caught and dropped.
     */
    fun Updata() {
        try {
            when (xuanz) {
                "0" -> one()
                "1" -> two()
                "2" -> three()
            }
        } catch (e: Exception) {
        }
    }


}
