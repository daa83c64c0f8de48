/*
 * Binds each event category into a grid cell, putting its name in tvName and loading its icon URI
 * into ivImage through the setImageURI extension.
 */
package com.alribex.android.ui.calender

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.EventCategory
import com.alribex.android.util.setImageURI

class CategoryAdapter(list: ArrayList<EventCategory>) :
    BaseQuickAdapter<EventCategory, BaseViewHolder>(R.layout.item_grid_event_category, list) {


    override fun convert(holder: BaseViewHolder, item: EventCategory) {
        holder.setText(R.id.tvName, item.name)
        holder.setImageURI(R.id.ivImage, item.icon)
    }

}
