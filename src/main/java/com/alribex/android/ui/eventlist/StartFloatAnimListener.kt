/*
 * When an animation ends, pins the view in place with new RelativeLayout parameters built from its
 * current size and position.
 */
package com.alribex.android.ui.eventlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

class StartFloatAnimListener(private val v: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        //按当前位置和尺寸重设布局参数
        val layoutParams = RelativeLayout.LayoutParams(v.width,
                v.height)
        layoutParams.leftMargin = v.left
        layoutParams.topMargin = v.top
        // The parent must accept RelativeLayout parameters.
        v.layoutParams = layoutParams
    }
}
