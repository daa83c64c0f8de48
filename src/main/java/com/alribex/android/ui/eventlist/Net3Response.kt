/*
 * Handles the response for one entry of the fragment's mList2, so a batch is loaded as a chain of
 * requests. Events are sorted by eventLevel 1 to 4 into the times1 to times4 lists of the
 * TimeBean8 at fragment.index, skipping eventType 2. If entries remain, index advances and getNet3
 * sends the next request; otherwise the filled batch is put in front of mList and the adapter
 * refreshes. The shared state is held in the fragment's fields.
 */
package com.alribex.android.ui.eventlist

import cn.kt.baselib.net.RequestHelper

import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.TimeBean8
import com.alribex.android.net.RespSubscriber

import java.lang.reflect.Type

class Net3Response(helper: RequestHelper, type: Type?, private val errorToast: Boolean,
                                         private val fragment: Time4ListFragment) : RespSubscriber<List<DayEvent>>(helper, type) {
    override fun showToast(): Boolean {
        return errorToast
    }

    /**
     * On failure the base class handles reporting; index is not advanced and getNet3 is not
     * called, so the chain stops at this entry.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
        }
    }

    override fun onSuccess(resp: List<DayEvent>?, msg: String?) {
        if (msg.isNullOrBlank()) {
            // Each mList2 entry must be a TimeBean8 or the cast throws; events whose level is
            // outside 1 to 4 are dropped.
            resp?.forEach { dayEvent ->
                when (dayEvent.eventLevel) {
                    1 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times1
                                    .add(dayEvent)
                    2 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times2
                                    .add(dayEvent)
                    3 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times3
                                    .add(dayEvent)
                    4 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times4
                                    .add(dayEvent)
                }
            }

            // With three entries, the responses for index 0 and 1 start the next request and
            // return; only index 2 reaches the merge.
            if (fragment.index != fragment.mList2.size - 1) {
                fragment.index++
                fragment.getNet3()
                return
            }

            // mList3 is used as scratch so that the new batch ends up ahead of the existing items.
            fragment.mList3.clear()
            fragment.mList3.addAll(fragment.mList2)
            fragment.mList3.addAll(fragment.mList)
            fragment.mList.clear()
            fragment.mList.addAll(fragment.mList3)
            fragment.indexJ += 6
            fragment.adapter?.notifyDataSetChanged()
        } else {
            // A non-blank message does not change handling; the response is sorted and chained the
            // same way.
            resp?.forEach { dayEvent ->
                when (dayEvent.eventLevel) {
                    1 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times1
                                    .add(dayEvent)
                    2 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times2
                                    .add(dayEvent)
                    3 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times3
                                    .add(dayEvent)
                    4 ->
                        if (dayEvent.eventType != 2)
                            (fragment.mList2[fragment.index] as TimeBean8).times4
                                    .add(dayEvent)
                }
            }

            if (fragment.index != fragment.mList2.size - 1) {
                fragment.index++
                fragment.getNet3()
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

        // Reached only after the last entry, because earlier responses return above.
        fragment.keepPageAfterEarlierBatch()

        fragment.wlqq = 0
    }
}
