package cn.kt.baselib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The frame of the crop screen, drawn over [ClipZoomImageView]: the area outside the crop frame
 * is dimmed, and the frame is outlined, as a rectangle ([Mode.Rect], the default) or as the
 * circle (or oval) inside it ([Mode.Circle]). The frame is placed as in [ClipZoomImageView], from
 * the same horizontal padding and image scale, so the two line up when both get the same values.
 */
class ClipImageBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Mode { Circle, Rect }

    private var mode = Mode.Rect
    private var horizontalPadding = 0
    private var imageScale = 1f
    private val frame = RectF()
    private val shade = Path()
    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#AA000000")
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = Math.max(1f, resources.displayMetrics.density)
    }

    fun setMode(mode: Mode) {
        this.mode = mode
        invalidate()
    }

    /** The space, in pixels, left and right of the frame. */
    fun setHorizontalPadding(padding: Int) {
        horizontalPadding = padding
        invalidate()
    }

    /** The frame's height over its width (1 is a square). */
    fun setImageScale(scale: Float) {
        imageScale = scale
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!clipFrame(width, height, horizontalPadding, imageScale, frame)) return
        shade.reset()
        shade.fillType = Path.FillType.EVEN_ODD
        shade.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (mode == Mode.Circle) shade.addOval(frame, Path.Direction.CW) else shade.addRect(frame, Path.Direction.CW)
        canvas.drawPath(shade, shadePaint)
        if (mode == Mode.Circle) canvas.drawOval(frame, borderPaint) else canvas.drawRect(frame, borderPaint)
    }
}
