package com.alribex.android.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smoothScrollToPosition brings the item to the middle of the list
 * (for the year strip of the calendar), instead of just into view.
 */
class CenterLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        if (position < 0 || position >= itemCount) return
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /** The distance that puts the item's centre on the centre of the list's padded area. */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

        /** A little slower than the default 25ms per inch, so a long jump is still followed by eye. */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 60f / displayMetrics.densityDpi
    }
}
