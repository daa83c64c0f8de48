/*
 * Draws seven weekday labels in equal columns across the padded content area, each centered in its
 * cell. The init block reads an integer style attribute into type, defaulting to 300, and sets the
 * inherited paint to center alignment. onDraw then uses type to choose whether labels start at the
 * first array entry or are rotated by one.
 */
package com.alribex.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.necer.R

/***
 * 星期条
 */
class WeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val days = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    // 301 时从第二项开始绘制，第一项放到最后
    private val type: Int
    private val textPaint: TextPaint

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar)
        type = typedArray.getInt(23, 300)
        typedArray.recycle()
        textPaint = paint
        textPaint.textAlign = Paint.Align.CENTER
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom

        val width = measuredWidth - paddingRight - paddingLeft
        val height = measuredHeight - paddingTop - paddingBottom

        for (i in 0 until days.size) {

            // Multiplying before dividing spreads rounding across columns: with width 702 the
            // boundaries fall at 0, 100, 200, 300, 401, 501, 601, 702, so the last column ends
            // exactly at the right edge.
            val rectL = i * width / days.size + paddingLeft
            val rectT = paddingTop
            val rectR = (i + 1) * width / days.size + paddingLeft
            val rectB = paddingTop + height
            val rect = Rect(rectL, rectT, rectR, rectB)

            val fontMetrics = textPaint.fontMetrics
            // top is negative and bottom positive, so with top -40 and bottom 10 the baseline
            // lands 15 pixels below the center, vertically centering the glyph box.
            val textY = rect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2

            // For columns 0 to 5 this reads days[1] to days[6], and column 6 wraps to days[0].
            if (type == 301) {
                canvas.drawText(days[if (i + 1 > days.size - 1) 0 else i + 1], rect.centerX().toFloat(), textY.toInt().toFloat(), textPaint)
            } else {
                canvas.drawText(days[i], rect.centerX().toFloat(), textY.toInt().toFloat(), textPaint)
            }

        }


    }
}
