package cn.kt.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that slides left to show its menu. The first child is the row's content and fills
 * the row; every further child is a menu entry (a delete button, say), laid out in order to the
 * right of the content, as tall as the row. Dragging the row left shows the menu, dragging it
 * back, or tapping the content of an open row, hides it; a released drag settles open or closed
 * by its speed or, when slow, by how far it got. A row without menu children doesn't slide.
 *
 * In a RecyclerView add [OnSwipeItemTouchListener], so that touching any other row first closes
 * the open one.
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val touchSlop: Int
    private val minFlingVelocity: Int
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false
    /** The gesture began on the content of an open row: a tap then closes it. */
    private var tapToClose = false

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
        minFlingVelocity = vc.scaledMinimumFlingVelocity
    }

    /** The width of the menu children together: how far the row slides. */
    val menuWidth: Int
        get() {
            var sum = 0
            for (i in 1 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) continue
                val lp = child.layoutParams as MarginLayoutParams
                sum += child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            return sum
        }

    /** True while the menu shows, even in part. */
    val isOpen: Boolean get() = scrollX > 0

    fun open(smooth: Boolean = true) = moveTo(menuWidth, smooth)

    fun close(smooth: Boolean = true) = moveTo(0, smooth)

    private fun moveTo(x: Int, smooth: Boolean) {
        if (!scroller.isFinished) scroller.abortAnimation()
        if (!smooth || !isAttachedToWindow) {
            scrollTo(x, 0)
            return
        }
        val dx = x - scrollX
        if (dx == 0) return
        val max = Math.max(1, menuWidth)
        scroller.startScroll(scrollX, 0, dx, 0, 120 + 180 * Math.abs(dx) / max)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (!scroller.isFinished) scroller.abortAnimation()
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    // ---- measuring and layout ----

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val main = if (childCount > 0) getChildAt(0) else null
        if (main == null || main.visibility == GONE) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
            measureMenus(measuredWidth, measuredHeight)
            return
        }
        val hPad = paddingLeft + paddingRight
        val vPad = paddingTop + paddingBottom
        val lp = main.layoutParams as MarginLayoutParams
        measureChildWithMargins(main, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val width = resolveSize(
            Math.max(main.measuredWidth + lp.leftMargin + lp.rightMargin + hPad, suggestedMinimumWidth),
            widthMeasureSpec
        )
        // The content fills the row across.
        val contentWidth = Math.max(0, width - hPad - lp.leftMargin - lp.rightMargin)
        if (main.measuredWidth != contentWidth) {
            main.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, vPad + lp.topMargin + lp.bottomMargin, lp.height)
            )
        }
        val height = resolveSize(
            Math.max(main.measuredHeight + lp.topMargin + lp.bottomMargin + vPad, suggestedMinimumHeight),
            heightMeasureSpec
        )
        setMeasuredDimension(width, height)
        measureMenus(width, height)
    }

    private fun measureMenus(width: Int, height: Int) {
        val innerHeight = Math.max(0, height - paddingTop - paddingBottom)
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val ws = if (lp.width >= 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            val hs = MeasureSpec.makeMeasureSpec(
                Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY
            )
            child.measure(ws, hs)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val main = getChildAt(0)
        if (main.visibility != GONE) {
            val lp = main.layoutParams as MarginLayoutParams
            val left = paddingLeft + lp.leftMargin
            val top = paddingTop + lp.topMargin
            main.layout(left, top, left + main.measuredWidth, top + main.measuredHeight)
        }
        var x = width - paddingRight
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            x += lp.leftMargin
            val top = paddingTop + lp.topMargin
            child.layout(x, top, x + child.measuredWidth, top + child.measuredHeight)
            x += child.measuredWidth + lp.rightMargin
        }
        val max = menuWidth
        if (scrollX > max) scrollTo(max, 0)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun shouldDelayChildPressedState(): Boolean = false

    // ---- touch ----

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (menuWidth <= 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
                // Event coordinates are the row's own; the content shows left of width - scrollX.
                tapToClose = scrollX > 0 && ev.x < width - scrollX
                return tapToClose
            }
            MotionEvent.ACTION_MOVE -> if (!dragging) startDrag(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                tapToClose = false
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val max = menuWidth
        if (max <= 0) return super.onTouchEvent(ev)
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && startDrag(ev)) cancelSuper(ev)
                if (dragging) {
                    val x = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, max)
                    scrollTo(x, 0)
                    lastX = ev.x
                } else {
                    super.onTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    tracker.computeCurrentVelocity(1000)
                    val vx = tracker.xVelocity
                    when {
                        vx < -minFlingVelocity -> open()
                        vx > minFlingVelocity -> close()
                        scrollX > max / 2 -> open()
                        else -> close()
                    }
                } else if (tapToClose) {
                    cancelSuper(ev)
                    close()
                } else {
                    super.onTouchEvent(ev)
                }
                endGesture()
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    if (scrollX > max / 2) open() else close()
                }
                super.onTouchEvent(ev)
                endGesture()
            }
        }
        return true
    }

    /** Starts a drag when the finger has gone sideways, in a direction the row can slide. */
    private fun startDrag(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        val dy = ev.y - downY
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false
        val canSlide = if (dx < 0) scrollX < menuWidth else scrollX > 0
        if (!canSlide) return false
        dragging = true
        lastX = ev.x
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    /** Ends the press (and any pending click) of the row itself. */
    private fun cancelSuper(ev: MotionEvent) {
        val cancel = MotionEvent.obtain(ev)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    private fun endGesture() {
        dragging = false
        tapToClose = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * Closes an open row when another row of the list is touched, and swallows that touch, as a
     * tap outside an open menu only closes it.
     */
    class OnSwipeItemTouchListener(@Suppress("UNUSED_PARAMETER") context: Context?) : RecyclerView.OnItemTouchListener {
        private var swallowing = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                swallowing = false
                val touched = rv.findChildViewUnder(e.x, e.y)?.let { findSwipeItem(it) }
                for (i in 0 until rv.childCount) {
                    val item = findSwipeItem(rv.getChildAt(i)) ?: continue
                    if (item !== touched && item.isOpen) {
                        item.close()
                        swallowing = true
                    }
                }
            }
            return swallowing
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val action = e.actionMasked
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) swallowing = false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        /** The row's SwipeItemLayout: the row itself, or the first one inside it. */
        private fun findSwipeItem(view: View): SwipeItemLayout? {
            if (view is SwipeItemLayout) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findSwipeItem(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }
}
