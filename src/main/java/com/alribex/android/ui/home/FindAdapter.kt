/*
 * Binds FindBean2 items to item_find rows. Three text fields are copied across, and the checked
 * flag decides which of three icons are visible.
 */
package com.alribex.android.ui.home

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.FindBean2

class FindAdapter(mList: ArrayList<FindBean2>) :
    BaseQuickAdapter<FindBean2, BaseViewHolder>(R.layout.item_find, mList) {
    override fun convert(holder: BaseViewHolder, item: FindBean2) {
        holder.setText(R.id.cateTitle, item.title)
        holder.setText(R.id.cateTitle2, item.cateTitle)
        holder.setText(R.id.tvTime, item.eventTimeShow)
        val tvAdd = holder.getView<ImageView>(R.id.tvAdd)
        val tvYtj = holder.getView<ImageView>(R.id.tvYtj)
        val ivDel = holder.getView<ImageView>(R.id.ivDel)

        // Each branch sets all three icons because recycled holders keep their last item's
        // visibility. Checked shows tvYtj and ivDel and hides tvAdd; unchecked does the reverse.
        if (item.checked) {
            tvYtj.visibility = View.VISIBLE
            tvAdd.visibility = View.GONE
            ivDel.visibility = View.VISIBLE
        } else {
            tvAdd.visibility = View.VISIBLE
            tvYtj.visibility = View.GONE
            ivDel.visibility = View.GONE
        }
    }
}
