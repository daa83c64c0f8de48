package com.alribex.android.ui.attention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R

/**
 * The pomodoro presets: one tile per minute count; the trailing "-1" is the add tile.
 */
class TimeListAdapter(mList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tiem4, mList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val add = item == "-1"
        holder.setText(R.id.tvTitle, if (add) "" else item)
        holder.setGone(R.id.ivAdd, !add)
        holder.setGone(R.id.tvTitle, add)
    }
}
