/*
 * Shows a bottom-anchored wheel picker of reminder period labels. Confirming passes the chosen
 * index and label to mDialogListener and closes the dialog, while cancelling closes it without a
 * callback.
 */
package com.alribex.android.ui.calender.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alribex.android.base.AppDialog
import com.alribex.android.base.ArrayStringWheelAdapter
import com.alribex.android.databinding.DialogChooseRemindPeriodBinding

class ChooseRemindPeriodDialog : AppDialog<DialogChooseRemindPeriodBinding, String>() {
    /**
     * The order of these labels fixes the index sent to the listener.
     */
    private val periods = arrayListOf(
        "一次性",
        "每天",
        "每周",
        "每月",
        "每3个月",
        "每半年",
        "每年"
    )
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogChooseRemindPeriodBinding {
        return DialogChooseRemindPeriodBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        vb.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        vb.tvSure.setOnClickListener {
            // The wheel adapter is built from periods, so currentItem indexes the same list.
            val selected = vb.wvView.currentItem
            mDialogListener?.onClick(selected, periods[selected])
            dismissAllowingStateLoss()
        }
        // With cyclic scrolling off, the wheel stops at the first and last label.
        vb.wvView.setCyclic(false)
        vb.wvView.setAdapter(ArrayStringWheelAdapter(periods))
        getData()
    }

    private fun getData() {

    }
}
