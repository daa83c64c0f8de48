/*
 * Shows the user's incoming friend applications, loads them from the server and lets the user
 * reply to or act on pending ones. The adapter binds each AddFriendMsg from mList. A pending row
 * (status 1) also shows a nested list of reply messages and a reply button that opens a custom
 * input dialog. Sending a reply and finishing FriendMsgActionDialog both call
 * refreshList.refresh(). getData ignores paging and replaces the whole list, which is why onCreate
 * turns off load-more.
 */
package com.alribex.android.ui.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.defaultScheduler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonElement
import com.alribex.android.R
import com.alribex.android.base.RecyclerActivity
import com.alribex.android.bean.AddFriendMsg
import com.alribex.android.bean.ApplyMsgVO
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.adapter.HfListAdapter
import com.alribex.android.ui.attention.dialog.FriendMsgActionDialog
import com.alribex.android.util.setImageURI
import splitties.toast.toast

class NewFriendsActivity : RecyclerActivity<AddFriendMsg>() {

    override val adapter by lazy {
        // The adapter is backed by mList itself, so getData only has to mutate mList and call
        // notifyDataSetChanged for the rows to update.
        object : BaseQuickAdapter<AddFriendMsg, BaseViewHolder>(R.layout.item_list_new_friend_msg, mList) {
            init {
                // Registering tvAction here is what lets the child-click listener set in onCreate
                // receive taps on it.
                addChildClickViewIds(R.id.tvAction)
            }

            override fun convert(holder: BaseViewHolder, item: AddFriendMsg) {
                holder.setImageURI(R.id.ivAvatar, item.userInfo?.avatar)
                    .setText(R.id.tvNick, item.userInfo?.nick)
                    .setText(R.id.tvInfo, item.dayInfo)
                    .setText(R.id.tvAction, item.statusStr)
                    .setTextColorRes(R.id.tvAction, item.statusColor())
                val actionText = holder.getView<TextView>(R.id.tvAction)
                val reply = holder.getView<TextView>(R.id.reply)
                val lininfo = holder.getView<ConstraintLayout>(R.id.llInfos)// 回答列表
                reply.setOnClickListener {
                    val id = item.applyId
                    // The application's applyId becomes the id sent with the reply, so the reply
                    // is tied to this row.
                    getDialogDate(id!!)
                }
                // 状态为 1 时显示回复列表
                if (item.status != 1) {
                    // Both branches set the background and llInfos visibility because holders are
                    // recycled; without this reset, a non-pending row could keep the styling and
                    // reply list of a pending row bound earlier.
                    actionText.background = null
                    lininfo.visibility = View.GONE
                } else {
                    actionText.setBackgroundResource(R.mipmap.ic_new_friend_action_bg)
                    lininfo.visibility = View.VISIBLE
                    // A new layout manager and HfListAdapter are attached on every bind, so the
                    // nested list always shows this item's applyMsgVOs.
                    var rvHfList = holder.getView<RecyclerView>(R.id.rvList)
                    rvHfList.layoutManager = LinearLayoutManager(this@NewFriendsActivity)
                    rvHfList.adapter = HfListAdapter(item.applyMsgVOs as ArrayList<ApplyMsgVO>)
                    // With 3 reply messages the reply button stays visible; at 4 or more it is
                    // hidden.
                    if (item.applyMsgVOs.size >= 4) {
                        reply.visibility = View.GONE
                    } else {
                        reply.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

    //dialog
    fun getDialogDate(uid: String) {
        // Builds a one-off dialog from item_customts whose text field (tv_title) holds the reply
        // text for the given application id.
        val context = this
        val dialog: AlertDialog?
        val builder = AlertDialog.Builder(context)
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_customts, null)
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)
        val tvNo = inflate.findViewById<TextView>(R.id.tv_no)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        dialog = builder.create()
        // A transparent window background lets the inflated layout's own shape and background
        // show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(inflate)
        tvYes.setOnClickListener {
            // The dialog closes before the text is checked, so blank input shows the toast and the
            // dialog is gone.
            dialog.dismiss()
            val replyStr = tvTitle.text.toString()
            if (replyStr.isBlank()) {
                toast("请输入回复内容")
            } else {
                // Sends the reply text with the application id; on success the list is reloaded so
                // the new message appears in the nested list.
                Api.get().post(
                    "/friend/relationshipApply/reply", mapOf(
                        "msg" to replyStr, "applyId" to uid
                    )
                )
                    .defaultScheduler()
                    .subscribe(object : RespSubscriber<JsonElement>(this@NewFriendsActivity) {

                        override fun showToast(): Boolean {
                            return true

                        }

                        override fun onSuccess(resp: JsonElement?, msg: String?) {

                            toast("发送成功")
                            refreshList.refresh()


                        }

                        override fun onError(code: Int, msg: String?) {
                            super.onError(code, msg)
                            if (!msg.isNullOrBlank()) {

                            }
                        }
                    })
            }
        }
        //取消按钮
        tvNo.setOnClickListener {

            dialog.dismiss()
        }
        //显示
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "新的朋友"
        // getData always fetches the full list, so paging is switched off.
        refreshList.disableLoadMore()
        adapter.setOnItemChildClickListener { _, view, i ->
            val msg = mList[i]
            if (view.id == R.id.tvAction) {
                // Only pending applications open the action dialog; taps on other rows do nothing.
                if (msg.status == 1) {
                    // A null applyId is passed as an empty string. The callback ignores agree and
                    // remark and only reloads the list.
                    FriendMsgActionDialog.show(supportFragmentManager, msg.applyId ?: "") { agree, remark ->
                        refreshList.refresh()
                    }
                }
            }
        }
        showDialog()
        refreshList.refresh()
    }

    /**
     * page and size are unused; each call fetches every application.
     */
    override fun getData(page: Int, size: Int) {
        Api.get().post("friend/relationshipApply/list")
            .defaultScheduler().subscribe(object : RespSubscriber<List<AddFriendMsg>>(this) {
                override fun showToast(): Boolean {
                    return true
                }

                override fun onSuccess(resp: List<AddFriendMsg>?, msg: String?) {
                    // Clearing first makes each load replace the list, and a null response leaves
                    // it empty.
                    mList.clear()
                    if (resp != null) {
                        mList.addAll(resp)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {

                    }
                }
            })

    }
}
