/*
 * Fills each hour cell of a strip with a ShiQuBean's time in tvDesc and its zone text in the time
 * view, using layout zi.
 */
package com.alribex.android.ui.attention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.ShiQuBean

class Time7ListAdapter11(mList:ArrayList<ShiQuBean>):BaseQuickAdapter<ShiQuBean,BaseViewHolder>(R.layout.zi,mList){
    override fun convert(holder: BaseViewHolder, item: ShiQuBean) {
        holder.setText(R.id.tvDesc,item.time)
        holder.setText(R.id.time,item.zone)
    }
}
