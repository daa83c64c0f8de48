/*
 * Shows one friend's profile and lets the user save a remark name, delete the friend, open a
 * related screen and toggle two per-friend flags on the server. onCreate wires every click handler
 * first, then shows a dialog and calls getData, which loads the detail for the intent's id and
 * fills the views. getData also sets targetUids, the value each action sends, so it stays empty
 * until that load succeeds. Every request goes through defaultScheduler and a RespSubscriber bound
 * to this activity, whose onSuccess updates a view or closes the screen.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.optJsonObj
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alribex.android.R
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityFriendInfoBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Event
import org.greenrobot.eventbus.EventBus

class FriendInfoActivity  : TitleActivity<ActivityFriendInfoBinding>() {
    /**
     * Read once, on first use; if the extra is absent this is null, and the string template in
     * getData then puts "null" into the request path.
     */
    private val id by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Holds the uid from the loaded profile and is sent as the friend id by save, delete, both
     * toggles and the launched screen; an empty string until getData succeeds.
     */
    var targetUids = ""
    override fun viewBinding(): ActivityFriendInfoBinding {
        // Passing true attaches the inflated layout to rootLayout, the container supplied by
        // TitleActivity.
        return ActivityFriendInfoBinding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.apply {
            setTitle("")
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_rb_circle_yellow2, 0)
            tvRight.setOnClickListener {
                val etNick = vb.etNick.text.toString()
                // Blank input, including spaces only, is rejected locally, so no request is sent.
                if (etNick.isBlank()) {
                    Toast.makeText(applicationContext, "备注不能为空", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                Api.get().post("friend/saveFriendInfo", mapOf(
                    "friendId" to targetUids,
                    "nick" to etNick,
                    "top" to "0"
                )).defaultScheduler()
                    .subscribe(object : RespSubscriber<JsonElement>(this@FriendInfoActivity, null){
                        override fun onSuccess(t: JsonElement?, msg: String?) {
                            // A null body leaves the screen open with no toast.
                            t ?: return
                            Toast.makeText(applicationContext, "保持成功", Toast.LENGTH_SHORT).show()
                            finish()
                        }

                        override fun showToast(): Boolean = true
                    })
            }
            tvDelete.setOnClickListener {
                // The friend id goes in the path rather than the body; unlike the save handler,
                // this onSuccess runs its toast, event and finish even when the body is null.
                Api.get().post("friend/relationshipApply/del/${targetUids}").defaultScheduler()
                    .subscribe(object : RespSubscriber<JsonElement>(this@FriendInfoActivity, null){
                        override fun onSuccess(t: JsonElement?, msg: String?) {
                            Toast.makeText(applicationContext, "删除成功", Toast.LENGTH_SHORT).show()
                            // Subscribers of the default EventBus receive Event(10) before this
                            // screen closes.
                            EventBus.getDefault().post(Event(10))
                            finish()
                        }

                        override fun showToast(): Boolean = true
                    })
            }

            // Forwards targetUids, not the id this screen received, under the same "id" extra key.
            llTs.setOnClickListener {
                val intent = Intent(this@FriendInfoActivity, TsInfoActivity::class.java)
                intent.putExtra("id", targetUids)
                startActivity(intent)
            }
            tvNoticeState.setOnClickListener {
                // The view's selected state is the only local record of this flag: selected means
                // it is on, so a click sends unblack, otherwise black. The view flips only after a
                // non-null reply, so a failed call leaves it as it was.
                if (it.isSelected) {
                    Api.get().post("friend/unblack", mapOf(
                        "targetUids" to targetUids
                    )).defaultScheduler().subscribe(object : RespSubscriber<String>(this@FriendInfoActivity, null){
                        // The reply body is a message string, shown as given.
                        override fun onSuccess(t: String?, msg: String?) {
                            t ?: return
                            Toast.makeText(applicationContext, t, Toast.LENGTH_SHORT).show()
                            vb.tvNoticeState.isSelected = false
                        }

                        override fun showToast(): Boolean = true
                    })
                } else {
                    Api.get().post("friend/black", mapOf(
                        "targetUids" to targetUids
                    )).defaultScheduler().subscribe(object : RespSubscriber<String>(this@FriendInfoActivity, null){
                        override fun onSuccess(t: String?, msg: String?) {
                            t ?: return
                            Toast.makeText(applicationContext, t, Toast.LENGTH_SHORT).show()
                            vb.tvNoticeState.isSelected = true
                        }

                        override fun showToast(): Boolean = true
                    })
                }
            }
            tvBlackState.setOnClickListener {
                // Same pattern with one endpoint: status "0" clears the flag when selected, "1"
                // sets it otherwise; its starting state comes from blockStatus in getData.
                if (it.isSelected) {
                    Api.get().post("friend/submitBlock", mapOf(
                        "targetUid" to targetUids,
                        "status" to "0"
                    )).defaultScheduler().subscribe(object : RespSubscriber<String>(this@FriendInfoActivity, null){
                        override fun onSuccess(t: String?, msg: String?) {
                            t ?: return
                            Toast.makeText(applicationContext, t, Toast.LENGTH_SHORT).show()
                            vb.tvBlackState.isSelected = false
                        }

                        override fun showToast(): Boolean = true
                    })
                } else {
                    Api.get().post("friend/submitBlock", mapOf(
                        "targetUid" to targetUids,
                        "status" to "1"
                    )).defaultScheduler().subscribe(object : RespSubscriber<String>(this@FriendInfoActivity, null){
                        override fun onSuccess(t: String?, msg: String?) {
                            t ?: return
                            Toast.makeText(applicationContext, t, Toast.LENGTH_SHORT).show()
                            vb.tvBlackState.isSelected = true
                        }

                        override fun showToast(): Boolean = true
                    })
                }
            }
        }

        showDialog()
        getData()
    }

    private fun getData() {
        Api.get().post("friend/detail/${id}").defaultScheduler()
            .subscribe(object : RespSubscriber<JsonObject>(this, null){
                override fun onSuccess(t: JsonObject?, msg: String?) {
                    t ?: return
                    // The nested userInfo object is parsed to UserInfo; a parse error is
                    // swallowed, leaving bean null.
                    val userInfoStr = t.optJsonObj("userInfo")
                    var bean : UserInfo? = null
                    try {
                        bean = Gson().fromJson<UserInfo>(userInfoStr, object : TypeToken<UserInfo>() {}.type)
                    } catch (e: Exception) {
                    }
                    // With a null bean each view receives null, and the area label ends in the
                    // text "null".
                    vb.ivAvatar.setImageURI(bean?.avatar)
                    vb.tvNick.text = bean?.nickOrig
                    vb.tvArea.text = "地区：${bean?.currentCity}"
                    vb.etNick.setText(bean?.nick)
                    // A missing uid becomes an empty string.
                    targetUids = bean?.uid ?: ""
                    // Only blockStatus 1 selects the view; 0, any other number or null leaves it
                    // unselected.
                    vb.tvBlackState.isSelected = bean?.blockStatus == 1
                }

                override fun showToast(): Boolean = true
            })
    }
}
