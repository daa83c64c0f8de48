/*
 * Draws a vertical timeline of EventVO rows, each with a title and a display time, and toggles the
 * two connector lines by row position.
 */
package com.alribex.android.ui.attention.adapter

import android.view.View
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.EventVO
import com.alribex.android.ui.attention.ActDetailActivity

/**
 * block is called on every bind and must return the current row count, so the last-row check
 * follows list changes; with 3 items, the last row is position 2.
 */
class ShiJianListAdapter(mList: ArrayList<EventVO>,val block:()-> Int) :
    BaseQuickAdapter<EventVO, BaseViewHolder>(R.layout.item_shij, mList) {

    var act : ActDetailActivity?=null

    override fun convert(holder: BaseViewHolder, item: EventVO) {
        // The adapter must be hosted in ActDetailActivity, because this cast throws
        // ClassCastException for any other context.
        act  = context as ActDetailActivity
        val view1: View = holder.getView<View>(R.id.vLine)
        val view2: View = holder.getView<View>(R.id.vLine2)

        holder.setText(R.id.tvInfo, item.title)
            .setText(R.id.tvTime, item.eventTimeShow)

        // First item hides the upper line, last item hides the lower line
        if (holder.layoutPosition == 0) {
            view1.gone()
            view2.visible()
        }else if(holder.layoutPosition == block() -1){
            view1.visible()
            view2.gone()
        }else{
            view1.visible()
            view2.visible()
        }


    }
}
