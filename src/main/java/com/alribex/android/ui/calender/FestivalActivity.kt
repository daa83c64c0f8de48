/*
 * Shows one festival's details, fetched from the server by the id passed in the intent, and lets
 * the user share it to WeChat. The title bar's right button opens a bottom share popup, and the
 * chosen icon calls shareWX with 0 for a chat or 1 for moments. shareWX needs eventShareInfo,
 * which loadData sets only after a successful response, so sharing does nothing until then.
 */
package com.alribex.android.ui.calender

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.alribex.android.R
import com.alribex.android.bean.EventShareInfo
import com.alribex.android.bean.Festival
import com.alribex.android.databinding.ActivityFestivalBinding
import com.alribex.android.dialog.CustomBottomSharePopup
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.WeChatShareUtil

class FestivalActivity : TitleActivity<ActivityFestivalBinding>() {

    override fun viewBinding(): ActivityFestivalBinding {
        // Passing true attaches the binding's root under TitleActivity's rootLayout.
        return ActivityFestivalBinding.inflate(layoutInflater, rootLayout, true)
    }

    var mBitmap: Bitmap? = null

    lateinit var id: String
    /**
     * Assigned only in loadData's onSuccess, so every read must first check isInitialized.
     */
    lateinit var eventShareInfo :EventShareInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("")
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_repost, 0)
        // Fetched once here and captured by the click listener for all later shares.
        var weChatShareUtil = WeChatShareUtil.getInstance(this)
        tvRight.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(CustomBottomSharePopup(this) {

                    // The popup reports the clicked view id: the chat icon maps to type 0, the
                    // moments icon to type 1, and any other id is ignored.
                    when (it) {
                        R.id.ivBottomPopWX -> {
                            shareWX(weChatShareUtil, 0)
                        }
                        R.id.ivBottomPopWXMoments -> {
                            shareWX(weChatShareUtil, 1)
                        }
                    }
                }).show()
        }
        // If the extra is absent, toString on the null value yields the text "null", and that text
        // ends up in the request path.
        id = intent.getStringExtra("id").toString()
        // Must run after id is set, because the request path is built from it.
        loadData()
    }

    internal fun shareWX(weChatShareUtil: WeChatShareUtil, type: Int) {
        // Share info is only available once the festival data has loaded
        if (!::eventShareInfo.isInitialized) return
        // The cover is loaded asynchronously as a 50x50 bitmap, and sharing happens only once it
        // arrives in onResourceReady.
        Glide.with(this)
            .asBitmap()
            .load(eventShareInfo.coverPic)
            .override(50, 50)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    Log.d("share", "timeshare 微信分享 ")
                    if (weChatShareUtil.isSupportWX()) {

                        weChatShareUtil.shareUrl(
                            eventShareInfo.jumpLink, eventShareInfo.title, resource,
                            eventShareInfo.description, type
                        )
                    } else
                    {
                        // The message follows the type: 0 gets the chat text and any other value
                        // gets the moments text.
                        Toast.makeText(
                            this@FestivalActivity,
                            if (type==0) "手机上微信版本不支持分享到聊天会话" else "手机上微信版本不支持分享到朋友圈",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            })
    }

    private fun loadData() {
        Api.get().post("event/festival/$id")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<Festival>(this, null) {
                override fun onSuccess(resp: Festival?, msg: String?) {
                    // A null body leaves the views and eventShareInfo unset, so sharing stays
                    // disabled.
                    resp ?: return
                    vb.ivFestivalimg.setImageURI(resp.topImg)
                    vb.tvHolidayName.text = resp.title
                    vb.tvFestivalDate.text = resp.dayTimeShow
                    vb.tvFestiveCountdown.text = resp.remainDaysStr
                    vb.tvFestivalStory.text = resp.story
                    // Set last, after the views are filled, and from then on shareWX can share.
                    eventShareInfo =resp.eventShareInfo
                }

                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    msg?.isBlank()
                }

            })

    }
}
