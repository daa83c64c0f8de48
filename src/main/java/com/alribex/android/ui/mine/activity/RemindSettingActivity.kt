/*
 * Shows and edits the user's reminder settings. A GetSettings object arrives in the intent and is
 * bound to four switches and the ring label, and every switch change or ring pick posts the whole
 * object as JSON to user/saveSettings. Each onResume reloads the settings through
 * SettingsSubscriber, which swaps mSettings and rebinds the view, reloads the blacklist count, and
 * refreshes the notification permission label. The ring is picked in SetSoundActivity, which
 * receives soundList and answers with the chosen ring's matchSoundName. ringSaves holds the
 * settings reload back until that ring's save has answered, so the reload cannot return the
 * previous ring.
 */
package com.alribex.android.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.Gson
import com.alribex.android.R
import com.alribex.android.bean.GetSettings
import com.alribex.android.bean.TipSound
import com.alribex.android.databinding.ActivityRemindSettingBinding
import com.alribex.android.dialog.MessageDialog
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.attention.AttentionUsersActivity
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

class RemindSettingActivity : TitleActivity<ActivityRemindSettingBinding>() {
    /**
     * Fixed catalogue of eight rings built by initSoundList. matchSoundName is the value kept in
     * alert_ring, and checkState marks the current ring.
     */
    private val soundList: ArrayList<TipSound> = arrayListOf()
    private var notificationPower:Boolean=false
    private var interNetPower:Boolean=true
    /**
     * SettingsSubscriber replaces this on each successful reload, and onActivityResult writes the
     * picked ring into it. The switch listeners write into whichever object InitializeUiState was
     * last given.
     */
    lateinit var mSettings: GetSettings
    /** Ring saves still on their way: a settings reload sent meanwhile could answer with the ring from before. */
    private var ringSaves = 0
    override fun viewBinding(): ActivityRemindSettingBinding {
        return ActivityRemindSettingBinding.inflate(layoutInflater, rootLayout,true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The catalogue has to exist before InitializeUiState runs, because that method looks the
        // current ring up in it.
        initSoundList()
        // The cast throws if the extra is missing, so every caller must pass a GetSettings under
        // this key.
        mSettings =  intent.getSerializableExtra("mSettings") as GetSettings
        setTitle("提醒设置")

        InitializeUiState(mSettings)
        vb.flNotificationPower.setOnClickListener{

            val mmkv = MMKV.defaultMMKV()
            // onResume writes this flag from the real permission state, so the dialog appears only
            // while notifications were last found off. With notifications on, the tap does
            // nothing.
            val firstOpenNotice = mmkv.decodeBool("has_show_notification_set",false)
            if (!firstOpenNotice){
                MessageDialog.show(supportFragmentManager,"您未授权通知权限，请前往手机设置开启授权","","取消","立即前往"){ isOn ->
                    mmkv.encode("has_show_notification_set",isOn)
                    if (isOn) {
                        val intent: Intent = Intent()
                        try {
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra(
                                "android.provider.extra.APP_PACKAGE", packageName,
                            )
                            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)

                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", applicationInfo.uid)
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            // This is reached when startActivity throws, for example when no
                            // activity handles the notification-settings action. The same intent
                            // is reused for the app details screen of this package.
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.putExtra("package", packageName)
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }
                    }
                }
            }


        }

        vb.flBlockFriends.setOnClickListener{

                val intent: Intent = Intent(
                    this,
                    AttentionUsersActivity::class.java
                )
                // 屏蔽好友
                intent.putExtra("type", 1)
                startActivity(intent)

        }

        vb.flPrompTone.setOnClickListener{
                val intent: Intent = Intent(
                    this,
                    SetSoundActivity::class.java
                )
                intent.putParcelableArrayListExtra("sound_list", soundList)

                // Request code 1001 pairs with the check in onActivityResult. SetSoundActivity
                // sets result code 1002 only after a ring has been tapped.
                startActivityForResult(intent, 1001)

        }
    }
    private fun checkNotifySetting(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
    override fun onResume() {
        super.onResume()
        // This runs on the first show and on every return, for example from SetSoundActivity or
        // the system settings screen, so both the data and the permission label are refreshed.
        getData()
        notificationPower=checkNotifySetting()
        if(notificationPower){
            // Writing the flag on every resume keeps it in step with the permission that the
            // flNotificationPower click handler relies on.
            MMKV.defaultMMKV().encode("has_show_notification_set",true)
            vb.tvNotificationPower.text="已授权"
        }else{
            MMKV.defaultMMKV().encode("has_show_notification_set",false)
            vb.tvNotificationPower.text="未授权"
        }
        if(interNetPower){
            vb.tvInterNetPower.text="已授权"
        }else{
            vb.tvInterNetPower.text="未授权"
        }
    }
    /**
     * Builds the rings in display order. Each soundLocalPath is a raw resource id that
     * SetSoundActivity opens for playback, and the eighth entry maps to ring010.
     */
    fun initSoundList(){
        var tipSound = TipSound()
        tipSound.soundName="bring"
        tipSound.soundLocalPath=R.raw.ring001
        tipSound.matchSoundName="ring001"

        var tipSound2 = TipSound()
        tipSound2.soundName="dong"
        tipSound2.soundLocalPath=R.raw.ring002
        tipSound2.matchSoundName="ring002"


        var tipSound3 = TipSound()
        tipSound3.soundName="安静"
        tipSound3.soundLocalPath=R.raw.ring003
        tipSound3.matchSoundName="ring003"


        var tipSound4 = TipSound()
        tipSound4.soundName="Swagger"
        tipSound4.soundLocalPath=R.raw.ring004
        tipSound4.matchSoundName="ring004"


        var tipSound5 = TipSound()
        tipSound5.soundName="纯音色"
        tipSound5.soundLocalPath=R.raw.ring005
        tipSound5.matchSoundName="ring005"

        var tipSound6 = TipSound()
        tipSound6.soundName="清新"
        tipSound6.soundLocalPath=R.raw.ring006
        tipSound6.matchSoundName="ring006"


        var tipSound7 = TipSound()
        tipSound7.soundName="风琴"
        tipSound7.soundLocalPath=R.raw.ring007
        tipSound7.matchSoundName="ring007"

        var tipSound8 = TipSound()
        tipSound8.soundName="阿呀呀"
        tipSound8.soundLocalPath=R.raw.ring010
        tipSound8.matchSoundName="ring010"
        soundList.add(tipSound)
        soundList.add(tipSound2)
        soundList.add(tipSound3)
        soundList.add(tipSound4)
        soundList.add(tipSound5)
        soundList.add(tipSound6)
        soundList.add(tipSound7)
        soundList.add(tipSound8)
    }
    /**
     * The two requests are independent, and only the settings request waits on ringSaves. For
     * example, a ring pick sets ringSaves to 1 in onActivityResult, which runs before onResume on
     * return. onResume then loads only the blacklist. When the save ends, the count drops to 0 and
     * getData loads both.
     */
    private fun getData() {
        // 设置 (while a ring save is on its way, they are read once it has answered)
        if (ringSaves == 0) Api.get().post("user/getSettings")
            .defaultScheduler()
            .subscribe(SettingsSubscriber(this, null, true,this))

        // 黑名单列表
        Api.get().post("friend/blacklist")
            .defaultScheduler()
            .subscribe(BlacklistSubscriber(this, null, true,this))
    }
    /**
     * Sets the switch states first and the listeners after. The new listeners replace any set by
     * an earlier call, so later changes write into this info and post it.
     */
    fun InitializeUiState(info: GetSettings) {
        vb.btnReminderSwitch.isChecked= info.alert_all

        vb.btnEventReminderSwitch.isChecked= info.alert_event

        vb.btnHolidayReminderSwitch.isChecked= info.alert_festival

        vb.btnFriendReminderSwitch.isChecked= info.allow_friend_alert


        vb.btnReminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            info.alert_all=isChecked
            saveSettingsPost(info)
        }
        // With an empty alert_ring the label keeps its previous text. A name that matches no entry
        // sets the label to empty.
        var toneName =  ""
        if (info.alert_ring.length > 0) {
            for (tipSound in soundList){
                if(tipSound.matchSoundName==info.alert_ring){
                    toneName=tipSound.soundName
                    tipSound.checkState=true
                }
            }
            vb.tvPrompToneItem.text=toneName
        }
        vb.btnEventReminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            info.alert_event=isChecked
            saveSettingsPost(info)
        }
        vb.btnHolidayReminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            info.alert_festival=isChecked
            saveSettingsPost(info)
        }
        vb.btnFriendReminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            info.allow_friend_alert=isChecked
            saveSettingsPost(info)
        }
    }

    /**
     * Posts the entire settings object, not just the changed field, as one JSON string under the
     * settings key. saved runs when the request ends, whether it succeeded or failed, so a counter
     * taken before the call is always given back.
     */
    private fun saveSettingsPost(info: GetSettings, saved: () -> Unit = {}) {

        var json = Gson().toJson(info)
        Log.e("+++",  "initData: " + json)

        Api.get().post("user/saveSettings", mapOf(
            "settings" to json)
        )
            .defaultScheduler()
            .doOnTerminate { saved() }
            .subscribe(SaveSettingsSubscriber(this, null, true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1002 carries a ring. Leaving SetSoundActivity without tapping a ring
        // leaves the default result, and nothing is saved.
        if (requestCode==1001&& resultCode==1002) {
            var toneName = ""
            mSettings.alert_ring =  data?.getStringExtra("set_ring").toString()
            // onResume's reload would go out with this save and could answer with the old ring:
            // the settings are read once the save has answered.
            ringSaves++
            saveSettingsPost(mSettings) {
                // The decrement comes first so that the getData call below is not held back by
                // this same save.
                ringSaves--
                getData()
            }
            // Every mark is cleared before the match is set, so soundList, which goes to
            // SetSoundActivity again on the next launch, marks at most the one chosen ring.
            for (tipSound in soundList){
                tipSound.checkState=false
                if(tipSound.matchSoundName==mSettings.alert_ring){
                    toneName=tipSound.soundName
                    tipSound.checkState=true
                }
            }
            vb.tvPrompToneItem.text=toneName
        }
    }

    // Nested so that it may reach the activity's view binding
    class BlacklistSubscriber(helper: RequestHelper
                                                 ,type: Type?
                                                          ,private val errorToast:Boolean,
                                                          private val activity: RemindSettingActivity)
        : RespSubscriber<Any>(helper, type) {
        override fun onSuccess(resp: Any?, msg: String?) {
            // A null answer leaves the label unchanged. For example, a three-item list shows the
            // count 3.
            val list = resp as List<*>? ?: return
            activity.vb.tvBlackNum.text = "已屏蔽" + list.size + "位好友"
        }

        /**
         * Returns the flag given at construction; getData passes true.
         */
        override fun showToast() = errorToast
        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            if (msg.isNullOrBlank()) {
            } else {
            }
        }
    }
}
