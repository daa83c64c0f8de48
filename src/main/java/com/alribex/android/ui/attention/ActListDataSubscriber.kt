/*
 * Receives the "activity/list" response for ActListActivity and turns it into display rows. When
 * any item has top == true, the rows become a header, the top items, a second header, then the
 * rest; the headers are blank AttentionActivity objects with type = 1. Otherwise the data is
 * loaded as received. Both success and error end in activity.refreshList.loadData, with null on
 * error.
 */
package com.alribex.android.ui.attention

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

/**
 * errorToast decides whether RespSubscriber shows a toast, and activity is the screen whose
 * refreshList receives the rows.
 */
class ActListDataSubscriber(helper: RequestHelper, actualType: Type?, private val errorToast: Boolean, private val activity: ActListActivity, requestHelper: ActListActivity) : RespSubscriber<List<AttentionActivity>>(helper, actualType) {
    override fun showToast() = errorToast

    override fun onSuccess(data: List<AttentionActivity>?, message: String?) {
        val list = data
        when (message.isNullOrBlank()) {
            true -> {
                // A null data list on success makes no loadData call at all.
                if (list != null) {
                    // Pinned items go under a "置顶" header, the rest under "全部"
                    if (list.any { e -> e.top == true }) {
                        list.sortedWith { o1, o2 -> compareValues(o1.top, o2.top) }
                        val top = arrayListOf<AttentionActivity>()
                        val more = arrayListOf<AttentionActivity>()
                        // Grouping follows the response order. For example, A(top=true),
                        // B(top=null), C(top=false) gives top=[A] and more=[B, C]. The result is
                        // five rows: header, A, header, B, C.
                        list.forEach {
                            // The comparison with true sends both null and false into the "more"
                            // group.
                            when (it.top == true) {
                                true -> top.add(it)
                                false -> more.add(it)
                            }
                        }
                        val list2 = arrayListOf<AttentionActivity>()
                        list2.add(AttentionActivity().apply { type = 1;title = "置顶" })
                        list2.addAll(top)
                        list2.add(AttentionActivity().apply { type = 1;title = "全部" })
                        list2.addAll(more)
                        activity.refreshList.loadData(list2)
                    } else activity.refreshList.loadData(list)
                }
            }
            else -> {
                if (list != null) {
                    if (list.any { e -> e.top == true }) {
                        list.sortedWith { o1, o2 -> compareValues(o1.top, o2.top) }
                        val top = arrayListOf<AttentionActivity>()
                        val more = arrayListOf<AttentionActivity>()
                        list.forEach {
                            when (it.top == true) {
                                true -> top.add(it)
                                false -> more.add(it)
                            }
                        }
                        val list2 = arrayListOf<AttentionActivity>()
                        list2.add(AttentionActivity().apply { type = 1;title = "置顶" })
                        list2.addAll(top)
                        list2.add(AttentionActivity().apply { type = 1;title = "全部" })
                        list2.addAll(more)
                        activity.refreshList.loadData(list2)
                    } else activity.refreshList.loadData(list)
                }
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        when (msg.isNullOrBlank()) {
            true -> {
            }
            else -> {
            }
        }
        // This runs after the base error handling, so the list is still told that loading
        // finished, with no data.
        activity.refreshList.loadData(null)
    }
}
