package com.alribex.android.ui.mine

import com.alribex.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * “我的”页的爱好标签
 */
class HabbyInfoAdapter(list: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_habby_info, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvHabbyItem, item)
    }
}
