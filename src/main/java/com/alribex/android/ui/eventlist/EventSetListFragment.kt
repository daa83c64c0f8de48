/*
 * Shows the user's events in a refreshable list and provides a draggable add button that snaps to
 * the nearest side edge. onResume shows or hides the button by login state and calls getData.
 * getData posts "activity/list", optionally splits the result into pinned and other rows under two
 * header rows, and passes the rows to refreshList. refreshList and the adapter share mList. The
 * button's touch listener keeps its drag state in fields across events and hands the final
 * position to startFloatAnim. Its return value decides whether the click listener set in initData
 * fires.
 */
package com.alribex.android.ui.eventlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import cn.kt.baselib.widget.SwipeItemLayout
import com.alribex.android.R
import com.alribex.android.base.AppFragment
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.databinding.FragmentEventSetListBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.ActDetailActivity
import com.alribex.android.ui.attention.CreateActActivity
import com.alribex.android.ui.attention.adapter.AttentionActivityAdapter2
import com.alribex.android.util.Const
import com.alribex.android.util.RefreshList

class EventSetListFragment : AppFragment<FragmentEventSetListBinding>() {

    /**
     * The same list backs both the adapter and refreshList (passed as list), so item-click
     * positions index straight into it.
     */
    val mList = ArrayList<AttentionActivity>()
    val adapter by lazy { AttentionActivityAdapter2(mList) }
    /**
     * Null until initData assigns it; every use goes through ?., so a response that arrives
     * earlier is dropped.
     */
    var refreshList: RefreshList<AttentionActivity>? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEventSetListBinding {
        return FragmentEventSetListBinding.inflate(inflater, container, false)
    }

    /**
     * 拖动（吸附）
     */
    private var lastMoveX: Int = 0
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE shifts the view by the
     * difference from them and then updates them, so the movement is applied in small steps.
     */
    private var lastMoveY: Int = 0
    /**
     * Cleared on each ACTION_DOWN and set on ACTION_UP: true when the finger moved past the touch
     * slop between down and up, false for a plain tap.
     */
    private var isIntercept: Boolean = false

    private fun initListener() {
        // Installed from initData before the click listener, and both stay on btnAdd; this
        // listener runs first on every event.
        vb.btnAdd.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // The down point goes into both pairs of fields: lastMove is advanced on every
                    // move, while startDown stays fixed for the slop test on ACTION_UP.
                    MotionEvent.ACTION_DOWN -> {
                        lastMoveX = event.rawX.toInt()
                        startDownX = lastMoveX;
                        lastMoveY = event.rawY.toInt()
                        startDownY = lastMoveY
                        isIntercept = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // rawX/rawY are screen-relative, so the offset does not change when the
                        // view itself moves under the finger.
                        val offsetX: Int = event.rawX.toInt() - lastMoveX
                        val offsetY: Int = event.rawY.toInt() - lastMoveY
                        var newViewLeft: Int = v.left + offsetX;
                        var newViewTop = v.top + offsetY;
                        var newViewRight: Int = v.right + offsetX;
                        var newViewBottom = v.bottom + offsetY;

                        // 限制在容器范围内
                        if (newViewLeft < 0) {
                            newViewLeft = 0;
                            newViewRight = newViewLeft + v.width;
                        }
                        // Each edge is clamped with the size kept, e.g. container width 1000, view
                        // width 150 and a proposed right of 1050 give right 1000 and left 850.
                        if (newViewRight > vb.rlContainer.width) {
                            newViewRight = vb.rlContainer.width;
                            newViewLeft = newViewRight - v.width;
                        }
                        if (newViewTop < 0) {
                            newViewTop = 0;
                            newViewBottom = newViewTop + v.height;
                        }
                        if (newViewBottom > vb.rlContainer.height) {
                            newViewBottom = vb.rlContainer.height;
                            newViewTop = newViewBottom - v.height;
                        }

                        // layout() moves the view without touching its layout params; the position
                        // only survives a later layout pass once startFloatAnim's end listener
                        // writes it into margins.
                        v.layout(newViewLeft, newViewTop, newViewRight, newViewBottom);

                        lastMoveX = event.rawX.toInt();
                        lastMoveY = event.rawY.toInt();
                    }

                    MotionEvent.ACTION_UP -> {
                        var newViewLeft: Int = v.left;
                        var newViewRight: Int = v.right;

                        // Snaps by the view's centre, e.g. container 1000 and width 150: left 400
                        // gives centre 475 < 500, so it snaps to left 0; left 430 gives 505, so it
                        // snaps to left 850.
                        if ((v.left + v.width / 2) >= vb.rlContainer.width / 2) {
                            newViewRight = vb.rlContainer.width;
                            newViewLeft =
                                vb.rlContainer.width - v.width;
                        } else if ((v.left + v.width / 2) < vb.rlContainer.width / 2) {
                            newViewLeft = 0;
                            newViewRight = newViewLeft + v.width;
                        }
                        val offsetX: Int =
                            Math.abs(event.rawX.toInt() - startDownX) // 抬起手时的偏移量
                        val offsetY: Int = Math.abs(event.rawY.toInt() - startDownY)
                        // The slop is density-scaled, so the tap-versus-drag threshold is the same
                        // physical distance on all screens.
                        val touchSlop: Int = ViewConfiguration.get(v.context).scaledTouchSlop
                        if (offsetX <= touchSlop && offsetY <= touchSlop) {
                            isIntercept = false
                        } else {
                            isIntercept = true
                        }
                        // 用属性动画吸附到左右边缘
                        startFloatAnim(v, newViewLeft)
                    }
                }
                // Returning true on ACTION_UP stops the view's own touch handling, so a drag does
                // not also fire the click listener that opens CreateActActivity. Only a press
                // released within the touch slop of its down point lets the click through.
                return isIntercept

            }

        })
    }

    private var startDownX: Int = 0
    private var startDownY: Int = 0

    private fun startFloatAnim(v: View, endLeft: Int) {
        // Animates only the left edge from its current value to endLeft over 200 ms; top stays
        // where the drag left it.
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(v.left, endLeft)
        valueAnimator.setDuration(200)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val currentLeft = animation.animatedValue as Int
                v.layout(
                    currentLeft,
                    v.top,
                    currentLeft + v.width,
                    v.bottom
                )
            }
        })

        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Fresh RelativeLayout params carry only size and margins, so the final left/top
                // becomes the laid-out position inside the container.
                val lp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    v.width,
                    v.height
                )
                lp.leftMargin = v.left
                lp.topMargin = v.top
                v.setLayoutParams(lp)
            }
        })
        valueAnimator.start()
    }

    /**
     * Runs on every return to the fragment, including after CreateActActivity, so the list reloads
     * and the button follows the current login state.
     */
    override fun onResume() {
        super.onResume()
        if (Const.isLogin()) {
            vb.btnAdd.visible()
        } else {
            vb.btnAdd.gone()
        }
        getData()
    }

    override fun initData() {
        initListener()
        // Reached only when the touch listener returned false on ACTION_UP, that is after a press
        // released within the touch slop.
        vb.btnAdd.setOnClickListener {
            startActivityForResult(
                Intent(context, CreateActActivity::class.java),
                1
            )
        }

        // Item positions from refreshList and the adapter both refer to mList, the list passed in
        // here.
        refreshList = object : RefreshList<AttentionActivity>(vb.recycler, vb.refresh, list = mList) {

            override fun layoutManager(): RecyclerView.LayoutManager {
                return getLayoutManager()
            }

            override fun loadMore(page: Int, size: Int) {
                getData(page, size)
            }
        }
        vb.recycler.adapter = adapter
        vb.recycler.addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(
                context
            )
        )
        adapter.setEmptyView(R.layout.layout_empty_data)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val activity = mList[i]
            when (view.id) {
                R.id.tvDel -> {
                    // On a non-null response the whole list is reloaded through refreshList; a
                    // null response leaves the list unchanged.
                    Api.get().post("activity/del/${activity.jdid}")
                        .defaultScheduler()
                        .subscribe(object : RespSubscriber<String>(this, null) {
                            override fun onSuccess(resp: String?, msg: String?) {
                                resp ?: return
                                refreshList?.refresh()
                            }

                            override fun showToast(): Boolean {
                                return true
                            }

                            override fun onError(code: Int, msg: String?) {
                                super.onError(code, msg)
                            }
                        })
                }

                R.id.tvEdit -> {
                    // Reuses CreateActActivity with the item's jdid as "id"; the list is reloaded
                    // in onResume when that activity closes.
                    startActivityForResult(
                        Intent(context, CreateActActivity::class.java)
                            .putExtra("id", activity.jdid),
                        1
                    )
                }

                R.id.flContent -> {
                    val intent =
                        Intent(this@EventSetListFragment.activity, ActDetailActivity::class.java);
                    intent.putExtra("id", activity.jdid);
                    startActivity(intent);
                }
            }
        }
        refreshList?.disableLoadMore()
    }

    /**
     * page and size are not sent with the request, so every call fetches the same full list.
     */
    fun getData(page: Int = 1, size: Int = 1) {
        Api.get().post("activity/list")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<AttentionActivity>>(this, null) {
                override fun onSuccess(resp: List<AttentionActivity>?, msg: String?) {
                    resp ?: return

                    // The list is only split when at least one item is pinned; otherwise it goes
                    // to refreshList unchanged.
                    if (resp.any { it.top == true }) {
                        resp.sortedWith { o, o1 ->
                            compareValues(o.top, o1.top)
                        }

                        val zdList = ArrayList<AttentionActivity>()
                        val qbList = ArrayList<AttentionActivity>()
                        // Splitting keeps the server order within each group, e.g. [A, B(top), C]
                        // becomes header "置顶", B, header "全部", A, C.
                        resp.forEach {
                            if (it.top == true) {
                                zdList.add(it)
                            } else {
                                qbList.add(it)
                            }
                        }

                        val finalList = ArrayList<AttentionActivity>()

                        // Header rows are blank AttentionActivity objects that carry only type 1
                        // and a title; they have no jdid.
                        val zd = AttentionActivity()
                        zd.type = 1
                        zd.title = "置顶"
                        finalList.add(zd)
                        finalList.addAll(zdList)

                        val qb = AttentionActivity()
                        qb.type = 1
                        qb.title = "全部"
                        finalList.add(qb)
                        finalList.addAll(qbList)

                        refreshList?.loadData(finalList)
                    } else {
                        refreshList?.loadData(resp)
                    }
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    // Passes null so that refreshList still receives a result when the request
                    // fails.
                    refreshList?.loadData(null)
                }
            })
    }

    /**
     * Reloads with the default arguments, the same as onResume does.
     */
    fun Updata() {
        getData()
    }

    /**
     * Builds a new vertical LinearLayoutManager on each call; refreshList asks for it through
     * layoutManager().
     */
    fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }
}
