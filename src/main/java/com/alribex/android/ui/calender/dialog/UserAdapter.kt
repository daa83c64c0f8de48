/*
 * Binds each event participant to a row with avatar and nickname, plus two badges. ivZIj is shown
 * only for role 1. ivYjs is shown only when accept is 2 and role is not 1.
 */
package com.alribex.android.ui.calender.dialog

import android.widget.ImageView
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.EventUser
import com.alribex.android.util.setImageURI

internal class UserAdapter(list: ArrayList<EventUser>) :
    BaseQuickAdapter<EventUser, BaseViewHolder>(R.layout.item_event_user_info, list) {
    override fun convert(holder: BaseViewHolder, item: EventUser) {
        val ivZIj = holder.getView<ImageView>(R.id.ivZIj)
        val ivYjs = holder.getView<ImageView>(R.id.ivYjs)

        // Every branch sets visibility explicitly, so a recycled row never keeps a badge from its
        // previous item.
        if (item.accept == 2) {
            if(item.role== 1){
                ivYjs.gone()
            }else{
                ivYjs.visible()
            }
        } else {
            ivYjs.gone()
        }
        if (item.role == 1) {
            ivZIj.visible()
        } else {
            ivZIj.gone()
        }

        holder.setImageURI(R.id.ivAvatar, item.avatar).setText(R.id.tvNick, item.nick)
    }
}
