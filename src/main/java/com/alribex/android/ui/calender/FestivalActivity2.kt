/*
 * Shows one event's detail screen, lets the user add it to or remove it from their calendar, and
 * shares it to WeChat. onCreate reads the id extra, starts loadData, and wires the share button
 * and the add and remove controls; all three requests use that same id. loadData fills the views,
 * stores the share info that shareWX needs, and sets the add/remove controls from the server's
 * checked flag. After that, the add and remove callbacks flip the same three views and post
 * Event(114). Sharing can only run after loadData has succeeded.
 */
package com.alribex.android.ui.calender

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonElement
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.bean.FindBean3
import com.alribex.android.databinding.ActivityFestival2Binding
import com.alribex.android.dialog.CustomBottomSharePopup
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Const
import com.alribex.android.util.Event
import com.alribex.android.util.WeChatShareUtil
import org.greenrobot.eventbus.EventBus

/**
节日
 */
class FestivalActivity2 : TitleActivity<ActivityFestival2Binding>() {


    /**
     * Assigned only in loadData's success callback. Tapping share before the detail has loaded
     * does nothing.
     */
    lateinit var eventShareInfo: FindBean3.EventShareInfo //分享信息
    /**
     * Taken from the "id" intent extra with toString(), so a missing extra becomes the text
     * "null", and that text is what all three endpoints receive.
     */
    lateinit var id: String

    /**
     * Inflates the layout into rootLayout, which TitleActivity supplies; attachToRoot is true, so
     * the content is added to that container right away.
     */
    override fun viewBinding(): ActivityFestival2Binding {
        return ActivityFestival2Binding.inflate(layoutInflater, rootLayout, true)

    }

    var mBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_repost, 0)
        // Fetched once here and passed to every shareWX call made from the popup.
        val weChatShareUtil: WeChatShareUtil = WeChatShareUtil.getInstance(this)
        tvRight.setOnClickListener {

            // isDestroyOnDismiss means each tap builds a fresh popup. Its callback gets the id of
            // the tapped icon and maps the two WeChat icons to share type 0 or 1. Any other id is
            // ignored.
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(
                CustomBottomSharePopup(this) {
                    when (it) {
                        R.id.ivBottomPopWX -> shareWX(weChatShareUtil, 0)
                        R.id.ivBottomPopWXMoments -> shareWX(weChatShareUtil, 1)
                    }
                }
            ).show()

        }
        // id must be set before loadData, which builds its request path from it.
        id = intent.getStringExtra("id").toString()
        loadData()

        //添加到日历
        vb.tvAdd.setOnClickListener {
            // This request and the remove request both need a logged-in user, because the !! on
            // the token throws if Const.userInfo or its token is null.
            Api.get().post("event/tetris/add", mapOf("token" to Const.userInfo?.token!!, "tetrisId" to id))
                .defaultScheduler()
                .subscribe(object : RespSubscriber<JsonElement>(this@FestivalActivity2) {
                    override fun showToast() = true
                    // Both branches are identical, so any success, with or without a message,
                    // shows the added state: tvYtj and ivDel visible, tvAdd hidden.
                    override fun onSuccess(resp: JsonElement?, msg: String?) {
                        if(!msg.isNullOrBlank()) {
                            Toast.makeText(this@FestivalActivity2.applicationContext, "添加成功", Toast.LENGTH_SHORT).show()
                            vb.tvYtj.visibility = View.VISIBLE
                            vb.tvAdd.visibility = View.GONE
                            vb.ivDel.visibility = View.VISIBLE;
                            EventBus.getDefault().post(Event(114))//刷新日历数据
                        }else{
                            Toast.makeText(this@FestivalActivity2.applicationContext, "添加成功", Toast.LENGTH_SHORT).show()
                            vb.tvYtj.visibility = View.VISIBLE
                            vb.tvAdd.visibility = View.GONE
                            vb.ivDel.visibility = View.VISIBLE;
                            EventBus.getDefault().post(Event(114))//刷新日历数据
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (!msg.isNullOrBlank()) {
                        }
                    }
                })
        }

        vb.ivDel.setOnClickListener {
            Api.get().post("event/tetris/remove", mapOf("token" to Const.userInfo?.token!!, "tetrisId" to id))
                .defaultScheduler()
                .subscribe(object : RespSubscriber<JsonElement>(this@FestivalActivity2) {
                    override fun showToast() = true
                    // Mirrors the add callback. Whatever msg holds, a success returns the screen
                    // to the not-added state by hiding tvYtj and ivDel and showing tvAdd.
                    override fun onSuccess(resp: JsonElement?, msg: String?) {
                        if(!msg.isNullOrBlank()) {
                            Toast.makeText(this@FestivalActivity2.applicationContext, "移除成功", Toast.LENGTH_SHORT).show()
                            vb.tvYtj.visibility = View.GONE
                            vb.tvAdd.visibility = View.VISIBLE
                            vb.ivDel.visibility = View.GONE;
                            EventBus.getDefault().post(Event(114))//刷新日历数据
                        }else{
                            Toast.makeText(this@FestivalActivity2.applicationContext, "移除成功", Toast.LENGTH_SHORT).show()
                            vb.tvYtj.visibility = View.GONE
                            vb.tvAdd.visibility = View.VISIBLE
                            vb.ivDel.visibility = View.GONE;
                            EventBus.getDefault().post(Event(114))//刷新日历数据
                        }
                    }
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (!msg.isNullOrBlank()) {
                        }
                    }
                })
        }
    }


    /**
     * Loads eventShareInfo.coverPic as a 50×50 bitmap. Once Glide delivers it, the bitmap goes to
     * shareUrl as the thumbnail, together with the link, title and description. type is passed
     * through unchanged and also chooses the toast text when WeChat is unsupported.
     */
    internal fun shareWX(weChatShareUtil: WeChatShareUtil, type: Int) {
        if (!::eventShareInfo.isInitialized) return
        Glide.with(this)
            .asBitmap()
            .load(eventShareInfo.coverPic)
            .override(50, 50)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // If the cover fails to load, this is never called, so neither a share nor a toast
                // happens.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    Log.d("share", "timeshare 微信分享 ")
                    // The support check runs only after the image has loaded, so an unsupported
                    // WeChat still costs one image download before the toast appears.
                    if (weChatShareUtil.isSupportWX) {
                        weChatShareUtil.shareUrl(
                            eventShareInfo.jumpLink,
                            eventShareInfo.title,
                            resource,
                            eventShareInfo.description,
                            type
                        ) //0是好友，1是朋友圈
                    } else {
                        if (type == 0) {
                            Toast.makeText(
                                this@FestivalActivity2, "手机上微信版本不支持分享到聊天会话",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@FestivalActivity2, "手机上微信版本不支持分享到朋友圈",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
    }

    /**
     * Posts to the detail endpoint with id appended to the path. On success it renders the
     * response, stores its share info and sets the add/remove controls. Both success branches do
     * the same work, so msg does not change the outcome.
     */
    private fun loadData() {
        Api.get().post("event/tetris/detail/" + id)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<FindBean3>(this@FestivalActivity2) {
                override fun showToast() = true

                override fun onSuccess(resp: FindBean3?, msg: String?) {
                    if(!msg.isNullOrBlank()) {
                        // A null body leaves the screen unfilled and eventShareInfo unset, so
                        // shareWX keeps returning early.
                        resp ?: return
                        vb.ivFestivalimg.setImageURI(resp.thumbImg)
                        vb.tvHolidayName.text=resp.title
                        vb.tvFestivalDate.text=resp.eventTimeShow
                        vb.tvFestiveCountdown.text=resp.remainDaysStr
                        // Plain newlines would collapse when rendered as HTML, so each one becomes
                        // a break tag. For example, "a\nb" turns into "a<br>b" before it is passed
                        // to loadDataWithBaseURL.
                        val dateWord = resp.context.replace("\n", "<br>")

                        vb.tvFestivalStory.loadDataWithBaseURL(
                            null,
                            dateWord, "text/html", "utf-8", null)
                        // From this assignment on, shareWX no longer returns early.
                        eventShareInfo=resp.eventShareInfo
                        // Replaces the empty title set in onCreate once the event name is known.
                        title = resp.title
                        // The server's checked flag gives the initial added state. After this,
                        // only the add and remove callbacks change these three views.
                        if (resp.checked) {
                            vb.tvYtj.visibility = View.VISIBLE
                            vb.tvAdd.visibility = View.GONE
                            vb.ivDel.visibility = View.VISIBLE;
                        } else {
                            vb.tvAdd.visibility = View.VISIBLE
                            vb.tvYtj.visibility = View.GONE
                            vb.ivDel.visibility = View.GONE;
                        }
                    }else{
                        resp ?: return
                        vb.ivFestivalimg.setImageURI(resp.thumbImg)
                        vb.tvHolidayName.text=resp.title
                        vb.tvFestivalDate.text=resp.eventTimeShow
                        vb.tvFestiveCountdown.text=resp.remainDaysStr
                        val dateWord = resp.context.replace("\n", "<br>")

                        vb.tvFestivalStory.loadDataWithBaseURL(
                            null,
                            dateWord, "text/html", "utf-8", null)
                        eventShareInfo=resp.eventShareInfo
                        title = resp.title
                        if (resp.checked) {
                            vb.tvYtj.visibility = View.VISIBLE
                            vb.tvAdd.visibility = View.GONE
                            vb.ivDel.visibility = View.VISIBLE;
                        } else {
                            vb.tvAdd.visibility = View.VISIBLE
                            vb.tvYtj.visibility = View.GONE
                            vb.ivDel.visibility = View.GONE;
                        }
                    }

                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()) {
                    }
                }
            })
    }
}
