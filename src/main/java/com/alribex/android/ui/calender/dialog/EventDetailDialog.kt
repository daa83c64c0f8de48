/*
 * Shows one calendar event as a full-width dialog pinned to the bottom of the screen, loading it
 * by the id stored in its arguments. show() puts that id in a bundle. onViewCreated wires the
 * share, edit, gift, accept and delete buttons and then calls getData(). getData() stores the
 * response in mEvent, eventShareInfo and accept, fills the views and refills mUsers, which
 * userAdapter shows. Edit and delete do nothing until a load has set mEvent, and sharing does
 * nothing until eventShareInfo is set. Accepting posts to the server and reloads on success;
 * deleting posts and closes the dialog on success.
 */
package com.alribex.android.ui.calender.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.kt.baselib.utils.defaultScheduler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonElement
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.base.AppDialog
import com.alribex.android.bean.DayEvent2
import com.alribex.android.bean.EventShareInfo
import com.alribex.android.bean.EventUser
import com.alribex.android.databinding.DialogEventDetailBinding
import com.alribex.android.databinding.ViewRemindTypeTxtBinding
import com.alribex.android.dialog.CustomBottomSharePopup
import com.alribex.android.dialog.MessageDialog
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.calender.AddEventActivity
import com.alribex.android.util.Const
import com.alribex.android.util.WeChatShareUtil

/**
 * block receives the event's numeric id once the user confirms deletion.
 */
class EventDetailDialog(val block: (id: Int) -> Unit) : AppDialog<DialogEventDetailBinding, String>() {
    /**
     * An absent argument becomes an empty string; this id goes into every request path and into
     * the edit intent.
     */
    private val id by lazy {
        arguments?.getString("id", "") ?: ""
    }

    /**
     * userAdapter wraps this same list, so it is changed in place rather than replaced.
     */
    val mUsers = arrayListOf<EventUser>()
    var mEvent: DayEvent2? = null
    /**
     * Copied from the loaded event; it stays 0 until the first load succeeds, so an early tap
     * still posts an accept.
     */
    var accept = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogEventDetailBinding {
        return DialogEventDetailBinding.inflate(inflater, container, false)
    }

    /**
     * shareWX checks isInitialized because this is only assigned once getData succeeds.
     */
    lateinit var eventShareInfo: EventShareInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wechatShareUtil = WeChatShareUtil.getInstance(context)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // llAll is the whole content area, so a tap anywhere on it closes the dialog.
        vb.llAll.setOnClickListener {
            dismiss()
        }
        vb.rvUsers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        vb.rvUsers.adapter = userAdapter
        vb.ivEventShare.setOnClickListener {
            // The popup's button id picks the share type, 0 or 1, that is passed through to
            // shareWX.
            val popup = context?.let { ctx ->
                CustomBottomSharePopup(ctx) { viewId ->
                    when (viewId) {
                        R.id.ivBottomPopWX -> {
                            shareWX(wechatShareUtil, 0)
                        }
                        R.id.ivBottomPopWXMoments -> {
                            shareWX(wechatShareUtil, 1)
                        }
                    }
                }
            }
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(popup).show();
        }
        vb.ivEdit.setOnClickListener {
            mEvent ?: return@setOnClickListener
            // The dialog closes right after launching the editor, with request code 2.
            startActivityForResult(Intent(activity, AddEventActivity::class.java).putExtra("id", id), 2)
            dismiss()
        }
        vb.ivGift.setOnClickListener {
            activity?.let {
                Toast.makeText(it.applicationContext, "敬请期待", Toast.LENGTH_SHORT).show()
            }
        }
        vb.tvDay2.setOnClickListener {
            // Already accepted: nothing to submit
            if (accept == 2) return@setOnClickListener
            // On success getData reloads the event, which updates accept and the button image.
            Api.get().post("event/accept/$id").defaultScheduler().subscribe(object : RespSubscriber<JsonElement>(this, null) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    activity?.let {
                        Toast.makeText(it.applicationContext, "提交成功", Toast.LENGTH_SHORT).show()
                    }
                    getData()
                }

                override fun showToast(): Boolean = true
            })
        }
        vb.tvDel.setOnClickListener {
            mEvent ?: return@setOnClickListener
            MessageDialog.show(childFragmentManager, "确认删除？", block = { ok ->
                if (ok) {
                    delEvent()
                    // This runs right after the delete request is sent, without waiting for its
                    // result.
                    block.invoke(mEvent!!.id)
                }
            })
        }
        getData()
    }

    private fun getData() {
        // A null response body leaves every field and view as it was.
        Api.get().post("event/detail/$id").defaultScheduler().subscribe(object : RespSubscriber<DayEvent2>(this, null) {
            override fun onSuccess(resp: DayEvent2?, msg: String?) {
                val data = resp
                if (data != null) {
                    mEvent = data
                    eventShareInfo = data.eventShareInfo
                    vb.tvTitle.text = data.title
                    vb.ivIcon.setImageURI(data.picUrl)
                    vb.tvDay.text = "${data.eventTimeShow}   ${data.eventTimeLunar}"
                    vb.tvBeaz.text = data.eventNote
                    accept = mEvent?.accept!!
                    if (mEvent != null && mEvent!!.accept == 2) {
                        vb.tvDay2.setImageResource(R.mipmap.jieshou)
                    } else {
                        vb.tvDay2.setImageResource(R.mipmap.jieshou1)
                    }
                    data.eventCreator?.let {
                        vb.ivAvatar.setImageURI(it.avatar)
                        vb.tvNick.text = it.nick
                    }
                    vb.tvRepeat.text = data.eventPeriodTypeShow.toString()
                    // Cleared first because getData runs again after an accept, and re-adding
                    // would duplicate the labels.
                    vb.llDays.removeAllViews()

                    vb.tvTime.text = "${data.remainDays}${data.remainDaysUnit}"
                    // Falls back to a fixed color when the server sends no remainDaysColor.
                    vb.tvTime.setTextColor(Color.parseColor(data.remainDaysColor?.toString() ?: "#60B6EF"))
                    // Sorted ascending, and only codes 0, 1, 3 and 7 get a label; for example [7,
                    // 0, 5] adds a label for 0 and then 7, and skips 5.
                    data.remindTypes?.sorted()?.forEach { remindType ->
                        when (remindType.toInt()) {
                            0, 1, 3, 7 -> createRemindTypeView(remindType)
                        }
                    }
                    // Refilled in place and followed by a full notify, so userAdapter shows the
                    // new participants.
                    mUsers.clear()
                    data.eventUsers?.let { mUsers.addAll(it) }
                    userAdapter.notifyDataSetChanged()
                }
            }

            override fun showToast(): Boolean = true
        })
    }

    /**
     * Created lazily on first use in onViewCreated, bound to mUsers for the dialog's whole life.
     */
    internal val userAdapter by lazy { UserAdapter(mUsers) }

    private fun createRemindTypeView(remindType: Int) {
        val item = ViewRemindTypeTxtBinding.inflate(layoutInflater, vb.llDays, false)
        // A code missing from Const.remindTypeMap still adds a label, with empty text.
        item.tvContent.text = Const.remindTypeMap[remindType] ?: ""
        vb.llDays.addView(item.root)
    }

    private fun delEvent() {
        showPD()
        Api.get().post("event/del/$id").defaultScheduler().subscribe(object : RespSubscriber<JsonElement>(this, null) {
            override fun onSuccess(resp: JsonElement?, msg: String?) {
                activity?.let {
                    Toast.makeText(it.applicationContext, "删除成功", Toast.LENGTH_SHORT).show()
                }
                // The state-loss variant is used because the response can arrive after the
                // fragment state was saved.
                dismissAllowingStateLoss()
            }

            override fun showToast(): Boolean = true
        })
    }

    companion object {
        /**
         * A null id is stored as an empty string, and the fragment is added under the tag "ed".
         */
        fun show(manager: FragmentManager, id: String?, block: (id: Int) -> Unit) {
            EventDetailDialog(block).apply {
                arguments = bundleOf("id" to (id ?: ""))
            }.show(manager, "ed")
        }
    }

    private fun shareWX(weChatShareUtil: WeChatShareUtil, type: Int) {
        // Returns silently if no detail response has arrived yet.
        if (!::eventShareInfo.isInitialized) return
        // The cover is decoded as a 50x50 bitmap and passed to the share call as its thumbnail.
        Glide.with(this).asBitmap().load(eventShareInfo.coverPic)
            .override(50, 50).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Log.d("share", "timeshare 微信分享 ")
                    // If WeChat sharing is not supported, only a toast is shown, with text chosen
                    // by type.
                    if (weChatShareUtil.isSupportWX) {
                        val description = eventShareInfo.description
                        val jumpLink = eventShareInfo.jumpLink
                        val title = eventShareInfo.title
                        weChatShareUtil.shareUrl(jumpLink, title, resource, description, type)
                    } else {
                        Toast.makeText(context, if (type == 0) "手机上微信版本不支持分享到聊天会话" else "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show()
                    }
                }

                // Nothing is kept here because the bitmap is used at once in onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

}
