/*
 * Renders DsrBean rows whose valid flag switches between an active style, with dark text and one
 * tvYg label, and an expired style, with grey text and the other label. Title and days are set the
 * same way in both branches.
 */
package com.alribex.android.ui.attention.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.DsrBean

class DsrListAdapter(mList: ArrayList<DsrBean>) : BaseQuickAdapter<DsrBean, BaseViewHolder>(R.layout.dsr, mList) {

    override fun convert(holder: BaseViewHolder, item: DsrBean) {
        var typeface: TextView = holder.getView<TextView>(R.id.tvTitle)
        var typel: TextView = holder.getView<TextView>(R.id.tvDay)

        // Both branches set both text colors and the label, so a reused row never keeps the
        // previous item's style.
        if (item.valid){
            typeface.setTextColor(Color.parseColor("#333333"))
            typel.setTextColor(Color.parseColor("#333333"))
            holder.setText(R.id.tvTitle,item.title)
            holder.setText(R.id.tvYg,"还有")
                .setText(R.id.tvDay,item.days)

        }else{
            typeface.setTextColor(Color.parseColor("#A8ABB3"))
            typel.setTextColor(Color.parseColor("#A8ABB3"))
            holder.setText(R.id.tvYg,"已过")
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDay,item.days)
        }

    }

}
