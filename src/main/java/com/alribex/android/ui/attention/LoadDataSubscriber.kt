/*
 * Fills CreateActActivity's form from the detail response requested by loadData, setting the text
 * fields, the two toggles and the friend list. Whether errors show a toast follows the errorToast
 * flag, and everything else about errors is left to RespSubscriber.
 */
package com.alribex.android.ui.attention

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

class LoadDataSubscriber(
    helper: RequestHelper,
    type: Type? = null,
    private val errorToast: Boolean,
    private val activity: CreateActActivity
) : RespSubscriber<AttentionActivity>(helper, type) {
    override fun onSuccess(resp: AttentionActivity?, msg: String?) {
        // A null response leaves the form as it is.
        val data = resp ?: return

        with(activity){
            binding.etTitle.setText(data.title)
            binding.etRemark.setText(data.note)
            // A null top or canEdit shows the toggle as off, the same as false.
            binding.tvSetTop.isSelected = data.top == true
            binding.tvEventLock.isSelected = data.canEdit == true
            mUsers.clear()
            // A null user list leaves the list empty, since it was cleared just before.
            data.activityUserList?.let { mUsers.addAll(it) }
            userAdapter.notifyDataSetChanged()
        }
    }

    override fun showToast(): Boolean {
        return errorToast
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
    }
}
