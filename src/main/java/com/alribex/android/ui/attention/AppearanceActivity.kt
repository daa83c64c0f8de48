/*
 * Settings screen that loads the user's settings and a time zone list from the server, shows them,
 * and lets the user change time zone, week start, weekend type and the lunar toggle. Every edit
 * mutates the shared mSettings in place and posts the whole object as JSON to user/saveSettings.
 * Edit handlers do nothing until user/getSettings has filled mSettings. The two load requests run
 * independently, so each callback tries to match time_zone against allData and whichever finishes
 * second sets zoneCitysPosition and the label. Week start and weekend type are also mirrored into
 * MMKV.
 */
package com.alribex.android.ui.attention

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.alribex.android.bean.FindBean
import com.alribex.android.bean.GetSettings
import com.alribex.android.bean.SaveSettings
import com.alribex.android.bean.ZoneCitys
import com.alribex.android.databinding.ActivityAppearanceBinding
import com.alribex.android.dialog.SelectTimeZoneDialog
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Const
import com.tencent.mmkv.MMKV

class AppearanceActivity : TitleActivity<ActivityAppearanceBinding>() {
    /**
     * Index into allData.result of the current time zone, handed to the dialog as its initial
     * selection; stays 0 until a match is found or the user picks one.
     */
    private var zoneCitysPosition: Int = 0
    override fun viewBinding(): ActivityAppearanceBinding {
        return ActivityAppearanceBinding.inflate(layoutInflater, rootLayout, true)
    }
    /**
     * Assigned only by a successful user/getSettings response; each handler checks isInitialized
     * first, so no edit can be sent before the server copy exists.
     */
    lateinit var mSettings:GetSettings
    /**
     * Position 0 maps to week_start "1" and isWeek 1, position 1 to week_start "7" and isWeek 0.
     */
    var list3 = arrayListOf("周一","周日")
    /**
     * An entry's index is its weekend_type code: weekend_type "3" displays list4[3], and choosing
     * list4[3] stores "3".
     */
    var list4 = arrayListOf("无休","大小周-单周","大小周-双周","双休","三休")
    /**
     * Time zone entries, cleared and refilled by the common/timezone response; each key is shown
     * to the user, each value is stored as time_zone.
     */
    val allData = ZoneCitys()
    var list = ArrayList<FindBean.Child>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("外观")
        setStatusBar()
        vb.flTimeZone.setOnClickListener {
            if (!::mSettings.isInitialized) return@setOnClickListener
            // The callback receives the chosen entry and its position; the key goes to the label
            // and the value into mSettings.
            SelectTimeZoneDialog.show(supportFragmentManager, zoneCitysPosition) { result, position ->
                vb.tvTimeZone.text = result?.key.toString()
                mSettings.time_zone = result!!.value
                // The whole settings object is serialized, not just the changed field, so every
                // other field is sent as currently held.
                val json: String = Gson().toJson(mSettings).toString()
                Api.get().post("user/saveSettings", mapOf("settings" to json.toString())).defaultScheduler().subscribe(object: RespSubscriber<SaveSettings>(this,null){
                    override fun onSuccess(resp: SaveSettings?, msg: String?) {
                        if (msg.isNullOrBlank()){
                            var response = resp
                        }
                    }

                    override fun showToast(): Boolean = true

                })
                // Saved so the next opening of the dialog preselects this entry.
                zoneCitysPosition = position
            }
        }
        vb.flXq.setOnClickListener {
            if (!::mSettings.isInitialized) return@setOnClickListener
            Choose(list3,vb.tvXq)
        }
        vb.flZm.setOnClickListener {
            if (!::mSettings.isInitialized) return@setOnClickListener
            // Reverse lookup from the shown label to its index so the picker opens on the current
            // choice; a label matching no entry leaves 0.
            var num=0
            when(vb.tvType.text.toString()){
                list4.get(0)->{
                    num=0
                }
                list4.get(1)->{
                    num=1
                }
                list4.get(2)->{
                    num=2
                }
                list4.get(3)->{
                    num=3
                }
                list4.get(4)->{
                    num=4
                }
            }
            Choose2(list4,vb.tvType,num)
        }
        vb.tvNl.setOnCheckedChangeListener{
                view: CompoundButton,b: Boolean ->
            if (!::mSettings.isInitialized) return@setOnCheckedChangeListener
            mSettings.showLunar = b
            saveSettingsPost(mSettings)
        }
        getNet()
    }

    /**
     * Serializes the given settings to JSON and posts it under the form key "settings"; a non-null
     * response is only logged.
     */
    private fun saveSettingsPost(mSettings: GetSettings){
        val json: String = Gson().toJson(mSettings).toString()
        Log.e("+++", "initData: "+json.toString(), )
        Api.get().post("user/saveSettings", mapOf("settings" to json.toString())).defaultScheduler().subscribe(object: RespSubscriber<SaveSettings>(this,null){
            override fun onSuccess(resp: SaveSettings?, msg: String?) {
                var response = resp
                if (response!=null){
                    Log.e(TAG, "saveSettingsPost: 设置成功")
                }
            }

            override fun showToast(): Boolean = true

        })
    }

    /**
     * Single-column picker; the chosen index sets the label, maps index 0 to week_start "1" and
     * isWeek 1 and any other index to "7" and 0, then saves.
     */
    fun Choose(options1Items:ArrayList<String>, tv_fx:TextView){
        var pickerView= OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    option2: Int,
                    options3: Int,
                    v: View?)
                {
                    tv_fx.setText(options1Items.get(options1))
                    if (options1==0){
                        mSettings.week_start = "1"
                        MMKV.defaultMMKV().encode("isWeek", 1)
                    }else{
                        mSettings.week_start = "7"
                        MMKV.defaultMMKV().encode("isWeek", 0)
                    }
                    saveSettingsPost(mSettings)
                }
            })
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, option2: Int, options3: Int) {

                }
            })
            .setTitleText("周末类型")
            .setCancelText("取消")
            .setSubmitText("确定")
            .build<Any?>()
        // Passing null for the second and third lists leaves a single column.
        pickerView?.setNPicker(options1Items,null,null)
        pickerView.show()
    }

    /**
     * Like Choose, but opens with row num selected and saves inline; the chosen label is also
     * stored in MMKV under WeekType.
     */
    fun Choose2(options1Items:ArrayList<String>, tv_fx:TextView,num:Int){
        var pickerView=OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    option2: Int,
                    options3: Int,
                    v: View?)
                {
                    tv_fx.setText(options1Items.get(options1))
                    MMKV.defaultMMKV().encode("WeekType",options1Items.get(options1))
                    // The index itself becomes the code, e.g. picking row 2 stores "2", which
                    // getNet maps back to list4[2] on the next load.
                    mSettings.weekend_type = options1.toString()
                    val json: String = Gson().toJson(mSettings).toString()
                    Api.get().post("user/saveSettings", mapOf("settings" to json.toString())).defaultScheduler().subscribe(object: RespSubscriber<SaveSettings>(this@AppearanceActivity,null){
                        override fun onSuccess(resp: SaveSettings?, msg: String?) {
                            if (msg.isNullOrBlank()){
                                var response = resp
                            }
                        }

                        override fun showToast(): Boolean = true

                    })
                }

            })
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, option2: Int, options3: Int) {

                }
            })
            .setSelectOptions(num, 0, 0)
            .setCancelText("取消")
            .setTitleText("周末类型")
            .setSubmitText("确定")
            .build<Any?>()
        pickerView?.setNPicker(options1Items,null,null)
        pickerView.show()
    }
    /**
     * Starts two requests with no ordering between them; both callbacks match time_zone against
     * allData, so the label appears whichever arrives last.
     */
    private fun getNet(){
        Api.get().get("common/timezone").defaultScheduler().subscribe(object: RespSubscriber<ZoneCitys>(this,null){
            override fun onSuccess(resp: ZoneCitys?, msg: String?) {
                var response = resp
                // Clearing first keeps a repeated load from duplicating entries; a null response
                // leaves the list empty.
                allData.result.clear()
                if (response != null)
                    allData.result.addAll(response.result)
                // Without settings there is nothing to match yet; the getSettings callback does
                // the match when it arrives.
                if (this@AppearanceActivity::mSettings.isInitialized)
                    allData.result.forEachIndexed { i, it ->
                        if (it.value==mSettings.time_zone){
                            zoneCitysPosition = i
                            vb.tvTimeZone.text = it.key
                        }
                    }
            }

            override fun showToast(): Boolean = true

        })
        Api.get().post("user/getSettings").defaultScheduler().subscribe(object: RespSubscriber<GetSettings>(this,null){
            override fun onSuccess(resp: GetSettings?, msg: String?) {
                var list1 = resp
                if(list1!=null){
                    // Set before the UI updates so the click handlers become active.
                    mSettings = list1
                    // Codes outside "0" to "4" leave tvType unchanged, which makes the flZm
                    // handler preselect row 0.
                    when(mSettings.weekend_type){
                        "0"->{
                            vb.tvType.text = list4.get(0)
                        }
                        "1"->{
                            vb.tvType.text = list4.get(1)
                        }
                        "2"->{
                            vb.tvType.text = list4.get(2)
                        }
                        "3"->{
                            vb.tvType.text = list4.get(3)
                        }
                        "4"->{
                            vb.tvType.text = list4.get(4)
                        }
                    }
                    // Any week_start other than "7", including null, is shown as list3[0] and
                    // stored as isWeek 1.
                    if (mSettings.week_start=="7"){
                        vb.tvXq.text="周日"
                        MMKV.defaultMMKV().encode("isWeek", 0)
                    }else{
                        vb.tvXq.text="周一"
                        MMKV.defaultMMKV().encode("isWeek", 1)
                    }
                    vb.tvNl.isChecked = mSettings.showLunar
                    var index = 0
                    // A position is found here only if the common/timezone response has already
                    // filled allData; otherwise that response sets it when it arrives. When none
                    // matches, zoneCitysPosition and tvTimeZone keep their previous values. There
                    // is no break, so the last matching entry wins.
                    allData.result!!.forEach {
                        if (it.value==list1.time_zone){
                            zoneCitysPosition = index
                            vb.tvTimeZone.text = it.key
                        }
                        index++
                    }

                }
            }

            override fun showToast(): Boolean = true

        })
    }
    /**
     * Makes the status bar transparent with dark icons.
     */
    private fun setStatusBar(){
        immersionBar.transparentStatusBar().statusBarDarkFont(true).init()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getData(){
        // Posts the current user's token to the config endpoint; a non-null result is only
        // counted.
        Api.get().post("event/tetris/config/view", mapOf("token" to Const.userInfo?.token!!)).defaultScheduler().subscribe(object: RespSubscriber<ArrayList<Any>>(this,null){
            override fun onSuccess(resp: ArrayList<Any>?, msg: String?) {
                var response = resp
                if (response!=null){
                    var count = response.size
                }
            }

            override fun showToast(): Boolean = true

        })
    }
}
