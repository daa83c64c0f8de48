/*
 * Shows a bottom dialog with one wheel of time zones, using the shared remind-period layout. The
 * list arrives asynchronously from the "common/timezone" endpoint through Api and RespSubscriber,
 * and each item's key becomes a row. When the response arrives, the wheel moves to the
 * constructor's position. Confirming returns the chosen ZoneCitysItem and its index to the
 * callback that show registers. Until the response fills allData, confirming only closes the
 * dialog.
 */
package com.alribex.android.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import cn.kt.baselib.utils.defaultScheduler
import com.alribex.android.base.AppDialog
import com.alribex.android.base.ArrayStringWheelAdapter
import com.alribex.android.bean.ZoneCitys
import com.alribex.android.bean.ZoneCitysItem
import com.alribex.android.databinding.DialogChooseRemindPeriodBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber

/**
 * position only sets the initial wheel index once data loads; the callback reports the current
 * index instead.
 */
class SelectTimeZoneDialog(val position:Int) : AppDialog<DialogChooseRemindPeriodBinding, String>() {
    /**
     * result holds the wheel's backing items, aligned by index with the adapter rows.
     */
    private val allData = ZoneCitys()
    private var mCallback: ((item:ZoneCitysItem,position:Int) -> Unit)? = null


    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): DialogChooseRemindPeriodBinding {
        return DialogChooseRemindPeriodBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(false)
        // Neither back nor an outside touch cancels, so only the two buttons close the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // The title is set in code because the layout is shared with another dialog.
        vb.tvTitle.setText("时区设置")
        // The listener only returns; the selection is read when confirming.
        vb.wvView.setOnItemSelectedListener {
            if (isDestroy) {
                return@setOnItemSelectedListener
            }
        }
        vb.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        vb.tvSure.setOnClickListener {
            // This also covers confirming before the request completes.
            if (allData.result.isEmpty()) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            val idx = vb.wvView.currentItem
            val switchType = allData.result[idx]
            // The index passed back can be given to show as position next time to reopen at the
            // same entry.
            mCallback?.invoke(switchType,idx)
            dismissAllowingStateLoss()
        }
        vb.wvView.isCyclic = false
        vb.wvView.itemsVisibleCount = 7
        loadData()
    }

    fun setCallBack(callback: (item:ZoneCitysItem,position:Int) -> Unit) {
        mCallback = callback
    }


    private fun loadData() {
        // The request completes later, and onSuccess fills the wheel.
        Api.get().get("common/timezone").defaultScheduler().subscribe(object : RespSubscriber<ZoneCitys>(this, null) {
            override fun onSuccess(resp: ZoneCitys?, msg: String?) {
                // Whether or not a message comes with the response, the list is replaced by
                // resp.result.
                if (msg.isNullOrBlank()) {
                    allData.result.clear()
                    // Clearing first means a null response empties the list and returns before
                    // currentItem is set.
                    resp ?: return
                    allData.result.addAll(resp!!.result)
                    vb.wvView.adapter = ArrayStringWheelAdapter(ArrayList(allData.result.map {
                        it.key ?: ""
                    }))
                    vb.wvView.requestLayout()
                } else {
                    allData.result.clear()
                    resp ?: return
                    allData.result.addAll(resp!!.result)
                    vb.wvView.adapter = ArrayStringWheelAdapter(ArrayList(allData.result.map {
                        it.key ?: ""
                    }))
                    vb.wvView.requestLayout()
                }
                // Applied after the adapter is set, e.g. position 3 shows the fourth key.
                vb.wvView.currentItem = position
            }

            override fun showToast(): Boolean {
                return true
            }

            // Failures go to RespSubscriber's own handling, and the empty list makes confirming
            // only dismiss.
            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                if (msg.isNullOrBlank()) {

                } else {

                }
            }
        })
    }

    companion object {
        fun show(
            manager: FragmentManager,
            position:Int,
            block: (item:ZoneCitysItem,position:Int) -> Unit = { _, _ -> }
        ) {
            // The tag "scd" is the same one SelectCityDialog uses.
            val dialog = SelectTimeZoneDialog(position)
            dialog.setCallBack(block)
            dialog.show(manager, "scd")
        }
    }
}
