/*
 * Fills guide pages from a list of the strings "1", "2" and "3". Each string selects one fixed
 * image, two fixed lines of text, and which of the tvTg, ivImage2 and ivImage3 views are shown.
 * The item string serves only as a key, and its text is never displayed.
 */
package com.alribex.android.ui.attention.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R

class OneListAdapter(mList: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_one, mList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        var image: ImageView = holder.getView<ImageView>(R.id.ivImage)
        var tgs: TextView = holder.getView<TextView>(R.id.tvTg)
        var text1: TextView = holder.getView<TextView>(R.id.tvText1)
        var text2: TextView = holder.getView<TextView>(R.id.tvText2)
        var ivImage2: LinearLayout = holder.getView<LinearLayout>(R.id.ivImage2)
        var ivImage3: LinearLayout = holder.getView<LinearLayout>(R.id.ivImage3)
        // Every case sets all three visibilities, so a reused holder is fully reset. Any other
        // string falls into the empty else branch and changes no view.
        when (item) {
            "1" -> {
                ivImage2.visible()
                tgs.visible()
                ivImage3.gone()
                image.setImageResource(R.mipmap.ydy1)
                text1.setText("丰富的事件管理")
                text2.setText("满足更多需求场景")

            }
            "2" -> {
                ivImage2.gone()
                tgs.visible()
                ivImage3.visible()
                image.setImageResource(R.mipmap.ydy2)
                text1.setText("了解节气和公共节日")
                text2.setText("我也可以是个万年历")
            }
            "3" -> {
                ivImage2.gone()
                // Page "3" hides all three extra views, leaving only the image and the two text
                // lines.
                tgs.gone()
                ivImage3.gone()
                image.setImageResource(R.mipmap.ydy3)
                text1.setText("给朋友设置提醒")
                text2.setText("这是一款有温度的提醒")
            }
            else -> {
            }
        }
    }
}
