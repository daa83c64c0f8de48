/*
 * Lists reply messages, each row showing the sender's nick, two spaces, a colon and the message;
 * nick "x" and msg "hi" give "x  :hi".
 */
package com.alribex.android.ui.attention.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.ApplyMsgVO

class HfListAdapter(mList: ArrayList<ApplyMsgVO>) :
    BaseQuickAdapter<ApplyMsgVO, BaseViewHolder>(R.layout.item_hf, mList) {

    override fun convert(holder: BaseViewHolder, item: ApplyMsgVO) {
        holder.setText(R.id.tvMsg,item.msgUserNick + "  :"+item.msg)
    }
}
