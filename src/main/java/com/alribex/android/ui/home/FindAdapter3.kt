/*
 * Binds FindBean.Child items to item_find3 rows. Each row shows the title, a check mark with
 * orange text when the item is checked, and a second icon whenever the child has a demo.
 */
package com.alribex.android.ui.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.FindBean

class FindAdapter3(mList: ArrayList<FindBean.Child>) :
    BaseQuickAdapter<FindBean.Child, BaseViewHolder>(R.layout.item_find3, mList) {

    override fun convert(holder: BaseViewHolder, item: FindBean.Child) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        val ivCheck2 = holder.getView<ImageView>(R.id.ivCheck2)
        // ivCheck2 depends only on demo being non-null, so it is shown whether or not the item is
        // checked.
        if (item.demo != null) {
            ivCheck2.visible()
        } else {
            ivCheck2.gone()
        }
        holder.setText(R.id.tvName, item.title)
        // The check icon and text colour are set together in both branches, so a recycled row
        // never mixes the previous item's state with the new one.
        if (item.checked) {
            ivCheck.visible()
            tvName.setTextColor(Color.parseColor("#F29F00"))
        } else {
            ivCheck.gone()
            tvName.setTextColor(Color.parseColor("#333333"))
        }

    }
}
