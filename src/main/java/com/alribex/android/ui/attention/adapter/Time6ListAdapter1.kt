package com.alribex.android.ui.attention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R

/**
 * The header row of the world clock: one cell per UTC+8 hour ("0".."23") in 12-hour form; "-1"
 * cells are blank.
 */
class Time6ListAdapter1(mList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tiem55, mList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        if (item == "-1") {
            holder.setText(R.id.tvDesc, "")
            holder.setText(R.id.time, "")
        } else if (item.toInt() >= 12) {
            holder.setText(R.id.tvDesc, (if (item.toInt() == 12) 12 else item.toInt() - 12).toString())
            holder.setText(R.id.time, "pm")
        } else {
            holder.setText(R.id.tvDesc, if (item.toInt() == 0) "12" else item)
            holder.setText(R.id.time, "am")
        }
    }
}
