/*
 * Shows a friend's profile header and event list from the friend/detail endpoint, and lets the
 * user toggle a follow level through friend/changeShip. The adapter wraps the activity's own list,
 * so each refresh clears and refills that list in place and then notifies the adapter instead of
 * building a new one. level holds "0" or "1" and picks the ivFollow icon; a tap flips it before
 * the server answers, and a failed request flips it back. The screen registers with EventBus in
 * onCreate, unregisters in onDestroy, and finishes when an event with code 10 arrives.
 */
package com.alribex.android.ui.attention

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.gone
import cn.kt.baselib.utils.optJsonArray
import cn.kt.baselib.utils.optJsonObj
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alribex.android.R
import com.alribex.android.bean.OtherBean2
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityOtherInfoBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.adapter.OtherListAdapter
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherInfoActivity : TitleActivity<ActivityOtherInfoBinding>() {
    /**
     * Read from the launching intent on first use and reused for the detail request, the follow
     * request and the edit screen.
     */
    private val id: String? by lazy {
        intent.getStringExtra("id")
    }

    lateinit var mAdapter: OtherListAdapter
    override fun viewBinding(): ActivityOtherInfoBinding =
        ActivityOtherInfoBinding.inflate(
            layoutInflater,
            rootLayout,
            true
        )
    /**
     * Backing list handed to the adapter; it is changed in place, so assigning a new list here
     * would leave the adapter showing the old one.
     */
    var list:ArrayList<OtherBean2> = ArrayList()
    /**
     * Follow level as sent to and received from the server; it stays "0" until getData reports a
     * value.
     */
    var level:String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setStatusBar()
        titleLayout.gone()

        mAdapter = OtherListAdapter(list)
        vb.rvList.layoutManager =  LinearLayoutManager(this)
        vb.rvList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_day_event_view)
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = list[position]
            // Only rows with eventType 1 open the detail dialog; clicks on other rows do nothing.
            if (data.eventType == 1) {
                val id: String = data.jdid
                // This callback runs once the event is gone in the dialog: it removes the clicked
                // row object, not a position, then redraws the whole list.
                EventDetailDialog.show(supportFragmentManager, id.toString()) {

                    // the event was removed in the dialog
                    list.remove(data)
                    mAdapter.notifyDataSetChanged()
                }
            }


        }
        vb.ivBack.setOnClickListener {
            finish()
        }
        vb.ivEdit.setOnClickListener {
            startActivity(Intent(this, FriendInfoActivity::class.java).putExtra("id", id))
        }
        vb.ivFollow.setOnClickListener {
            // The level and icon change before the request returns. Example: at "0" a tap sends
            // "1", sets level to "1" and shows gz; if the call fails, getData2's onError restores
            // "0" and wgz.
            if(level=="0"){
                getData2("1")
                level = "1"
                vb.ivFollow.setImageResource(R.mipmap.gz)
            }else{
                getData2("0")
                level = "0"
                vb.ivFollow.setImageResource(R.mipmap.wgz)
            }

        }
        getData()

    }
    /**
     * Reloads header and events whenever the activity comes back from being stopped, for example
     * after the screen opened by ivEdit closes.
     */
    override fun onRestart() {
        super.onRestart()

        getData()

    }

    private fun setStatusBar() {
        immersionBar
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }
    /**
     * Delivered on the main thread; code 10 closes this screen and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Event) {
        when (messageEvent.code) {
            10 -> finish()

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Fetches the friend's detail and rewrites the header, the follow level and the event list
     * from it.
     */
    private fun getData() {
        Api.get().post("friend/detail/" + id)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonObject>(this, null) {
                override fun onSuccess(resp: JsonObject?, msg: String?) {
                    resp?.let {
                        val array: JsonObject? = it.optJsonObj("userInfo")
                        // A missing or malformed userInfo gives null instead of throwing, so the
                        // avatar is cleared and both text views are emptied.
                        val info: UserInfo? =
                            kotlin.runCatching { Gson().fromJson<UserInfo?>(array, object : TypeToken<UserInfo?>() {}.type) }
                                .getOrNull()
                        vb.ivAvatar.setImageURI(info?.avatar)
                        vb.tvNick.text = info?.nick
                        vb.tvDesc.text = info?.signature
                        // Keeps the current level if userInfo or its level is missing.
                        level= info?.level ?: level
                        if (level == "0") {
                            vb.ivFollow.setImageResource(R.mipmap.wgz)

                        } else {
                            vb.ivFollow.setImageResource(R.mipmap.gz)

                        }

                        val array2: JsonArray? = it.optJsonArray("eventVOList")
                        // Cleared before parsing, so a missing or unparsable eventVOList leaves
                        // the list empty and the adapter's empty view appears.
                        list.clear()

                        val list2: List<OtherBean2>? =
                            kotlin.runCatching { Gson().fromJson<List<OtherBean2>?>(array2, object : TypeToken<List<OtherBean2>?>() {}.type) }
                                .getOrNull()
                        list2?.let {
                            list.addAll(list2)
                        }
                        mAdapter.notifyDataSetChanged()


                    }
                }

                override fun showToast() = true
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }
            })
    }

    /**
     * Sends the new level f for this friend; the click handler has already applied f locally.
     */
    private fun getData2(f:String) {
        Api.get().post("friend/changeShip/" + id+"/"+f)
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(this, null) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                   resp?.let {
                       Toast.makeText(applicationContext, "操作成功", Toast.LENGTH_SHORT).show()
                   }
                }

                override fun showToast() = true
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    // Undoes the early change: a failed request for "1" sets level back to "0" and
                    // a failed "0" sets it to "1", with the matching icon.
                    level = if (f == "1") "0" else "1"
                    vb.ivFollow.setImageResource(if (level == "0") R.mipmap.wgz else R.mipmap.gz)
                }
            })
    }

}
