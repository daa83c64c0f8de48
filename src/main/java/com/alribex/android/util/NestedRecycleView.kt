package com.alribex.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that lives inside a row of another list (a day's events in the timeline,
 * item_home). It is as tall as all its items unless its height is fixed, and it never scrolls by
 * itself: drags go to the outer list, while taps still reach its items.
 */
class NestedRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expanded = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) heightSpec
        else MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, expanded)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = false

    /** Touches that no item takes are left to the parents, so the outer list scrolls. */
    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
