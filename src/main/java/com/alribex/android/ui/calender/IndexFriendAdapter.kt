/*
 * Feeds an indexable friend list. The library asks separately for title rows (section headers) and
 * content rows (one per Friend), and this adapter inflates a different layout for each kind. Title
 * rows show the header string, while content rows show the nickname, the avatar and a selection
 * state.
 */
package com.alribex.android.ui.calender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.util.setImageURI
import com.alribex.android.util.setSelected
import me.yokeyword.indexablerv.IndexableAdapter

class IndexFriendAdapter: IndexableAdapter<Friend>() {

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_user_title_txt, parent, false)
        return BaseViewHolder(inflate)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_user_info_txt2, parent, false)
        return BaseViewHolder(inflate)
    }
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
            (holder as? BaseViewHolder)?.setText(R.id.tvContent, title)
    }

    /**
     * A null friend binds a null nick and avatar and leaves tvChoose unselected, since selected ==
     * true is false for null. A holder that is not a BaseViewHolder is skipped by the as? cast.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, friend: Friend?) {
        (holder as? BaseViewHolder)?.setText(R.id.tvNick, friend?.nick)
            ?.setImageURI(R.id.ivAvatar, friend?.avatar)
            ?.setSelected(R.id.tvChoose, friend?.selected == true)
    }

}
