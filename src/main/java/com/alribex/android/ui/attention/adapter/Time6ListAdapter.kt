/*
 * Lists ChoiceCityList entries, putting cityName in tvCity, and zone and countryName joined by one
 * space in tvIndo; zone "UTC+8" and country "X" give "UTC+8 X".
 */
package com.alribex.android.ui.attention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.ChoiceCityList

class Time6ListAdapter(mList: ArrayList<ChoiceCityList>) : BaseQuickAdapter<ChoiceCityList, BaseViewHolder>(R.layout.item_tiem5, mList) {

    override fun convert(holder: BaseViewHolder, item: ChoiceCityList) {
        holder.setText(R.id.tvCity,item.cityName)
        holder.setText(R.id.tvIndo,item.zone + " "+item.countryName)
    }

}
