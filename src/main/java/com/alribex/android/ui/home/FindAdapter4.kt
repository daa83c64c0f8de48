/*
 * Binds DemoBean items to item_find4 rows by copying title and time into their text views, with no
 * other logic.
 */
package com.alribex.android.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.DemoBean

class FindAdapter4(mList: ArrayList<DemoBean>) :
    BaseQuickAdapter<DemoBean, BaseViewHolder>(R.layout.item_find4, mList) {

    override fun convert(holder: BaseViewHolder, item: DemoBean) {
        holder.setText(R.id.tvName, item.title)
        holder.setText(R.id.tvTime, item.time)

    }
}
