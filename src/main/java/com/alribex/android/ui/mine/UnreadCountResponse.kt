package com.alribex.android.ui.mine

import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.UnreadNum
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * 未读数 {system, friend}：系统消息显示红点，好友请求显示个数
 */
open class UnreadCountResponse(
    type: Type?,
    private val showErrorToast: Boolean,
    private val fragment: MineFragment
) : RespSubscriber<JsonObject>(fragment, type) {
    override fun onSuccess(resp: JsonObject?, msg: String?) {
        val counts = resp ?: return
        UnreadNum.system = counts.get("system")?.asInt ?: 0
        if (UnreadNum.system > 0) fragment.vb.tvIconNum.visible() else fragment.vb.tvIconNum.gone()
        fragment.setNum(counts.get("friend")?.asInt ?: 0)
    }

    override fun showToast() = showErrorToast
}
