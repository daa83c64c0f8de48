/*
 * Shows a mixed list in which each AttentionActivity's type field picks its row. Type 0 rows
 * render a full activity card through ActProvider, and type 1 rows render a plain header through
 * TitleProvider. The init block registers both providers and the clickable child views, and
 * getItemType hands each position's type to the base adapter, which matches it against each
 * provider's itemViewType.
 */
package com.alribex.android.ui.attention.adapter

import android.graphics.Color
import cn.kt.baselib.utils.toSpannable
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.util.setImageURI

class AttentionActivityAdapter2(mList: ArrayList<AttentionActivity>) : BaseProviderMultiAdapter<AttentionActivity>(mList) {
    class ActProvider : BaseItemProvider<AttentionActivity>() {
        /**
         * Items whose type is 0 use this card, because getItemType returns the type field
         * unchanged.
         */
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.item_list_attention_user_activity2

        override fun convert(helper: BaseViewHolder, item: AttentionActivity) {

            val color = try {
                Color.parseColor(item.remainDaysColor ?: "")
            } catch (e: Exception) {
                Color.parseColor("#A1A1A1")
            }
            helper.setText(R.id.tvTitle, item.title)
                    .setImageURI(R.id.ivIcon, item.icon)
                    .setText(R.id.tvDay, "${item.createTimeStr}  创建人:${item.activityUser?.nick}")
                    .setText(R.id.tvInfo, "事件(${item.eventCount})    关注人(${item.userCount})")
                    .setText(R.id.tvDayCount, item.remainDays.toSpannable { s ->
                        s.color(color).size(20).style()
                    }.append(item.remainDaysUnit))
        }
    }

    private class TitleProvider : BaseItemProvider<AttentionActivity>() {
        override val itemViewType: Int
            get() = 1
        override val layoutId: Int
            get() = R.layout.item_user_title_txt

        /**
         * Header rows reuse the item's title field as their text, and no other field is read.
         */
        override fun convert(helper: BaseViewHolder, item: AttentionActivity) {
            helper.setText(R.id.tvContent, item.title)
        }
    }

    init {
        // Registers these child views as targets for the adapter's child click listener, so a
        // listener set elsewhere can tell the content area, delete and edit views apart.
        addChildClickViewIds(R.id.flContent, R.id.tvDel, R.id.tvEdit)
        addItemProvider(ActProvider())
        addItemProvider(TitleProvider())
    }

    override fun getItemType(data: List<AttentionActivity>, position: Int): Int = data[position].type

}
