/*
 * Uses the same centered input layout as InputAddFriendContentDialog, but sends the typed text as
 * a reply to an existing friend request instead of opening a new one. The id given to show goes in
 * the request body as applyId, not in the path. Empty input is refused with a toast and nothing is
 * sent. On success it shows a toast and closes; no EventBus event or listener call follows.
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
import splitties.toast.toast

class InputAddFriendContentDialog2 : AppDialog<DialogInputAddFriendContentBinding, String>() {

    companion object {
        /**
         * No listener is set, so the caller gets no result back from this dialog.
         */
        fun show(manager: FragmentManager, id: String) {
            InputAddFriendContentDialog2().apply {
                arguments = bundleOf("id" to id)
                show(manager, "iaf")
            }
        }
    }

    /**
     * Sent as applyId in the body; it is an empty string when the arguments lack "id".
     */
    private val uid: String by lazy {
        arguments?.getString("id", "") ?: ""
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogInputAddFriendContentBinding {
        return DialogInputAddFriendContentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is 305 dp in pixels, for example 610 px at density 2.0.
        dialog?.window?.setLayout((305 * resources.displayMetrics.density).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        vb.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        vb.tvSure.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = vb.etContent.text.toString().trim()
        // The check runs after trimming, so input made only of spaces counts as empty; returning
        // before showPD means no request and nothing shown that would need undoing.
        if (content.isEmpty()){
            toast("请输入验证内容！")
            return
        }
        showPD()
        // The body carries both fields, e.g. msg "hi" and applyId "42"; unlike the send request,
        // the path holds no id.
        Api.get().post("/friend/relationshipApply/reply", mapOf("msg" to content,"applyId" to uid)).defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(this@InputAddFriendContentDialog2, null){
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        toast("发送成功")
                    } else {
                        toast("发送成功")
                    }
                    // Only success closes the dialog; on error it stays open with the text still
                    // entered.
                    dismissAllowingStateLoss()
                }

                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }
                }
            })
    }

}
