/*
 * Puts one drawable on a chosen side of a TextView, sized to the drawable's minimum width and
 * height.
 */
package com.pelvodor.jdd.util

import android.content.Context
import android.widget.TextView

object DrawableUtils {

    fun setTextImage(context: Context, image: Int, textView: TextView, position: Int) {
        val drawable = context.resources.getDrawable(image)
        //设置图片大小，重要
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Positions 0 to 3 pick left, top, right or bottom; any other value leaves the TextView
        // unchanged.
        when (position) {
            0 ->//左边
                textView.setCompoundDrawables(drawable, null, null, null)
            1 ->//顶部
                textView.setCompoundDrawables(null, drawable, null, null)
            2 ->//右边
                textView.setCompoundDrawables(null, null, drawable, null)
            3 ->//底部
                textView.setCompoundDrawables(null, null, null, drawable)
        }
    }
}
