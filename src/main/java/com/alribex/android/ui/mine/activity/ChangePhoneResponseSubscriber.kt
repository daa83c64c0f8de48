/*
 * Handles the user/changeTel response. On success it writes the new phone into the cached
 * Const.userInfo, saves it, returns RESULT_OK and closes the screen. The update is the same
 * whether or not msg is blank, and it is skipped only when userInfo is null.
 */
package com.alribex.android.ui.mine.activity

import android.app.Activity
import cn.kt.baselib.net.RequestHelper
import com.google.gson.JsonElement
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Const
import java.lang.reflect.Type

class ChangePhoneResponseSubscriber(helper: RequestHelper?, type: Type?, private val errorToast: Boolean, private val activity: ChangePhoneActivity, private val phone: String) :
    RespSubscriber<JsonElement>(helper, type) {
    override fun onSuccess(resp: JsonElement?, msg: String?) {
        if (msg.isNullOrBlank()) {
            (resp as JsonElement)
            val info = Const.userInfo
            info?.let {
                it.tel = phone
                Const.saveUserInfo(it)
            }
        } else {
            (resp as JsonElement)
            val info = Const.userInfo
            info?.let {
                it.tel = phone
                Const.saveUserInfo(it)
            }
        }
        // Finishing happens even when userInfo is null, so the caller still gets RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Error toasts follow the constructor flag, which ChangePhoneActivity sets to true.
     */
    override fun showToast(): Boolean = errorToast

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (!msg.isNullOrBlank())
            return
    }

}
