/*
 * Applies the answer of user/getSettings to RemindSettingActivity. A non-null answer replaces
 * mSettings and rebinds the view to it, so later switch changes and ring picks write into the
 * fresh object.
 */
package com.alribex.android.ui.mine.activity

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.bean.GetSettings
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

class SettingsSubscriber(
    helper: RequestHelper,
    type: Type?,
    private val errorToast: Boolean,
    private val activity: RemindSettingActivity
) : RespSubscriber<GetSettings>(helper, type) {
    override fun onSuccess(resp: GetSettings?, msg: String?) {
        val settings = resp ?: return
        activity.mSettings = settings
        activity.InitializeUiState(activity.mSettings)
    }
    override fun showToast() = errorToast
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {
        } else {
        }
    }
}
