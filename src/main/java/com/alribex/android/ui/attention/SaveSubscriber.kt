/*
 * Handles the save response by finishing CreateActActivity on any success, even one with a null
 * body; whether errors show a toast follows the errorToast flag.
 */
package com.alribex.android.ui.attention

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

class SaveSubscriber(
    helper: RequestHelper,
    type: Type? = null,
    private val errorToast: Boolean,
    private val activity: CreateActActivity
) : RespSubscriber<Any>(helper, type) {
    override fun onSuccess(resp: Any?, msg: String?) {
        activity.finish()
    }

    override fun showToast(): Boolean {
        return errorToast
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
    }
}
