/*
 * A dialog that collects a verification message and sends a friend request for the user id passed
 * in its arguments. show() stores the id in the bundle under "id", and uid reads it lazily once
 * the fragment has its arguments. The confirm button runs submit(), which checks the trimmed text,
 * shows the progress indicator and posts the message. SubmitResponseSubscriber then handles the
 * reply and dismisses this dialog.
 */
package com.alribex.android.ui.attention.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.JsonElement
import com.alribex.android.base.AppDialog
import com.alribex.android.databinding.DialogInputAddFriendContentBinding
import com.alribex.android.net.Api
import splitties.init.appCtx
import splitties.toast.createToast

class InputAddFriendContentDialog3 : AppDialog<DialogInputAddFriendContentBinding, String>() {

    /**
     * Falls back to an empty string when there are no arguments or no "id" entry.
     */
    private val uid : String by lazy {
        arguments?.getString("id", "") ?: ""
    }

    companion object {
        fun show(manager: FragmentManager, id : String) {
            val df = InputAddFriendContentDialog3()
            df.arguments = bundleOf("id" to id)
            df.show(manager, "iaf")
        }
    }
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogInputAddFriendContentBinding {
        return DialogInputAddFriendContentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is 305 dp in pixels, so at density 2.0 it is 610 px; the height follows the
        // content.
        dialog?.window?.setLayout((305f * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Back presses and outside taps do not close the dialog. It closes only through the cancel
        // button or the success path in SubmitResponseSubscriber.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        vb.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        vb.tvSure.setOnClickListener {
            submit()
        }

    }

    private fun submit() {
        val content = vb.etContent.text.toString().trim()
        // Trimming makes whitespace-only input count as empty. The toast falls back to the
        // application context if the fragment is detached.
        if(content.isEmpty()){
            createToast(context ?: appCtx, "请输入验证内容！", Toast.LENGTH_SHORT).show()
            return
        }
        showPD()
        val params = mapOf("msg" to content)
        // The user id forms the end of the path and the message goes under "msg". The dialog
        // serves as both the request helper and the target that the subscriber dismisses.
        Api.get().post("friend/relationshipApply/send/$uid", params).defaultScheduler()
            .subscribe(SubmitResponseSubscriber(this, null, true, this))
    }

}
