/*
 * Shows a bottom popup whose only action is ivImage4: tapping it calls
 * Const.firstInstallation(false), then onSubmit, then dismisses, so the callback runs before the
 * popup closes.
 */
package com.alribex.android.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R
import com.alribex.android.util.Const

class CustomBubbleAttachPopup3(context: Context, val onSubmit: () -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup3
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivImage4).setOnClickListener {
            Const.firstInstallation(false)
            onSubmit.invoke()
            dismiss()
        }
    }
}
