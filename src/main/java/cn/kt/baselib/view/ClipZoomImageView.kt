package cn.kt.baselib.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.widget.ImageView

/**
 * Places the crop frame in a view of w by h pixels: [padding] pixels from the left and right
 * edges, [scale] times as high as it is wide, shrunk to fit the height if need be, centred.
 * Returns false when the view is too small for a frame.
 */
internal fun clipFrame(w: Int, h: Int, padding: Int, scale: Float, out: RectF): Boolean {
    val s = if (scale > 0f) scale else 1f
    var fw = (w - 2 * padding).toFloat()
    var fh = fw * s
    val maxH = (h - 2 * padding).toFloat()
    if (fh > maxH) {
        fh = maxH
        fw = fh / s
    }
    if (fw <= 0f || fh <= 0f) {
        out.setEmpty()
        return false
    }
    val left = (w - fw) / 2f
    val top = (h - fh) / 2f
    out.set(left, top, left + fw, top + fh)
    return true
}

/**
 * The image of the crop screen: it can be moved with one finger and zoomed with two, and always
 * covers the crop frame (placed as in [ClipImageBorderView]). [clip] hands back what lies in the
 * frame as a bitmap.
 */
class ClipZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    interface CropCallBack {
        fun onResult(bitmap: Bitmap)
    }

    private var horizontalPadding = 0
    private var imageScale = 1f
    private val frame = RectF()
    private val work = Matrix()
    private val bounds = RectF()
    private var minScale = 1f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastX = 0f
    private var lastY = 0f
    private var lastPointerCount = 0
    private var dragging = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            if (current <= 0f) return true
            val target = (current * detector.scaleFactor).coerceIn(minScale, minScale * MAX_ZOOM)
            val factor = target / current
            work.set(imageMatrix)
            work.postScale(factor, factor, detector.focusX, detector.focusY)
            keepFrameCovered()
            imageMatrix = work
            return true
        }
    })

    private var ready = false

    init {
        scaleType = ScaleType.MATRIX
        ready = true
        fitImage()
    }

    /** The space, in pixels, left and right of the crop frame. */
    fun setHorizontalPadding(padding: Int) {
        horizontalPadding = padding
        fitImage()
    }

    /** The crop frame's height over its width (1 is a square). */
    fun setImageScale(scale: Float) {
        imageScale = scale
        fitImage()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Called by the superclass constructor too, before this class's fields are set.
        if (ready) fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Scales the image to just cover the frame and centres it on the frame. */
    private fun fitImage() {
        val d = drawable ?: return
        val iw = d.intrinsicWidth
        val ih = d.intrinsicHeight
        if (iw <= 0 || ih <= 0 || !clipFrame(width, height, horizontalPadding, imageScale, frame)) return
        minScale = Math.max(frame.width() / iw, frame.height() / ih)
        work.reset()
        work.postScale(minScale, minScale)
        work.postTranslate(frame.centerX() - iw * minScale / 2f, frame.centerY() - ih * minScale / 2f)
        imageMatrix = work
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    /** Moves [work] so that the image leaves no gap inside the frame. */
    private fun keepFrameCovered() {
        val d = drawable ?: return
        bounds.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        work.mapRect(bounds)
        var dx = 0f
        var dy = 0f
        if (bounds.left > frame.left) dx = frame.left - bounds.left
        else if (bounds.right < frame.right) dx = frame.right - bounds.right
        if (bounds.top > frame.top) dy = frame.top - bounds.top
        else if (bounds.bottom < frame.bottom) dy = frame.bottom - bounds.bottom
        work.postTranslate(dx, dy)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null || frame.isEmpty) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        // The focus of the fingers still down; a finger going up no longer counts.
        val action = event.actionMasked
        val skip = if (action == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var sumX = 0f
        var sumY = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == skip) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
            count++
        }
        if (count == 0) count = 1
        val x = sumX / count
        val y = sumY / count
        if (count != lastPointerCount) {
            lastX = x
            lastY = y
            lastPointerCount = count
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                if (!dragging) dragging = Math.hypot(dx.toDouble(), dy.toDouble()) >= touchSlop
                if (dragging) {
                    work.set(imageMatrix)
                    work.postTranslate(dx, dy)
                    keepFrameCovered()
                    imageMatrix = work
                    lastX = x
                    lastY = y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastPointerCount = 0
                dragging = false
            }
        }
        return true
    }

    /**
     * Hands [cb] what lies in the crop frame, as a bitmap [size] pixels wide and as high as the
     * frame's proportions make it. Nothing is handed back before the view has an image and a size.
     */
    fun clip(size: Int, cb: CropCallBack) {
        val d = drawable ?: return
        if (size <= 0 || !clipFrame(width, height, horizontalPadding, imageScale, frame)) return
        val outH = Math.max(1, Math.round(size * frame.height() / frame.width()))
        val bitmap = Bitmap.createBitmap(size, outH, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val k = size / frame.width()
        canvas.scale(k, k)
        canvas.translate(-frame.left, -frame.top)
        canvas.concat(imageMatrix)
        d.draw(canvas)
        cb.onResult(bitmap)
    }

    companion object {
        /** How far beyond "just covers the frame" the image can be zoomed. */
        private const val MAX_ZOOM = 4f
    }
}
