/*
 * Runs the drag that a long-press listener starts, and does nothing while index9 is -1. Each move
 * slides the floating card after the finger. On finger-up it picks one of four quadrants by
 * comparing the touch point with half of kuan2 and half of gao2. Dropping onto the list the item
 * came from only clears its status2. Dropping elsewhere posts a changeLevel request for that
 * quadrant's level (1 to 4) and passes the reply to the matching response class, which moves the
 * item between lists. Any exception hides the card, and every touch is consumed.
 */
package com.alribex.android.ui.home

import android.view.MotionEvent
import android.view.View

import androidx.cardview.widget.CardView

import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone

import com.alribex.android.net.Api


class ConvertTouchListener(
        private val homeAdapter3: HomeAdapter3,
        private val cdView: CardView,
        private val adapterRef: HomeAdapter4,
        private val adapter2Ref: HomeAdapter4,
        private val adapter3Ref: HomeAdapter4,
        private val adapter4Ref: HomeAdapter4
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            // While index9 is -1 there is no drag, so the event has no effect but is still
            // consumed below.
            if (homeAdapter3.index9 != -1) {
                if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                    // The card's top-left is set 200 left of and 60 above the touch point.
                    // Example: a touch at (500, 300) in the view's coordinates puts the card at
                    // (300, 240).
                    val x1 = event.x - 200
                    val y1 = event.y - 60
                    cdView?.animate()?.apply {
                        duration = 0
                        x(x1)
                        y(y1)
                        start()
                    }
                } else if (event != null && event.action == MotionEvent.ACTION_UP) {
                    // Top-left quadrant. The comparisons are strict, so a point lying exactly on
                    // either half line matches no quadrant and only hides the card.
                    if (event.x < (homeAdapter3.kuan2 / 2) && event.y < (homeAdapter3.gao2 / 2)) {
                        when (homeAdapter3.xiangx) {
                            // xiangx 0 means the item came from adapterRef, so dropping it here
                            // cancels the drag: status2 goes back to 0, the row is redrawn and
                            // index9 returns to -1.
                            0 -> {
                                adapterRef?.data?.get(homeAdapter3.index9)?.status2 = 0
                                adapterRef?.notifyItemChanged(homeAdapter3.index9)
                                homeAdapter3.index9 = -1
                            }
                            else -> {
                                // Asks for level 1 for bean2's jdid. The act!! throws if act is
                                // null; the catch below then hides the card.
                                val post2 =
                                        Api.get().post("event/changeLevel/${homeAdapter3.bean2?.jdid}/1")
                                // The adapters are passed by position. Their order decides
                                // which list each response removes from and which it appends to.
                                post2.defaultScheduler()
                                        .subscribe(HomeAdapter3Convert1OnTouchResponse1(homeAdapter3.act!!, null, true,
                                                homeAdapter3,
                                                adapter2Ref,
                                                adapter3Ref,
                                                adapter4Ref,
                                                adapterRef, homeAdapter3, adapterRef, adapter2Ref, adapter3Ref, adapter4Ref))
                            }
                        }
                    }
                    // These four checks are separate ifs, but their conditions do not overlap, so
                    // at most one branch runs for each finger-up.
                    if (event.x > (homeAdapter3.kuan2 / 2) && event.y < homeAdapter3.gao2 / 2) {
                        when (homeAdapter3.xiangx) {
                            1 -> {
                                adapter2Ref?.data?.get(homeAdapter3.index9)?.status2 = 0
                                adapter2Ref?.notifyItemChanged(homeAdapter3.index9)
                                homeAdapter3.index9 = -1
                            }
                            else -> {
                                // Top-right quadrant maps to level 2. Here adapter2Ref is passed
                                // fourth, as the list that receives the item.
                                val post2 =
                                        Api.get().post("event/changeLevel/${homeAdapter3.bean2?.jdid}/2")
                                post2.defaultScheduler().subscribe(HomeAdapter3Convert1OnTouchResponse2(homeAdapter3.act!!, null, true,
                                        homeAdapter3,
                                        adapterRef,
                                        adapter3Ref,
                                        adapter4Ref,
                                        adapter2Ref, homeAdapter3, adapterRef, adapter2Ref, adapter3Ref, adapter4Ref))
                            }
                        }

                    }
                    // Bottom-left quadrant: xiangx 2 cancels, and any other source requests level
                    // 3.
                    if (event.x < (homeAdapter3.kuan2 / 2) && event.y > (homeAdapter3.gao2 / 2)) {
                        when (homeAdapter3.xiangx) {
                            2 -> {
                                adapter3Ref?.data?.get(homeAdapter3.index9)?.status2 = 0
                                adapter3Ref?.notifyItemChanged(homeAdapter3.index9)
                                homeAdapter3.index9 = -1
                            }
                            else -> {
                                val post2 =
                                        Api.get().post("event/changeLevel/${homeAdapter3.bean2?.jdid}/3")
                                post2.defaultScheduler().subscribe(HomeAdapter3Convert1OnTouchResponse3(homeAdapter3.act!!, null, true,
                                        homeAdapter3,
                                        adapter2Ref,
                                        adapterRef,
                                        adapter4Ref,
                                        adapter3Ref, homeAdapter3, adapterRef, adapter2Ref, adapter3Ref, adapter4Ref))
                            }
                        }
                    }
                    // Bottom-right quadrant: xiangx 3 cancels, and any other source requests level
                    // 4 with adapter4Ref as the receiving list.
                    if (event.x > (homeAdapter3.kuan2 / 2) && event.y > (homeAdapter3.gao2 / 2)) {
                        when (homeAdapter3.xiangx) {
                            3 -> {
                                adapter4Ref?.data?.get(homeAdapter3.index9)?.status2 = 0
                                adapter4Ref?.notifyItemChanged(homeAdapter3.index9)
                                homeAdapter3.index9 = -1
                            }
                            else -> {
                                val post2 =
                                        Api.get().post("event/changeLevel/${homeAdapter3.bean2?.jdid}/4")
                                post2.defaultScheduler().subscribe(HomeAdapter3Convert1OnTouchResponse4(homeAdapter3.act!!, null, true,
                                        homeAdapter3,
                                        adapter2Ref,
                                        adapter3Ref,
                                        adapterRef,
                                        adapter4Ref, homeAdapter3, adapterRef, adapter2Ref, adapter3Ref, adapter4Ref))
                            }
                        }
                    }


                    // The card is hidden on every finger-up during a drag, before any reply
                    // arrives. In the request branches, index9 stays set until the response resets
                    // it.
                    cdView?.gone()
                }
            }
        } catch (e: Exception) {
            // An exception, such as an out-of-range index in data.get or a null act, only hides
            // the card and leaves index9 and xiangx unchanged.
            cdView?.gone()

        }


        // Returning true consumes every event, including the down event, so v receives the rest of
        // each gesture.
        return true
    }
}
