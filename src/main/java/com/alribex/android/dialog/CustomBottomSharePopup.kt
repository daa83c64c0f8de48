/*
 * Shows a bottom popup with two share targets and a cancel text. Tapping a target passes that
 * view's own resource id to block, so one callback tells both choices apart, while cancel only
 * dismisses.
 */
package com.alribex.android.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.alribex.android.R

class CustomBottomSharePopup(context: Context, val block: (Int) -> Unit) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivBottomPopWX).setOnClickListener {
            block.invoke(R.id.ivBottomPopWX)
        }
        findViewById<ImageView>(R.id.ivBottomPopWXMoments).setOnClickListener{
            block.invoke(R.id.ivBottomPopWXMoments)
        }
        findViewById<TextView>(R.id.tvBottomPopCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bottom_popup
    }

    /**
     * Caps the popup at the measured height of the clAllBottomPop container.
     */
    override fun getMaxHeight(): Int {
        return findViewById<View>(R.id.clAllBottomPop).height
    }
}
