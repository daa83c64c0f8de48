/*
 * Shows the detail screen for one activity: it posts to "activity/detail/" plus the "id" extra,
 * then fills the header views, an event list (adapter2) and a horizontal avatar row (mAdapter).
 * Loading runs in onCreate and again in onRestart, each time after showDialog. A successful load
 * also stores jdid2, title2 and eventShareInfo, which later clicks read: the add button passes
 * today's date, jdid2 and title2 to AddEventActivity, and the share popup hands type 0 or 1 to
 * shareWX. shareWX fetches the cover image through Glide before passing it to WeChatShareUtil.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.bean.ActivityUser
import com.alribex.android.bean.AttentionDetailBean
import com.alribex.android.bean.EventShareInfo
import com.alribex.android.bean.EventVO
import com.alribex.android.databinding.ActivityActDetailBinding
import com.alribex.android.dialog.CustomBottomSharePopup
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.adapter.ShiJianListAdapter
import com.alribex.android.ui.calender.AddEventActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.WeChatShareUtil
import com.alribex.android.util.setImageURI
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.visible
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ActDetailActivity : TitleActivity<ActivityActDetailBinding>() {
    override fun viewBinding(): ActivityActDetailBinding =
        ActivityActDetailBinding.inflate(layoutInflater, rootLayout, true)

    val num: Int = 3

    /**
     * Read from the intent once, on first use; it is null if the extra is missing.
     */
    private val id by lazy { intent.getStringExtra("id") }

    /**
     * Backs mAdapter and is cleared and refilled in place by onSuccess, so the adapter keeps the
     * same list reference.
     */
    val mUsers = ArrayList<ActivityUser>()

    lateinit var adapter2: ShiJianListAdapter
    /**
     * onSuccess replaces this field. The click listener and the count lambda read it at call time,
     * so they see the latest list.
     */
    var list = ArrayList<EventVO>()
    private val mAdapter by lazy {
        object : BaseQuickAdapter<ActivityUser, BaseViewHolder>(
            R.layout.item_list_user_avatar, mUsers
        ) {
            override fun convert(holder: BaseViewHolder, item: ActivityUser) {
                holder.setImageURI(R.id.ivAvatar, item.avatar)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        vb.rv2.layoutManager = LinearLayoutManager(this)
        // The lambda reads the field on each call, so it returns the size of whichever list was
        // assigned last.
        adapter2 = ShiJianListAdapter(list) {
            return@ShiJianListAdapter list.size
        }
        // The position indexes the current list and opens that event's dialog by its jdid. The
        // dialog callback does nothing.
        adapter2.setOnItemClickListener { adapter, view, position ->
            EventDetailDialog.show(supportFragmentManager, list[position].jdid) {

            }
        }

        vb.rv2.adapter = adapter2

        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_repost, 0)
        // Created once here and captured by the share listener.
        val instance = WeChatShareUtil.getInstance(this)
        tvRight.setOnClickListener {
            //底部弹窗
            val popupView = CustomBottomSharePopup(this) {
                // Any other clicked id is ignored. Judging by the toast texts in shareWX, 0
                // targets a chat session and 1 targets Moments.
                when (it) {
                    R.id.ivBottomPopWX -> {
                        shareWX(instance, 0)
                    }
                    R.id.ivBottomPopWXMoments -> {
                        shareWX(instance, 1)
                    }
                }
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)//自定义类继承
                .show()
        }
        vb.rvUsers.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vb.rvUsers.adapter = mAdapter
        vb.ivDown.setOnClickListener {
            vb.llMoreInfo.visible()
            vb.ivDown.gone()
        }
        vb.ivUp.setOnClickListener {
            vb.llMoreInfo.gone()
            vb.ivDown.visible()
        }
        // jdid2 and title2 stay empty strings until loadData succeeds.
        vb.btnAdd.setOnClickListener {
            //点击跳转时间轴
            val nowDay = getNowDay("yyyy-MM-dd")
            val intent = Intent(this, AddEventActivity::class.java)
            intent.putExtra("day", nowDay)
            intent.putExtra("jdid", jdid2)
            intent.putExtra("title", title2)
            startActivity(intent)
        }
        vb.ivActDetailEdit.setOnClickListener {
            // Uses request code 1. When the user comes back, onRestart reloads the detail, so
            // edits show up.
            startActivityForResult(Intent(this, CreateActActivity::class.java)
                .putExtra("id", id), 1
            )
        }

        showDialog()
        loadData()
    }

    /**
     * Set only by onSuccess.
     */
    var jdid2: String = ""
    var title2: String = ""

    fun getNowDay(timeFormat: String): String {
        // Uses the default locale and time zone.
        var locale = SimpleDateFormat(timeFormat).format(Date())
        return locale
    }

    /**
     * Refreshes the whole screen whenever the activity returns from the background or from another
     * screen.
     */
    override fun onRestart() {
        super.onRestart()
        showDialog()
        loadData()
    }


    private fun loadData() {
        Api.get().post("activity/detail/" + id)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<AttentionDetailBean>(this, null) {
                override fun showToast(): Boolean = true
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    }
                }

                override fun onSuccess(resp: AttentionDetailBean?, msg: String?) {
                    // Both branches apply the same updates, so the message text does not change
                    // what is shown. A null resp returns early and also skips the avatar refresh
                    // below.
                    if (msg.isNullOrBlank()) {
                        val bean = resp ?: return

                        title = bean.title
                        vb.tvNick.text = bean.createUser?.nick
                        jdid2 = bean.jdid
                        title2 = bean.title

                        vb.ivImage.setImageURI(bean.thumb)
                        vb.ivAvatar.setImageURI(bean.createUser?.avatar ?: null)
                        vb.tvTime.text = bean.createTimeStr
                        vb.tvRemark.text = bean.note.toString()
                        // The !! throws if the server omits the share info, which leaves the
                        // lateinit field unassigned.
                        eventShareInfo = bean.activityShareInfo!!
                        // The reference is replaced rather than refilled, and the new list is
                        // handed to setList so the adapter and the field stay in step.
                        list = bean.eventVOList
                        adapter2.setList(list)
                        adapter2.notifyDataSetChanged()

                        mUsers.clear()
                        bean.activityUserList?.let { mUsers.addAll(it) }
                    } else {
                        val bean = resp ?: return

                        title = bean.title
                        vb.tvNick.text = bean.createUser?.nick
                        jdid2 = bean.jdid
                        title2 = bean.title

                        vb.ivImage.setImageURI(bean.thumb)
                        vb.ivAvatar.setImageURI(bean.createUser?.avatar ?: null)
                        vb.tvTime.text = bean.createTimeStr
                        vb.tvRemark.text = bean.note.toString()
                        eventShareInfo = bean.activityShareInfo!!
                        list = bean.eventVOList
                        adapter2.setList(list)
                        adapter2.notifyDataSetChanged()

                        mUsers.clear()
                        bean.activityUserList?.let { mUsers.addAll(it) }
                    }

                    // Needed because mUsers was changed directly and the adapter is not notified
                    // otherwise.
                    mAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Assigned only on a successful load; shareWX checks isInitialized before using it.
     */
    lateinit var eventShareInfo: EventShareInfo

    /**
     * 分享
     */
    fun shareWX(weChatShareUtil: WeChatShareUtil, type: Int) {
        if (!::eventShareInfo.isInitialized) return
        // Scales the cover to a 50×50 bitmap, which becomes the share thumbnail. If the load
        // fails, onResourceReady is not called, so nothing is shared.
        Glide.with(this).asBitmap().load(eventShareInfo.coverPic)
            .override(50, 50)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    Log.d("share", "timeshare 微信分享 ")
                    // When WeChat cannot share, the toast text depends on type: 0 means chat
                    // session, anything else means Moments.
                    if (weChatShareUtil.isSupportWX) {
                        weChatShareUtil.shareUrl(eventShareInfo.jumpLink, eventShareInfo.title, resource, eventShareInfo.description, type)
                    } else {
                        Toast.makeText(this@ActDetailActivity, if (type == 0) "手机上微信版本不支持分享到聊天会话" else "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show()
                    }
                }

                // Nothing to release, because the bitmap is used only inside onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

    }

}
