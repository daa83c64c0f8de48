/*
 * Shows a bottom dialog for picking a gender. The companion show() creates the dialog, registers
 * the lambda as its listener and shows it under the tag "gender". Each option reports an index and
 * a label to mDialogListener, then closes the dialog with dismissAllowingStateLoss.
 */
package com.alribex.android.ui.mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alribex.android.base.AppDialog
import com.alribex.android.databinding.DialogSelectGenderBinding

class SelectGenderDialog : AppDialog<DialogSelectGenderBinding, String>() {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogSelectGenderBinding {
        return DialogSelectGenderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window is full width, only as tall as its content, and pinned to the bottom of the
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(false)
        // Tapping outside closes the dialog without calling the listener, so the caller gets no
        // result.
        dialog?.setCanceledOnTouchOutside(true)

        vb.tvFemale.setOnClickListener {
            // Female reports index 0 and male reports index 1.
            mDialogListener?.onClick(0, "女")
            dismissAllowingStateLoss()
        }
        vb.tvMale.setOnClickListener {
            mDialogListener?.onClick(1, "男")
            dismissAllowingStateLoss()
        }
        vb.tvSecret.setOnClickListener {
            // This option also reports index 0, the same as female, so callers must tell them
            // apart by the label.
            mDialogListener?.onClick(0, "取消")
            dismissAllowingStateLoss()
        }

    }

    companion object {

        fun show(manager: FragmentManager, l: (Int, String) -> Unit) {
            val dialog = SelectGenderDialog()
            dialog.setDialogListener(l)
            dialog.show(manager, "gender")
        }

    }

}
