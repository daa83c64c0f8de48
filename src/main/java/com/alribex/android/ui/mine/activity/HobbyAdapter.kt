/*
 * Binds each HobbyInfo to a grid cell: tvContent's text gets the item's name, and setSelected gets
 * its selected flag for that view. The list is the activity's mList, so toggles there show after a
 * notify.
 */
package com.alribex.android.ui.mine.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.HobbyInfo
import com.alribex.android.util.setSelected

class HobbyAdapter(list: ArrayList<HobbyInfo>) : BaseQuickAdapter<HobbyInfo, BaseViewHolder>(R.layout.item_grid_hobby_info, list) {

    override fun convert(holder: BaseViewHolder, item: HobbyInfo) {
        holder.setText(R.id.tvContent, item.name).setSelected(R.id.tvContent, item.selected)
    }
}
