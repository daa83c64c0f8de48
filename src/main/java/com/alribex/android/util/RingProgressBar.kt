package com.alribex.android.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.alribex.android.R

/**
 * A ring that fills clockwise from 12 o'clock as [progress] goes from 0 to [max]. Attributes
 * (R.styleable.RingProgressBar): max (default 100), ringColor (the track), ringProgressColor,
 * ringWidth, style (STROKE = 0, a ring, the default; FILL = 1, a pie), and, for the percentage
 * drawn in the middle, textIsDisplayable (default false), textColor and textSize. Setting
 * [progress] or [max] redraws the view; progress is kept within 0..max.
 */
class RingProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private val ringWidth: Float
    private val fill: Boolean
    private val textIsDisplayable: Boolean

    var max: Int = 100
        set(value) {
            require(value >= 0) { "max must not be negative" }
            field = value
            if (progress > value) progress = value else redraw()
        }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            redraw()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar, defStyleAttr, 0)
        try {
            max = a.getInt(R.styleable.RingProgressBar_max, 100).coerceAtLeast(0)
            ringPaint.color = a.getColor(R.styleable.RingProgressBar_ringColor, Color.parseColor("#EEEEEE"))
            progressPaint.color = a.getColor(R.styleable.RingProgressBar_ringProgressColor, Color.parseColor("#FF7A45"))
            ringWidth = a.getDimension(R.styleable.RingProgressBar_ringWidth, 8 * density)
            fill = a.getInt(R.styleable.RingProgressBar_style, STROKE) == FILL
            textPaint.color = a.getColor(R.styleable.RingProgressBar_textColor, Color.parseColor("#333333"))
            textPaint.textSize = a.getDimension(R.styleable.RingProgressBar_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
            textIsDisplayable = a.getBoolean(R.styleable.RingProgressBar_textIsDisplayable, false)
        } finally {
            a.recycle()
        }
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = ringWidth
        progressPaint.style = if (fill) Paint.Style.FILL else Paint.Style.STROKE
        progressPaint.strokeWidth = ringWidth
        progressPaint.strokeCap = Paint.Cap.BUTT
    }

    private fun redraw() {
        if (Looper.myLooper() == Looper.getMainLooper()) invalidate() else postInvalidate()
    }

    /** Square by default: a side not fixed by the parent follows the other one (100dp if neither is). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        val default = (100 * density).toInt()
        var w = resolveSize(default, widthMeasureSpec)
        var h = resolveSize(default, heightMeasureSpec)
        if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
            h = if (hMode == MeasureSpec.AT_MOST) Math.min(w, hSize) else w
        } else if (hMode == MeasureSpec.EXACTLY && wMode != MeasureSpec.EXACTLY) {
            w = if (wMode == MeasureSpec.AT_MOST) Math.min(h, wSize) else h
        } else if (wMode == MeasureSpec.AT_MOST && hMode == MeasureSpec.AT_MOST) {
            val side = Math.min(Math.min(wSize, hSize), default)
            w = side
            h = side
        }
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentW = width - paddingLeft - paddingRight
        val contentH = height - paddingTop - paddingBottom
        val diameter = Math.min(contentW, contentH).toFloat()
        if (diameter <= 0f) return
        val cx = paddingLeft + contentW / 2f
        val cy = paddingTop + contentH / 2f
        // The stroke is centred on the oval, so the oval is inset by half the ring width.
        val radius = (diameter - ringWidth) / 2f
        if (radius <= 0f) return
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawCircle(cx, cy, radius, ringPaint)
        val sweep = if (max > 0) 360f * progress / max else 0f
        if (sweep > 0f) {
            if (fill) {
                val inner = radius - ringWidth / 2f
                if (inner > 0f) {
                    oval.set(cx - inner, cy - inner, cx + inner, cy + inner)
                    canvas.drawArc(oval, -90f, sweep, true, progressPaint)
                }
            } else {
                canvas.drawArc(oval, -90f, sweep, false, progressPaint)
            }
        }
        if (textIsDisplayable && !fill) {
            val percent = if (max > 0) (progress * 100L / max).toInt() else 0
            val fm = textPaint.fontMetrics
            canvas.drawText("$percent%", cx, cy - (fm.ascent + fm.descent) / 2f, textPaint)
        }
    }

    companion object {
        const val STROKE = 0
        const val FILL = 1
    }
}
