/*
 * Shows each ChoiceCityList2 as a bare item_tiem799 row; convert sets nothing, so rows carry only
 * the layout's own content.
 */
package com.alribex.android.ui.attention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.ChoiceCityList2

class Time7ListAdapter12(mList:ArrayList<ChoiceCityList2>):BaseQuickAdapter<ChoiceCityList2,BaseViewHolder>(R.layout.item_tiem799,mList) {
    override fun convert(holder: BaseViewHolder, item: ChoiceCityList2) {
    }
}
