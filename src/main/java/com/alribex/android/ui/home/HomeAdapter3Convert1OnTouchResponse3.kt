/*
 * Handles the reply to a request that moves the touched event into the level 3 list. HomeAdapter3
 * holds that event as bean2, its list as xiangx and its position as index9, and both callbacks
 * read these, so they must be set before the reply arrives. On success the event is removed from
 * its source list, relabelled and appended to adapter3. On error only status2 of that row is set
 * back to 0 and the row is redrawn.
 */
package com.alribex.android.ui.home

import cn.kt.baselib.net.RequestHelper

import com.alribex.android.net.RespSubscriber

import java.lang.reflect.Type


/**
 * The first four HomeAdapter4 arguments go in this order: the list for xiangx 1, then the lists
 * for xiangx 0 and 3, then the level 3 destination. The error lists go in xiangx order 0 to 3.
 */
public class HomeAdapter3Convert1OnTouchResponse3(
    helper: RequestHelper,
    type: Type?,
    private val errorToast: Boolean,
    private val homeAdapter: HomeAdapter3,
    private val adapter2: HomeAdapter4,
    private val adapter: HomeAdapter4,
    private val adapter4: HomeAdapter4,
    private val adapter3: HomeAdapter4,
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
        // The base handling comes first. xiangx and index9 keep their values after an error.
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
            // Both message branches run the same reset. Example: xiangx 3 and index9 1 set
            // errorAdapter4.data[1].status2 to 0 and redraw row 1. Values outside 0 to 3 reset
            // nothing.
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

    // Moves the event at index9 from the list selected by xiangx into the level 3 list.
    public override fun onSuccess(resp: String?, msg: String?) {

        if (msg.isNullOrBlank()) {
            // A null body returns before the event is appended and before the markers are cleared.
            if (resp == null) {
                return
            } else {
                // Only xiangx 0, 1 and 3 remove an item, and xiangx 2 removes nothing. Example:
                // xiangx 1 and index9 5 remove position 5 from adapter2.
                when (this.homeAdapter.xiangx) {
                    0 -> {
                        this.adapter
                            .remove(this.homeAdapter.index9)
                    }

                    1 -> {
                        this.adapter2
                            .remove(this.homeAdapter.index9)
                    }

                    3 -> {
                        this.adapter4
                            .remove(this.homeAdapter.index9)
                    }
                }
                // bean2 is updated in place, so the object appended below carries status2 0 and
                // eventLevel 3.
                this.homeAdapter.bean2?.status2 = 0
                this.homeAdapter.bean2?.eventLevel = 3
            }
        } else {
            if (resp == null) {
                return
            } else {
                when (this.homeAdapter.xiangx) {
                    0 -> {
                        this.adapter
                            .remove(this.homeAdapter.index9)
                    }

                    1 -> {
                        this.adapter2
                            .remove(this.homeAdapter.index9)
                    }

                    3 -> {
                        this.adapter4
                            .remove(this.homeAdapter.index9)
                    }
                }
                this.homeAdapter.bean2?.status2 = 0
                this.homeAdapter.bean2?.eventLevel = 3
            }
        }
        this.adapter3.addData(
            this.homeAdapter.bean2!!
        )
        // With both markers at -1, a later onError matches no when branch.
        this.homeAdapter.xiangx = -1
        this.homeAdapter.index9 = -1
    }
}
