/*
 * Handles the reply to the friend request sent by InputAddFriendContentDialog3. On success it
 * shows the same toast whether or not msg is blank, posts Event(11) on the default EventBus and
 * dismisses the dialog. On failure only the base handling runs, so the dialog stays open with its
 * text.
 */
package com.alribex.android.ui.attention.dialog

import android.widget.Toast
import cn.kt.baselib.net.RequestHelper
import com.google.gson.JsonElement
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Event
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import splitties.init.appCtx
import splitties.toast.createToast

class SubmitResponseSubscriber constructor(
    helper: RequestHelper,
    type: Type?,
    private val errorToast: Boolean,
    private val dialog: InputAddFriendContentDialog3
) : RespSubscriber<JsonElement>(helper, type) {

    /**
     * The constructor flag decides whether the base class shows error toasts.
     */
    override fun showToast(): Boolean {
        return errorToast
    }


    override fun onSuccess(resp: JsonElement?, msg: String?) {
        if (msg.isNullOrBlank()) {
            createToast(dialog.context ?: appCtx, "发送成功", Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(Event(11))
        }else{
            createToast(dialog.context ?: appCtx, "发送成功", Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(Event(11))
        }

        // Runs after the toast, so dialog.context is read while the fragment is still attached.
        dialog.dismissAllowingStateLoss()
    }

    override fun onError(code: Int, msg: String?) {
        // The dialog is not dismissed here, so the user can edit the message and submit again.
        super.onError(code, msg)
        if (msg.isNullOrBlank()) {

        } else {

        }

    }


}
