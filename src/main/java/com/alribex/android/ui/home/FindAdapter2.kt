/*
 * Binds FindBean items to item_find2 rows that show only the title, in orange when isCheck equals
 * 1 and in dark grey otherwise.
 */
package com.alribex.android.ui.home

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.FindBean

class FindAdapter2(mList: ArrayList<FindBean>) :
    BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_find2, mList) {

    override fun convert(holder: BaseViewHolder, item: FindBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        // Any isCheck other than 1, such as 0 or 2, takes the grey branch. Both branches set a
        // colour, so a reused row never keeps a stale one.
        if (item.isCheck == 1) {
            tvName.setTextColor(Color.parseColor("#F29F00"))
        } else {
            tvName.setTextColor(Color.parseColor("#333333"))
        }
        holder.setText(R.id.tvName, item.title)

    }
}
