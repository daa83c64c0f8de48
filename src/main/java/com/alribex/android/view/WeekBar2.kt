/*
 * Draws a Monday-first row of seven weekday labels, one centered in each equal-width column of the
 * padded content area. The init block reads an integer style attribute into type, defaulting to
 * 300, and sets the view's paint to centered text. onDraw lays out the columns and, when type is
 * 301, shifts every label by one position.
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

class WeekBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val days = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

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

            // With width 700 each column is 100 pixels; the integer division runs after the
            // multiplication so remainders never pile up in the last column.
            val rectL = i * width / days.size + paddingLeft
            val rectT = paddingTop
            val rectR = (i + 1) * width / days.size + paddingLeft
            val rectB = paddingTop + height
            val rect = Rect(rectL, rectT, rectR, rectB)

            val fontMetrics = textPaint.fontMetrics
            // Subtracting half of top (negative) and half of bottom (positive) shifts the baseline
            // so the glyph box is centered on the cell's vertical middle.
            val textY = rect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2

            // Columns 0 to 5 show days[1] to days[6], and column 6 wraps to days[0].
            if (type == 301) {
                canvas.drawText(days[if (i + 1 > days.size - 1) 0 else i + 1], rect.centerX().toFloat(), textY.toInt().toFloat(), textPaint)
            } else {
                canvas.drawText(days[i], rect.centerX().toFloat(), textY.toInt().toFloat(), textPaint)
            }

        }


    }
}
