/*
 * Handles the server's reply to the level-4 changeLevel request. On success with a non-null
 * response, it removes the row at index9 from the source list named by xiangx. It then sets the
 * dragged item's status2 to 0 and eventLevel to 4, appends the item to the level-4 list and resets
 * xiangx and index9 to -1. On error it clears status2 on the source row and redraws it, leaving
 * the row where it was. The first four adapters are used on success and the last four on error, so
 * the constructor's argument order decides which list each step touches.
 */
package com.alribex.android.ui.home

import cn.kt.baselib.net.RequestHelper

import com.alribex.android.net.RespSubscriber

import java.lang.reflect.Type


/**
 * Handles the reply to a request that moves the dragged item (homeAdapter3.bean2) to level 4. The
 * adapters are the quadrant lists as they were when the drag began: xiangx n is the list of
 * eventLevel n+1.
 */
class HomeAdapter3Convert1OnTouchResponse4(
    helper: RequestHelper, type: Type?,
    private val errorToast: Boolean,
    private val homeAdapter3: HomeAdapter3,
    private val adapter2Inlined: HomeAdapter4,
    private val adapter3Inlined: HomeAdapter4,
    private val adapterInlined: HomeAdapter4,
    private val adapter4Inlined: HomeAdapter4,
    adapter: HomeAdapter3,
    private val adapterInlined1: HomeAdapter4,
    private val adapter2Inlined1: HomeAdapter4,
    private val adapter3Inlined1: HomeAdapter4,
    private val adapter4Inlined1: HomeAdapter4
) : RespSubscriber<Any>(helper, type) {
    /**
     * The base class reads this to decide whether errors are toasted; the caller in
     * ConvertTouchListener passes true.
     */
    override fun showToast(): Boolean {
        return errorToast
    }

    override fun onSuccess(resp: Any?, msg: String?) {
        // Both branches on msg run the same steps, so msg does not change the outcome.
        if (msg.isNullOrBlank()) {
            // A non-String response makes this cast throw.
            when (resp as String?) {
                // A null response returns before the append and the reset, so index9 stays set and
                // ConvertTouchListener keeps treating touches as a drag.
                null -> return
                else -> {
                    val xiangx = homeAdapter3.xiangx
                    // This removal reads index9, so it must run before index9 is reset below. xiangx 3
                    // is the target list itself, so it has no branch here.
                    when (xiangx) {
                        1 -> {
                            val adapter2 = adapter2Inlined
                            (adapter2 as HomeAdapter4).remove(homeAdapter3.index9)
                        }
                        2 -> {
                            val adapter3 = adapter3Inlined
                            (adapter3 as HomeAdapter4).remove(homeAdapter3.index9)
                        }
                        0 -> {
                            val adapter = adapterInlined
                            (adapter as HomeAdapter4).remove(homeAdapter3.index9)
                        }
                    }
                    // bean2 is the object the long-press listener stored, and it is the object
                    // appended below.
                    homeAdapter3.bean2?.status2 = 0
                    homeAdapter3.bean2?.eventLevel = 4
                }
            }
        } else {
            when (resp as String?) {
                null -> return
                else -> {
                    val xiangx = homeAdapter3.xiangx
                    when (xiangx) {
                        1 -> {
                            val adapter2 = adapter2Inlined
                            (adapter2 as HomeAdapter4).remove(homeAdapter3.index9)
                        }
                        2 -> {
                            val adapter3 = adapter3Inlined
                            (adapter3 as HomeAdapter4).remove(homeAdapter3.index9)
                        }
                        0 -> {
                            val adapter = adapterInlined
                            (adapter as HomeAdapter4).remove(homeAdapter3.index9)
                        }
                    }
                    homeAdapter3.bean2?.status2 = 0
                    homeAdapter3.bean2?.eventLevel = 4
                }
            }
        }
        // Example: with xiangx 0 and index9 2, row 2 is removed from adapterInlined above, and the
        // same item is appended at the end of adapter4Inlined. The bean2!! throws if bean2 is
        // null.
        val adapter4 = adapter4Inlined
        (adapter4 as HomeAdapter4).addData(homeAdapter3.bean2!!)
        // An index9 of -1 switches off drag handling in ConvertTouchListener.onTouch until the
        // next long press.
        homeAdapter3.xiangx = -1
        homeAdapter3.index9 = -1
    }

    /**
     * After super.onError, the row stays in its source list and only loses its marker. index9 and
     * xiangx are not reset here, so drag handling stays active.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
            // Unlike onSuccess, this handles xiangx 3 as well. Any other value does nothing.
            when (homeAdapter3.xiangx) {
                1 -> {
                    // In ConvertTouchListener's call, adapter2Inlined1 is adapter2Ref, the list of
                    // xiangx 1; each of the other branches likewise matches its own list.
                    val adapter2 = adapter2Inlined1
                    (adapter2 as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapter2Inlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                2 -> {
                    val adapter3 = adapter3Inlined1
                    (adapter3 as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapter3Inlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                3 -> {
                    val adapter4 = adapter4Inlined1
                    (adapter4 as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapter4Inlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                0 -> {
                    val adapter = adapterInlined1
                    (adapter as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapterInlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                else -> {}
            }
        } else {
            // This branch repeats the blank-msg branch step for step.
            when (homeAdapter3.xiangx) {
                1 -> {
                    val adapter2 = adapter2Inlined1
                    (adapter2 as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapter2Inlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                2 -> {
                    val adapter3 = adapter3Inlined1
                    (adapter3 as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapter3Inlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                3 -> {
                    val adapter4 = adapter4Inlined1
                    (adapter4 as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapter4Inlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                0 -> {
                    val adapter = adapterInlined1
                    (adapter as HomeAdapter4).data[homeAdapter3.index9].status2 = 0
                    val adapter1 = adapterInlined1
                    (adapter1 as HomeAdapter4).notifyItemChanged(homeAdapter3.index9)
                }
                else -> {}
            }
        }
    }
}
