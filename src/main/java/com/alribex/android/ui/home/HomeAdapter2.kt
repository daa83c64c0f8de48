/*
 * Binds DayEvent items to item_home2 rows. Each row shows a title, a date, a styled remaining-days
 * figure and a head image that becomes the accomplished icon once the event is finished.
 */
package com.alribex.android.ui.home

import android.graphics.Color
import cn.kt.baselib.utils.toSpannable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.alribex.android.R
import com.alribex.android.bean.DayEvent

class HomeAdapter2(mList: ArrayList<DayEvent>) :
    BaseQuickAdapter<DayEvent, BaseViewHolder>(R.layout.item_home2, mList) {

    override fun convert(holder: BaseViewHolder, item: DayEvent) {
        // A null or unparsable remainDaysColor is caught here and falls back to the fixed grey
        // #A1A1A1, so a bad colour from the data never stops the row from binding.
        val color = try {
            Color.parseColor(item.remainDaysColor?:"")
        } catch (e: Exception) {
            Color.parseColor("#A1A1A1")
        }
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDay, item.eventTimeShow)
            .setText(
                R.id.tvNum,
                item.remainDays.toSpannable {
                    // The colour, size 20 and style are applied to the remainDays span, and
                    // remainDaysUnit is appended after it.
                    it.color(color)
                        .size(20)
                        .style()
                }
                    .append(item.remainDaysUnit)
            )
        val ivHead = holder.getView<SimpleDraweeView>(R.id.ivHead)
        // HomeAdapter's finish toggle refreshes this adapter, so this branch switches the head
        // between the event picture and the accomplished icon.
        if (item.finish) {
            ivHead.setActualImageResource(R.mipmap.icon_accomplish)
        } else {
            ivHead.setImageURI(item.picUrl)
        }
    }
}
