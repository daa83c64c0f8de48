/*
 * Binds each EventPeriod to one text row showing its name.
 */
package com.alribex.android.ui.calender

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.EventPeriod
import com.alribex.android.util.setSelected

class PeriodAdapter(data: ArrayList<EventPeriod>) : BaseQuickAdapter<EventPeriod, BaseViewHolder>(
    R.layout.item_list_choose_text,
    data
) {
    /**
     * The row's selected state follows item.selected, so flag changes appear only after the
     * activity notifies the adapter.
     */
    override fun convert(holder: BaseViewHolder, item: EventPeriod) {
        holder
            .setText(R.id.tvContent, item.name)
            .setSelected(R.id.tvContent, item.selected)
    }
}
