/*
 * Handles the reply to a request that moves the touched event into the level 1 list. HomeAdapter3
 * holds that event as bean2, its list as xiangx and its position as index9, and both callbacks
 * read these, so they must be set before the reply arrives. On success the event leaves its source
 * list and joins the level 1 list. On error only its status2 is cleared.
 */
package com.alribex.android.ui.home

import cn.kt.baselib.net.RequestHelper

import com.alribex.android.net.RespSubscriber

import java.lang.reflect.Type


/**
 * The first four HomeAdapter4 arguments go in this order: the lists for xiangx 1, 2 and 3, then
 * the level 1 destination. The four error lists go in xiangx order 0 to 3.
 */
public class HomeAdapter3Convert1OnTouchResponse1(
    helper: RequestHelper,
    type: Type?,
    private val errorToast: Boolean,
    private val homeAdapter: HomeAdapter3,
    private val adapter2: HomeAdapter4,
    private val adapter3: HomeAdapter4,
    private val adapter4: HomeAdapter4,
    private val adapter: HomeAdapter4,
    outerAdapter: HomeAdapter3,
    private val errorAdapter: HomeAdapter4,
    private val errorAdapter2: HomeAdapter4,
    private val errorAdapter3: HomeAdapter4,
    private val errorAdapter4: HomeAdapter4
) : RespSubscriber<String>(helper, type) {
    /**
     * Hands the errorToast flag given at construction back to RespSubscriber.
     */
    override fun showToast(): Boolean {
        return errorToast
    }

    // Resets status2 of the touched item in the list selected by xiangx.
    override fun onError(code: Int, msg: String?) {
        // The base handling runs first. Unlike onSuccess, this method leaves xiangx and index9 as
        // they are.
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
            // xiangx 0 to 3 picks errorAdapter to errorAdapter4, and any other value, such as -1,
            // resets nothing. Example: xiangx 2 and index9 4 set errorAdapter3.data[4].status2 to
            // 0 and redraw row 4.
            when (homeAdapter.xiangx) {
                0 -> {
                    errorAdapter.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter.notifyItemChanged(homeAdapter.index9)
                }

                1 -> {
                    errorAdapter2.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter2.notifyItemChanged(homeAdapter.index9)
                }

                2 -> {
                    errorAdapter3.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter3.notifyItemChanged(homeAdapter.index9)
                }

                3 -> {
                    errorAdapter4.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter4.notifyItemChanged(homeAdapter.index9)
                }
            }
        } else {
            when (homeAdapter.xiangx) {
                0 -> {
                    errorAdapter.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter.notifyItemChanged(homeAdapter.index9)
                }

                1 -> {
                    errorAdapter2.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter2.notifyItemChanged(homeAdapter.index9)
                }

                2 -> {
                    errorAdapter3.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter3.notifyItemChanged(homeAdapter.index9)
                }

                3 -> {
                    errorAdapter4.data[homeAdapter.index9].status2 =
                        0
                    errorAdapter4.notifyItemChanged(homeAdapter.index9)
                }
            }
        }
    }

    // Moves the event at index9 from the list selected by xiangx into the level 1 list.
    public override fun onSuccess(resp: String?, msg: String?) {
        if (msg.isNullOrBlank()) {
            // A null body returns before addData and before the markers are cleared, so xiangx and
            // index9 keep their values.
            if (resp == null) {
                return
            } else {
                // Only xiangx 1, 2 and 3 remove an item, and xiangx 0 removes nothing. Example:
                // xiangx 3 and index9 2 remove position 2 from adapter4.
                when (this.homeAdapter.xiangx) {
                    1 -> {
                        this.adapter2
                            .remove(this.homeAdapter.index9)
                    }

                    2 -> {
                        this.adapter3
                            .remove(this.homeAdapter.index9)
                    }

                    3 -> {
                        this.adapter4
                            .remove(this.homeAdapter.index9)
                    }
                }
                // bean2 is changed in place, so the object appended below carries eventLevel 1 and
                // status2 0.
                this.homeAdapter.bean2?.eventLevel = 1
                this.homeAdapter.bean2?.status2 = 0
            }
        } else {
            if (resp == null) {
                return
            } else {
                when (this.homeAdapter.xiangx) {
                    1 -> {
                        this.adapter2
                            .remove(this.homeAdapter.index9)
                    }

                    2 -> {
                        this.adapter3
                            .remove(this.homeAdapter.index9)
                    }

                    3 -> {
                        this.adapter4
                            .remove(this.homeAdapter.index9)
                    }
                }
                this.homeAdapter.bean2?.eventLevel = 1
                this.homeAdapter.bean2?.status2 = 0
            }
        }
        this.adapter.addData(this.homeAdapter.bean2!!)
        // Once both markers are -1, a later onError matches no when branch.
        this.homeAdapter.xiangx = -1
        this.homeAdapter.index9 = -1
    }
}
