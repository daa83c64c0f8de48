package com.alribex.android.ui.mine

import com.alribex.android.bean.GetSettings
import java.lang.reflect.Type

/**
 * 用户设置（提醒设置页要用），并记下当前时区在列表里的位置
 */
open class SettingsResponse(
    type: Type?,
    showErrorToast: Boolean,
    private val fragment: MineFragment
) : SettingsSubscriber(type, showErrorToast, fragment) {
    override fun onSuccess(resp: GetSettings?, msg: String?) {
        super.onSuccess(resp, msg)
        if (resp != null) fragment.findZone()
    }
}
