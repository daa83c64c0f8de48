package com.alribex.android.util

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The pickers behind TimeCheckUtils: a year-month-day wheel whose choice goes to the callback as
 * "yyyy-MM-dd" (and its time in milliseconds, or the Date), and a one-list chooser.
 */
class TimeGetData(private val context: Context) {

    private fun day(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

    private fun pick(vg: ViewGroup?, inDialog: Boolean = false, onPick: (Date) -> Unit) {
        val builder = TimePickerBuilder(context) { date, _ -> onPick(date) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isDialog(inDialog)
        if (vg != null) builder.setDecorView(vg)
        builder.build().show()
    }

    fun getTimeDate(callBack: TimeCallBack) = pick(null) { callBack.onSuccess(day(it)) }

    fun getTimeDate2(callBack: TimeCallBack, vg: ViewGroup) = pick(vg) { callBack.onSuccess(day(it)) }

    fun getTimeDate22(callBack: TimeCallBack22, vg: ViewGroup) = pick(vg) { callBack.onSuccess(day(it), it.time) }

    /** From a popup: in a window of its own, above the popup's. */
    fun getTimeDate3(callBack: TimeCallBack2) = pick(null, inDialog = true) { callBack.onSuccess(it) }

    fun Choose(options1Items: ArrayList<String>, tv_fx: TextView?, callBack: TimeCallBack) {
        val picker: OptionsPickerView<String> = OptionsPickerBuilder(context) { options1, _, _, _ ->
            tv_fx?.text = options1Items[options1]
            callBack.onSuccess(options1Items[options1])
        }.build()
        picker.setNPicker(options1Items, null, null)
        picker.show()
    }
}
