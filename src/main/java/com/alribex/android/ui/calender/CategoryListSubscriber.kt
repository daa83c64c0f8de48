/*
 * Receives the category list for ChooseCategoryActivity and passes it to the activity's
 * refreshList. Success clears mList and then loads the response. Failure runs the base error
 * handling and then loads null.
 */
package com.alribex.android.ui.calender

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.EventCategory
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

class CategoryListSubscriber constructor(
    helper: RequestHelper,
    type: Type?,
    private val errorToast: Boolean,
    private val activity: ChooseCategoryActivity,
    refresh: ChooseCategoryActivity
) : RespSubscriber<List<EventCategory>>(helper, type) {

    override fun showToast(): Boolean {
        return errorToast
    }


    override fun onSuccess(resp: List<EventCategory>?, msg: String?) {
        val result: List<EventCategory>? = if (msg.isNullOrBlank()) {
            resp
        } else {
            resp
        }
        // Clearing first means mList holds only the categories from this response, not earlier
        // ones.
        activity.mList.clear()
        activity.refreshList.loadData(result)
    }


    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (!msg.isNullOrBlank()) {
        }

        // Called even on failure, so the list always gets a loadData call for the request it
        // started.
        activity.refreshList.loadData(null)

    }

}
