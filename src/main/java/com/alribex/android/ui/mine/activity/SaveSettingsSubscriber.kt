/*
 * Receives the answer to each user/saveSettings post made by RemindSettingActivity. A non-null
 * answer is only logged, and errors go to RespSubscriber's handling with the toast flag given at
 * construction.
 */
package com.alribex.android.ui.mine.activity

import android.content.ContentValues.TAG
import android.util.Log
import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.SaveSettings
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

class SaveSettingsSubscriber(helper: RequestHelper
                                                             , type: Type?
                                                              ,private val errorToast:Boolean)
    : RespSubscriber<SaveSettings>(helper, type) {
    override fun onSuccess(resp: SaveSettings?, msg: String?) {
        // A null body ends here without logging.
        resp ?: return
        Log.e(TAG, "saveSettingsPost: 设置成功" )
    }

    override fun showToast() = errorToast
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
        } else {
        }
    }
}
