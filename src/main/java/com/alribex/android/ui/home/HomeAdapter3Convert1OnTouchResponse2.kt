/*
 * Handles the reply to a request that moves the touched event into the level 2 list. HomeAdapter3
 * holds that event as bean2, its list as xiangx and its position as index9, and both callbacks
 * read these, so they must be set before the reply arrives. On success the event is removed from
 * its source list, relabelled and appended to adapter2. On error only its row's status2 is cleared
 * and redrawn.
 */
package com.alribex.android.ui.home

import cn.kt.baselib.net.RequestHelper

import com.alribex.android.net.RespSubscriber

import java.lang.reflect.Type


/**
 * The first four HomeAdapter4 arguments go in this order: the lists for xiangx 0, 2 and 3, then
 * the level 2 destination. The error lists go in xiangx order 0 to 3.
 */
public class HomeAdapter3Convert1OnTouchResponse2(
    helper: RequestHelper,
    type: Type?,
    private val errorToast: Boolean,
    private val homeAdapter: HomeAdapter3,
    private val adapter: HomeAdapter4,
    private val adapter3: HomeAdapter4,
    private val adapter4: HomeAdapter4,
    private val adapter2: HomeAdapter4,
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
        // The base handling runs before any list is touched. Here xiangx and index9 are not
        // cleared.
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
            // Blank and non-blank messages reach the same reset. Example: xiangx 1 and index9 0
            // set errorAdapter2.data[0].status2 to 0 and redraw row 0. Any value outside 0 to 3
            // changes nothing.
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

    // Moves the event at index9 from the list selected by xiangx into the level 2 list.
    public override fun onSuccess(resp: String?, msg: String?) {
        if (msg.isNullOrBlank()) {
            // A null body returns early, skipping addData and the marker reset.
            if (resp == null) {
                return
            } else {
                // Only xiangx 0, 2 and 3 remove an item, and xiangx 1 removes nothing. Example:
                // xiangx 0 and index9 3 remove position 3 from adapter.
                when (this.homeAdapter.xiangx) {
                    0 -> {
                        this.adapter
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
                // The level and status are written to bean2 itself, so the object appended to
                // adapter2 carries eventLevel 2 and status2 0.
                this.homeAdapter.bean2?.eventLevel = 2
                this.homeAdapter.bean2?.status2 = 0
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

                    2 -> {
                        this.adapter3
                            .remove(this.homeAdapter.index9)
                    }

                    3 -> {
                        this.adapter4
                            .remove(this.homeAdapter.index9)
                    }
                }
                this.homeAdapter.bean2?.eventLevel = 2
                this.homeAdapter.bean2?.status2 = 0
            }
        }
        this.adapter2.addData(this.homeAdapter.bean2!!)
        // Setting both markers to -1 makes a later onError match no branch.
        this.homeAdapter.xiangx = -1
        this.homeAdapter.index9 = -1
    }
}
