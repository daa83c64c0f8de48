/*
 * Shows a centered dialog where the user types a note and sends a friend request to the user whose
 * id was given to show. Submitting posts the trimmed text as msg to
 * friend/relationshipApply/send/{uid}. On success it shows a toast, posts Event(119) on the
 * default EventBus for any subscribers and closes; on failure it stays open. Back press and
 * outside taps cannot close it.
 */
package com.alribex.android.ui.attention.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.JsonElement
import com.alribex.android.base.AppDialog
import com.alribex.android.databinding.DialogInputAddFriendContentBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Event
import org.greenrobot.eventbus.EventBus
import splitties.toast.toast

class InputAddFriendContentDialog : AppDialog<DialogInputAddFriendContentBinding, String>() {

    companion object {
        /**
         * No listener is registered, so the toast and the EventBus event are the only signs of the
         * result outside this dialog.
         */
        fun show(manager: FragmentManager, id: String) {
            InputAddFriendContentDialog().apply {
                arguments = bundleOf("id" to id)
                show(manager, "iaf")
            }
        }
    }

    /**
     * Returns an empty string when the arguments lack "id"; it is read lazily on the first submit.
     */
    private val uid: String by lazy {
        arguments?.getString("id", "") ?: ""
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogInputAddFriendContentBinding {
        return DialogInputAddFriendContentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is 305 dp turned into pixels and truncated by toInt: at density 2.0 it is 610
        // px, at 3.0 it is 915 px.
        dialog?.window?.setLayout((305 * resources.displayMetrics.density).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        vb.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        vb.tvSure.setOnClickListener { submit() }
    }

    private fun submit() {
        // No emptiness check follows, so a blank note is sent as an empty msg.
        val content = vb.etContent.text.toString().trim()
        showPD()
        Api.get().post("friend/relationshipApply/send/${uid}", mapOf("msg" to content)).defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(this@InputAddFriendContentDialog, null){
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        toast("发送成功")
                        // Event 119 is posted before the dialog is dismissed, while the fragment
                        // is still attached.
                        EventBus.getDefault().post(Event(119))
                    } else {
                        toast("发送成功")
                        EventBus.getDefault().post(Event(119))
                    }
                    dismissAllowingStateLoss()
                }

                override fun showToast(): Boolean {
                    return true
                }

                // The dialog only closes on success, so after an error the typed text stays in the
                // field.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }
                }
            })
    }

}
