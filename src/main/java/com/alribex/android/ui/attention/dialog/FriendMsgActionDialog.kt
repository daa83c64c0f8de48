/*
 * Shows a full-width dialog pinned to the bottom of the screen, where the user picks one of three
 * actions (accept, reject, block) for a friend request from a non-cyclic wheel and posts the
 * choice to the server. The companion show stores the request id, registers the caller's listener
 * and shows the dialog; onViewCreated then sizes the window and fills the wheel. Confirming turns
 * the wheel position into an action code, sends it with the id, reports to the listener on success
 * and closes.
 */
package com.alribex.android.ui.attention.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.JsonElement
import com.alribex.android.base.AppDialog
import com.alribex.android.base.ArrayStringWheelAdapter
import com.alribex.android.databinding.DialogNewFriendMsgActionBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber

class FriendMsgActionDialog : AppDialog<DialogNewFriendMsgActionBinding, String>() {

    companion object {
        /**
         * Arguments are set before show, so the lazy id can read them later; the tag "iaf" is the
         * same one the other friend dialogs use.
         */
        fun show(manager: FragmentManager, id: String, l: (Int, String) -> Unit) {
            FriendMsgActionDialog().apply {
                arguments = bundleOf("id" to id)
                setDialogListener(l)
                show(manager, "iaf")
            }
        }
    }

    /**
     * Read on first use in submit; if the arguments lack "id", an empty string goes into the
     * request path.
     */
    private val id: String by lazy {
        arguments?.getString("id", "") ?: ""
    }

    private val mList = ArrayList<String>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogNewFriendMsgActionBinding {
        return DialogNewFriendMsgActionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Back press and outside taps are both disabled, so the two buttons are the only ways to
        // close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        vb.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        vb.tvSure.setOnClickListener { submit() }
        vb.wvView.isCyclic = false
        // The order of these entries fixes the action codes: index 0 gives 2, index 1 gives 3,
        // index 2 gives 4.
        mList.add("同意")
        mList.add("拒绝")
        mList.add("拉黑")
        vb.wvView.adapter = ArrayStringWheelAdapter(mList)
    }

    private fun submit() {
        // action codes start at 2 for the first wheel entry
        val item = vb.wvView.currentItem + 2
        showPD()
        // With id "abc" and the first entry chosen, the path becomes
        // friend/relationshipApply/do/abc/2.
        Api.get().post("friend/relationshipApply/do/${id}/${item}").defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(this@FriendMsgActionDialog, null) {

                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        // On success the listener always receives 0 and an empty string, whatever
                        // message the server sends back.
                        mDialogListener?.onClick(0, "")
                    } else {
                        mDialogListener?.onClick(0, "")
                    }
                    dismissAllowingStateLoss()
                }

                override fun showToast(): Boolean {
                    return true
                }

                // Only onSuccess dismisses, so after a failure the dialog stays open for another
                // try or a cancel.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }
                }
            })
    }
}
