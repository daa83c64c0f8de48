/*
 * Builds the same blocking two-button dialog on the DialogMessage2Binding layout, with its own
 * default label for the right button. The companion show stores the texts and the showLeft flag as
 * arguments and hands the result callback to setCallBack before showing. onViewCreated then sizes
 * the window, fills or hides the views from those arguments and wires both buttons to the
 * callback. The two buttons report false (left) or true (right), and then the dialog is dismissed.
 */
package com.alribex.android.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.alribex.android.base.AppDialog
import com.alribex.android.databinding.DialogMessage2Binding

class MessageDialog2 : AppDialog<DialogMessage2Binding, String>() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogMessage2Binding {
        return DialogMessage2Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 305 dp width scales with density: at 3.0 it is 915 px wide, and the height wraps the
        // content.
        dialog?.window?.setLayout((305 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Without these two calls the dialog could close with no callback at all.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // The title view is hidden when no title text arrives.
        val title = arguments?.getCharSequence("title") ?: ""
        if (title.isNotEmpty()) {
            vb.tvTitle.text = title
        } else {
            vb.tvTitle.visibility = View.GONE
        }
        val content = arguments?.getCharSequence("content") ?: ""
        // Blank strings keep the layout's own text, for the content and both buttons alike.
        if (content.isNotEmpty()) {
            vb.tvContent.text = content
        }
        val left = arguments?.getCharSequence("left") ?: ""
        if (left.isNotEmpty()) {
            vb.tvLeft.text = left
        }
        val right = arguments?.getCharSequence("right") ?: ""
        if (right.isNotEmpty()) {
            vb.tvRight.text = right
        }
        // Null arguments make the comparison true, so the left button stays visible unless it was
        // hidden on purpose.
        if (arguments?.getBoolean("showLeft", true) != false) {
            vb.tvLeft.visible()
        } else {
            vb.tvLeft.gone()
        }

        // The result is delivered first, then the dialog is dismissed with state loss allowed.
        vb.tvLeft.setOnClickListener {
            mCallback?.invoke(false)
            dismissAllowingStateLoss()
        }
        vb.tvRight.setOnClickListener {
            mCallback?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    private var mCallback: ((Boolean) -> Unit)? = null

    fun setCallBack(callback: (Boolean) -> Unit) {
        mCallback = callback
    }

    companion object {
        /**
         * Only the right label's default differs from MessageDialog.show. The tag identifies the
         * fragment within the given manager.
         */
        fun show(
            manager: FragmentManager,
            content: CharSequence?,
            title: CharSequence = "提示",
            left: CharSequence = "取消",
            right: CharSequence = "立即注销",
            showLeft: Boolean = true,
            tag: String = "msg",
            block: (Boolean) -> Unit = {}
        ) {
            val dialog = MessageDialog2()
            dialog.arguments = bundleOf(
                "content" to content,
                "title" to title,
                "left" to left,
                "showLeft" to showLeft,
                "right" to right
            )
            dialog.setCallBack(block)
            dialog.show(manager, tag)
        }
    }

}
