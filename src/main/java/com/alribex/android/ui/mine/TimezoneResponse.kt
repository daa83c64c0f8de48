package com.alribex.android.ui.mine

import com.alribex.android.bean.ZoneCitys
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

/**
 * 时区列表；已有设置时记下当前时区在列表里的位置
 */
open class TimezoneResponse(
    type: Type?,
    private val showErrorToast: Boolean,
    private val fragment: MineFragment
) : RespSubscriber<ZoneCitys>(fragment, type) {
    override fun onSuccess(resp: ZoneCitys?, msg: String?) {
        fragment.allData.result.clear()
        fragment.allData.result.addAll(resp?.result ?: return)
        fragment.findZone()
    }

    override fun showToast() = showErrorToast
}

/** 当前设置的时区在时区列表里的位置（两个请求先后不定，谁后到谁来算） */
internal fun MineFragment.findZone() {
    val settings = runCatching { mSettings }.getOrNull() ?: return
    val i = allData.result.indexOfFirst { it.value == settings.time_zone }
    if (i >= 0) zoneCitysPosition = i
}
