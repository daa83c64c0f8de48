/*
 * Shows each PeriodChild's name in tvContent and sets that view's selected state from the item's
 * selected flag. ChooseTextItemActivity calls notifyDataSetChanged after each selection change to
 * redraw the rows.
 */
package com.alribex.android.ui.calender

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.PeriodChild
import com.alribex.android.util.setSelected

class TextItemAdapter(list: ArrayList<PeriodChild>) :
    BaseQuickAdapter<PeriodChild, BaseViewHolder>(R.layout.item_list_choose_text, list) {


    override fun convert(holder: BaseViewHolder, item: PeriodChild) {
        holder.setText(R.id.tvContent, item.name).setSelected(
            R.id.tvContent,
            item.selected
        )
    }
}
