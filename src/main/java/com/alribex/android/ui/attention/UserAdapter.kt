/*
 * Shows each selected Friend as one item in the activity screen's horizontal list, with avatar and
 * nickname.
 */
package com.alribex.android.ui.attention

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.util.setImageURI

/**
 * 参与活动的好友列表
 */
class UserAdapter(list: ArrayList<Friend>) : BaseQuickAdapter<Friend,BaseViewHolder>(R.layout.item_event_user_info,list) {

    override fun convert(holder: BaseViewHolder, item: Friend) {
        // setImageURI returns the holder, which lets the nickname be set in the same chain.
        holder.setImageURI(R.id.ivAvatar,item.avatar)
            .setText(R.id.tvNick,item.nick)
    }
}
