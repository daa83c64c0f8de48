/*
 * Receives the user/getSettings response for MineFragment and stores it in the fragment's
 * mSettings.
 */
package com.alribex.android.ui.mine

import com.alribex.android.bean.GetSettings
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type

open class SettingsSubscriber(
    type: Type?,
    private val showErrorToast: Boolean,
    private val fragment: MineFragment
) : RespSubscriber<GetSettings>(fragment, type) {
    override fun onSuccess(resp: GetSettings?, msg: String?) {
        // Both branches take the response alike; a null response returns early and leaves mSettings
        // unchanged.
        val settings = when {
            msg.isNullOrBlank() -> {
                resp // 如果没有消息体
                    ?: return
            }
            else -> {
                resp
                    ?: return
            }
        }
        // Reached only with a non-null response, so mSettings is never set to null.
        fragment.mSettings = settings
    }

    /**
     * Whether errors show a toast depends only on the constructor flag; the caller in MineFragment
     * passes true.
     */
    override fun showToast() = showErrorToast

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        val errorMsg = when {
            msg.isNullOrBlank() -> {
            }
            else -> {
            }
        }
    }
}
