/*
 * Handles one reply in a sequential chain over fragment.mList2. Each reply fills the TimeBean8 at
 * fragment.index, and while entries remain it advances index and calls getNet33 for the next one.
 * After the last reply the batch goes in front of mList, indexJ grows by 6 and the adapter is
 * refreshed. keepPageAfterEarlierBatch then runs and wlqq is reset. An error stops the chain with
 * index where it was.
 */
package com.alribex.android.ui.eventlist

import cn.kt.baselib.net.RequestHelper

import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeBean8
import com.alribex.android.net.RespSubscriber

import java.lang.reflect.Type

/**
 * Same chain as the getNet3 subscriber, but it continues through getNet33.
 * fragment.mList2[fragment.index] must hold a TimeBean8 for every response.
 */
class Net33Response(helper: RequestHelper, type: Type?, private val errorToast: Boolean,
                                          private val fragment: Time4ListFragment) : RespSubscriber<List<DayEvent>>(helper, type) {
    override fun showToast(): Boolean {
        return errorToast
    }

    /**
     * Only the base handling runs: index does not advance, getNet33 is not called and wlqq is not
     * reset, so the batch is never merged into mList.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
        }
    }

    /**
     * Sorted by eventLevel 1–4 into times1..times4. Other levels, eventType 2 and a null resp add
     * nothing.
     */
    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
        // Both branches perform the same steps; msg only decides which copy executes.
        if (msg.isNullOrBlank()) {
            resp?.forEach { dayEvent ->
                when (dayEvent.eventLevel) {
                    1 -> {
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times1.add(dayEvent)
                    }
                    2 -> {
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times2.add(dayEvent)
                    }
                    3 -> {
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times3.add(dayEvent)
                    }
                    4 -> {
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times4.add(dayEvent)
                    }
                }
            }

            // Stop here while entries remain, so mList is merged and scrolled only after the last
            // response.
            if (fragment.index != fragment.mList2.size - 1) {
                // Incrementing first makes the next reply land in the next entry; with 6 entries,
                // replies at index 0 to 4 each chain once more and the reply at 5 merges.
                fragment.index++
                fragment.getNet33()
                return
            }

            // The result is mList2 entries ahead of the existing mList, built through mList3.
            fragment.mList3.clear()
            // Example: mList2 = [a, b] and mList = [c, d] give mList3 and then mList = [a, b, c,
            // d]; mList2 itself is left as it was.
            fragment.mList3.addAll(fragment.mList2)
            fragment.mList3.addAll(fragment.mList)
            fragment.mList.clear()
            fragment.mList.addAll(fragment.mList3)
            // indexJ grows by a fixed 6, whatever mList2's size.
            fragment.indexJ += 6
            fragment.adapter?.notifyDataSetChanged()
        } else {
            resp?.forEach { dayEvent ->
                when (dayEvent.eventLevel) {
                    1 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times1.add(dayEvent)
                    2 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times2.add(dayEvent)
                    3 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times3.add(dayEvent)
                    4 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times4.add(dayEvent)
                }
            }

            if (fragment.index != fragment.mList2.size - 1) {
                fragment.index++
                fragment.getNet33()
                return
            }

            fragment.mList3.clear()
            fragment.mList3.addAll(fragment.mList2)
            fragment.mList3.addAll(fragment.mList)
            fragment.mList.clear()
            fragment.mList.addAll(fragment.mList3)
            fragment.indexJ += 6
            fragment.adapter?.notifyDataSetChanged()
        }

        // Reached only after the last entry's reply, since earlier replies return after chaining,
        // and only once the adapter has been notified.
        fragment.keepPageAfterEarlierBatch()

        // This final success path is the only place here where wlqq is reset.
        fragment.wlqq = 0
    }
}
