package com.alribex.android.ui.mine

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 取消：关掉分享弹窗
 */
class DialogClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
