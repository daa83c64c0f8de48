package com.alribex.android.ui.tool

import androidx.recyclerview.widget.RecyclerView

/**
 * What a list adapter does when SimpleItemTouchHelperCallback reports a drag or a swipe on a row.
 */
interface ItemTouchHelperAdapter {
    fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
    fun onItemDissmiss(source: RecyclerView.ViewHolder)
    fun onItemSelect(source: RecyclerView.ViewHolder)
    fun onItemClear(source: RecyclerView.ViewHolder)
}
