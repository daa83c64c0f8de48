package com.alribex.android.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A plain (solid) divider line, the companion of the dashed [DividerView]; it has no attributes
 * of its own. It runs along the longer side of the view, through the middle of the content area:
 * horizontal when the view is at least as wide as it is tall, vertical otherwise. With
 * wrap_content on the short side (the side whose size is not fixed) the view is one line thick.
 */
class DividerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val thickness = Math.max(1, Math.round(resources.displayMetrics.density))
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#DDDDDD")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthExact = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val heightExact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        if (heightExact && !widthExact) {
            // vertical: the width is the line
            setMeasuredDimension(
                resolveSize(thickness + paddingLeft + paddingRight, widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        } else {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                if (heightExact) MeasureSpec.getSize(heightMeasureSpec)
                else resolveSize(thickness + paddingTop + paddingBottom, heightMeasureSpec)
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val l = paddingLeft.toFloat()
        val t = paddingTop.toFloat()
        val r = (width - paddingRight).toFloat()
        val b = (height - paddingBottom).toFloat()
        if (r <= l || b <= t) return
        if (r - l >= b - t) {
            val y = t + Math.max(0f, (b - t - thickness) / 2f)
            canvas.drawRect(l, y, r, y + Math.min(thickness.toFloat(), b - t), paint)
        } else {
            val x = l + Math.max(0f, (r - l - thickness) / 2f)
            canvas.drawRect(x, t, x + Math.min(thickness.toFloat(), r - l), b, paint)
        }
    }
}
