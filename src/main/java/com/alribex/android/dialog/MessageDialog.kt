/*
 * Shows a centred confirmation dialog of fixed width that only its two buttons can close, then
 * reports which button was pressed. The companion show puts the texts and the left-button flag
 * into the fragment arguments, sets the callback on the instance and shows the dialog.
 * onViewCreated later reads those arguments back to fill the layout. The callback is kept in a
 * field, so the click handlers use whichever callback was last set before the click.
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
import com.alribex.android.databinding.DialogMessageBinding

class MessageDialog : AppDialog<DialogMessageBinding, String>() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogMessageBinding {
        return DialogMessageBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is 305 dp turned into pixels by the screen density (density 2.0 gives 610 px),
        // and the height follows the content.
        dialog?.window?.setLayout((305 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        // Back presses and outside touches are both blocked, so the dialog is closed through a
        // button press.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // A missing or empty title hides the title view rather than leaving a blank line.
        val title = arguments?.getCharSequence("title") ?: ""
        if (title.isNotEmpty()) {
            vb.tvTitle.text = title
        } else {
            vb.tvTitle.visibility = View.GONE
        }
        val content = arguments?.getCharSequence("content") ?: ""
        // Empty content, left or right text leaves the text the layout already holds.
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
        // The `!= false` test shows the left button when the arguments are null, matching the
        // default of true.
        if (arguments?.getBoolean("showLeft", true) != false) {
            vb.tvLeft.visible()
        } else {
            vb.tvLeft.gone()
        }

        // The callback runs before dismissal, with false for the left button and true for the
        // right.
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
         * The defaults supply standard labels and a visible left button. A null content ends up as
         * an empty string in onViewCreated.
         */
        fun show(
            manager: FragmentManager,
            content: CharSequence?,
            title: CharSequence = "提示",
            left: CharSequence = "取消",
            right: CharSequence = "确定",
            showLeft: Boolean = true,
            tag: String = "msg",
            block: (Boolean) -> Unit = {}
        ) {
            val dialog = MessageDialog()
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
