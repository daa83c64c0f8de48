/*
 * Shows Friend items in an indexed list: each section header displays its index string, and each
 * friend row shows the nickname, the avatar and a status icon in tvChoose. Headers and rows use
 * different layouts but are both held in BaseViewHolder, and both bind methods do nothing for any
 * other holder type.
 */
package com.alribex.android.ui.calender

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.util.setImageURI

import me.yokeyword.indexablerv.IndexableAdapter

class IndexFriendAdapter2 : IndexableAdapter<Friend>() {

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_user_title_txt, parent, false)
        return BaseViewHolder(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_user_info_txt3, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindTitleViewHolder(viewHolder: RecyclerView.ViewHolder?, item: String?) {
        if(viewHolder is BaseViewHolder){
            viewHolder.setText(R.id.tvContent,item)
        }
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder?, item: Friend?) {
        if(viewHolder is BaseViewHolder){
            viewHolder.setText(R.id.tvNick,item?.nick)
            viewHolder.setImageURI(R.id.ivAvatar,item?.avatar)
            val iv = viewHolder.getView<ImageView>(R.id.tvChoose)
            // A blockStatus of -1 wins over selection: a blocked friend shows the pingb icon
            // whether or not it is selected.
            if(item?.blockStatus == -1){
                iv.setImageResource(R.mipmap.pingb)
            }else{
                // A selected value of null counts the same as false and shows the unchecked icon.
                if(item?.selected == true){
                    iv.setImageResource(R.mipmap.ic_rb_checked2)
                }else{
                    iv.setImageResource(R.mipmap.ic_rb_normal2)
                }
            }
        }

    }
}
