/*
 * Binds OtherBean2 items like the activity rows: title, a picture from picUrl, the event time, and
 * a remaining-days count styled with the item's own color followed by its unit.
 */
package com.alribex.android.ui.attention.adapter

import android.graphics.Color
import cn.kt.baselib.utils.toSpannable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.OtherBean2
import com.alribex.android.util.setImageURI

class OtherListAdapter(mList: ArrayList<OtherBean2>) : BaseQuickAdapter<OtherBean2, BaseViewHolder>(R.layout.item_list_attention_user_activity3, mList) {

    override fun convert(holder: BaseViewHolder, item: OtherBean2) {
        // A null color becomes an empty string, which parseColor rejects, so null or unparsable
        // colors fall back to the fixed default.
        val color = try {
            Color.parseColor(item.remainDaysColor ?: "")
        } catch (e: Exception) {
            Color.parseColor("#A1A1A1")
        }
        holder.setText(R.id.tvTitle, item.title)
                .setImageURI(R.id.ivIcon, item.picUrl)
                .setText(R.id.tvDay, item.eventTime)
                .setText(R.id.tvDayCount, item.remainDays.toSpannable { s ->
                    s.color(color).size(20).style()
                }.append(item.remainDaysUnit))

    }
}
