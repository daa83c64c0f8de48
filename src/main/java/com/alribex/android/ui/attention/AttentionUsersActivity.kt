/*
 * FriendVm holds the data. onResume asks it to load friends or muted friends by type, and the
 * search box feeds filterUser. The filtered list observed in onCreate refills mFriends, the
 * indexed adapter, the count and the empty hint. That observer is the only place the adapter
 * receives data, so a deletion shows only once the vm publishes a changed list.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alribex.android.R
import com.alribex.android.bean.Friend
import com.alribex.android.databinding.ActivityAttentionUsersBinding
import com.alribex.android.ui.calender.ChooseUserActivity2
import com.alribex.android.util.mObserver
import com.alribex.android.util.setImageURI
import com.alribex.android.vm.FriendVm
import me.yokeyword.indexablerv.IndexableAdapter

/**
 * Friends (extra "type" 2, the default) or muted friends (type 1, 屏蔽好友): an indexed, searchable
 * list with its count. Friends open their settings (remark, mute, block, report) or are deleted; the entry on top
 * leads to new friend requests and "添加" to adding friends. Muted friends are removed from the
 * list or added through ChooseUserActivity2.
 */
class AttentionUsersActivity : TitleActivity<ActivityAttentionUsersBinding>() {

    /**
     * Any value other than 1 behaves as the friends mode, since every check compares with 1.
     */
    private val type by lazy { intent.getIntExtra("type", 2) }
    private val vm by lazy { ViewModelProvider(this)[FriendVm::class.java] }
    /**
     * Mirrors the latest filtered result, so the muted list passed to ChooseUserActivity2 is the
     * one currently shown, search filter included.
     */
    private val mFriends = arrayListOf<Friend>()

    private val mAdapter by lazy {
        object : IndexableAdapter<Friend>() {
            override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
                BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_user_title_txt, parent, false))

            override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
                BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_user_info_txt, parent, false))

            override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, title: String?) {
                (holder as? BaseViewHolder)?.setText(R.id.tvContent, title)
            }

            override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, user: Friend?) {
                // An unexpected holder or a null item is skipped, leaving the recycled view's
                // previous content in place.
                if (holder !is BaseViewHolder || user == null) return
                // In muted mode the edit button is hidden and the delete button reads 移除, matching
                // remove(), which then calls deleteBlackFriend.
                holder.setText(R.id.tvNick, user.nick)
                    .setImageURI(R.id.ivAvatar, user.avatar)
                    .setText(R.id.tvInfo, user.signature)
                    .setGone(R.id.tvEdit, type == 1)
                    .setText(R.id.tvDel, if (type == 1) "移除" else "删除")
                // The row body and the edit button share this listener; in muted mode only the row
                // body can reach it.
                val settings = android.view.View.OnClickListener {
                    startActivity(Intent(this@AttentionUsersActivity, FriendInfoActivity::class.java).putExtra("id", user.uid))
                }
                holder.getView<android.view.View>(R.id.Swipe).setOnClickListener(settings)
                holder.getView<android.view.View>(R.id.tvEdit).setOnClickListener(settings)
                // The row stays on screen until the observed list changes.
                holder.getView<android.view.View>(R.id.tvDel).setOnClickListener { remove(user) }
            }
        }
    }

    /**
     * Inflated into TitleActivity's rootLayout and attached there.
     */
    override fun viewBinding(): ActivityAttentionUsersBinding =
        ActivityAttentionUsersBinding.inflate(layoutInflater, rootLayout, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(if (type == 1) "屏蔽好友" else "好友")
        vb.tvAttention.text = if (type == 1) "已屏蔽的好友" else "好友"
        vb.kon.text = if (type == 1) "暂无屏蔽的好友" else "暂无好友"
        tvRight.text = "添加"
        tvRight.setOnClickListener {
            if (type == 1) {
                // The shown muted list goes along as a Parcelable ArrayList copy under data.
                startActivity(Intent(this, ChooseUserActivity2::class.java).putExtra("type", 1).putParcelableArrayListExtra("data", ArrayList(mFriends)))
            } else {
                startActivity(Intent(this, AddFriendsActivity::class.java))
            }
        }
        // Hidden in muted mode; its click listener below is still set but a gone view receives no
        // taps.
        if (type == 1) vb.flNew.gone()
        vb.flNew.setOnClickListener { startActivity(Intent(this, NewFriendsActivity::class.java)) }
        vb.indexLayout.layoutManager = LinearLayoutManager(this)
        vb.indexLayout.adapter = mAdapter
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters with surrounding spaces trimmed, and the result comes back
                // through the observer below.
                vm.filterUser(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        (if (type == 1) vm.getFilterBlockFriends() else vm.getFilterFriends()).mObserver(this) {
            // Clearing before addAll keeps mFriends equal to the newest list; a null list leaves
            // it empty, count 0人 and the empty hint shown.
            mFriends.clear()
            it?.let { list -> mFriends.addAll(list) }
            mAdapter.setDatas(mFriends)
            vb.tvCount.text = "${mFriends.size}人"
            if (mFriends.isEmpty()) vb.kon.visible() else vb.kon.gone()
        }
        showDialog()
    }

    /** Reloads on every return, as friends change on the screens this one opens. */
    override fun onResume() {
        super.onResume()
        if (type == 1) vm.loadBlackData(this) else vm.loadData(this)
    }

    private fun remove(user: Friend) {
        val done = {
            Toast.makeText(applicationContext, if (type == 1) "已移除" else "删除成功", Toast.LENGTH_SHORT).show()
        }
        // A null uid is sent as an empty string; done shows the toast only if the vm invokes it.
        if (type == 1) vm.deleteBlackFriend(this, user.uid ?: "", done) else vm.deleteFriend(this, user.uid ?: "", done)
    }
}
