/*
 * Shows a user's profile loaded from the friend detail endpoint for the "id" extra, and lets the
 * viewer remove the relationship or send a friend request. onCreate registers with EventBus, wires
 * the click handlers and starts the first load. getData fills the views and stores the uid from
 * the response in targetUids, which the delete and TsInfoActivity handlers then use. An Event with
 * code 119 repeats the load, and onDestroy unregisters from the bus.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.optJsonObj
import cn.kt.baselib.utils.visible

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityFriendInfo2Binding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.dialog.InputAddFriendContentDialog
import com.alribex.android.util.Event

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendInfoActivity2 : TitleActivity<ActivityFriendInfo2Binding>() {
    /**
     * Read lazily from the launching intent and null if the extra is absent; used for the detail
     * request, OtherInfoActivity and the add-friend dialog.
     */
    private val id : String? by lazy { intent.getStringExtra("id") }
    /**
     * Holds the uid from the latest detail response; starts empty and is overwritten on every
     * successful load.
     */
    var targetUids = ""

    override fun viewBinding(): ActivityFriendInfo2Binding {
        return ActivityFriendInfo2Binding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("")

        // Registration is needed for onEvent to receive reload events and is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        tvRight.gone()
        vb.tvDelete.setOnClickListener {
            // The path ends with targetUids, so it targets the uid stored by the last getData
            // result.
            Api.get().post("friend/relationshipApply/del/" + targetUids)
                .defaultScheduler().subscribe(object : RespSubscriber<JsonElement>(this) {
                    override fun onSuccess(resp: JsonElement?, msg: String?) {
                        // Both branches act alike: a success toast, Event(10) posted on the bus
                        // for other subscribers, then the screen closes.
                        if (msg.isNullOrBlank()) {
                            Toast.makeText(applicationContext, "删除成功", Toast.LENGTH_SHORT).show()
                            EventBus.getDefault().post(Event(10))
                        } else {
                            Toast.makeText(applicationContext, "删除成功", Toast.LENGTH_SHORT).show()
                            EventBus.getDefault().post(Event(10))
                        }
                        finish()
                    }

                    override fun showToast(): Boolean {
                        return true
                    }

                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (!msg.isNullOrBlank()){

                        }
                    }
                })
        }
        vb.tvTs.setOnClickListener {
           // Passes the uid from the detail response, not the intent id that the other handlers
           // use.
           startActivity(Intent(this@FriendInfoActivity2,TsInfoActivity::class.java).putExtra("id",targetUids))
        }
        // Runs the same showDialog-then-getData sequence that onEvent repeats for code 119.
        showDialog()
        getData()
        vb.tvGr.setOnClickListener {
            startActivity(Intent(this@FriendInfoActivity2,OtherInfoActivity::class.java).putExtra("id",id.toString()))
        }
        vb.tvState.setOnClickListener {
            InputAddFriendContentDialog.show(supportFragmentManager,id.toString())
        }
    }

    // Event code 119 reloads the friend details
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        // Any other event code is ignored here.
        if (messageEvent.code== 119){
            showDialog()
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering on destroy keeps the bus from delivering events to a finished activity.
        EventBus.getDefault().unregister(this)
    }
    private fun getData() {
        Api.get().post("friend/detail/"+id).defaultScheduler()
            .subscribe(object : RespSubscriber<JsonObject>(this) {
                override fun onSuccess(resp: JsonObject?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        // A null body returns early and leaves the views as they were.
                        var obj = resp ?: return
                        var element = obj.optJsonObj("userInfo")
                        var  info = try {
                            // Parses the userInfo object into UserInfo; if parsing throws, info
                            // becomes null and every view below receives null values.
                            Gson().fromJson<UserInfo>(element, object : TypeToken<UserInfo?>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        vb.ivAvatar.setImageURI(info?.avatar)
                        vb.tvNick.text = info?.nickOrig
                        vb.tvArea.text = "地区：" + info?.currentCity
                        vb.etNick.setText(info?.signature)
                        // A missing uid leaves targetUids empty rather than null.
                        targetUids=info?.uid ?: ""
                        // Only an explicit true shows the delete action; false or a missing value
                        // shows the add-friend action instead.
                        if (info?.friended == true){
                            vb.tvDelete.visible()
                            vb.tvState.gone()
                        }else{
                            vb.tvDelete.gone()
                            vb.tvState.visible()
                        }

                    } else {
                        // Mirrors the first branch, so a server message does not change how the
                        // profile is rendered.
                        var obj = resp ?: return
                        var element = obj.optJsonObj("userInfo")
                        var  info = try {
                            Gson().fromJson<UserInfo>(element, object : TypeToken<UserInfo?>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        vb.ivAvatar.setImageURI(info?.avatar)
                        vb.tvNick.text = info?.nickOrig
                        vb.tvArea.text = "地区：" + info?.currentCity
                        vb.etNick.setText(info?.signature)
                        targetUids=info?.uid ?: ""
                        if (info?.friended == true){
                            vb.tvDelete.visible()
                            vb.tvState.gone()
                        }else{
                            vb.tvDelete.gone()
                            vb.tvState.visible()
                        }
                    }
                }


                // Both subscribers return true here; the effect of this flag is decided inside
                // RespSubscriber.
                override fun showToast(): Boolean {
                    return true
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (!msg.isNullOrBlank()){

                    }
                }
            })
    }

}
