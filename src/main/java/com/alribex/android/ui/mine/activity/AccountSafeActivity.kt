/*
 * Account-security screen that shows the user's phone and WeChat binding state and lets them
 * change phone, bind or unbind WeChat, log out, or delete the account. A "weixin_bind" flag in
 * MMKV is the shared state. getData resets it from Const.userInfo on every resume, the tvWx click
 * reads it to choose between unbinding and WeChat authorization, and the SmsVM observers rewrite
 * it after each bind or unbind. Binding takes two steps: loginByWx sends a WeChat auth request,
 * then startObserve reacts to the "wx_author_success" event by passing the stored "wx_code" to
 * smsVm.wxBind. Logout and deletion both post the user's token and, on success, clear login state
 * and restart MainActivity in a fresh task.
 */
package com.alribex.android.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alribex.android.databinding.ActivityAccountSafeBinding
import com.alribex.android.dialog.MessageDialog
import com.alribex.android.dialog.MessageDialog2
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.Const
import com.alribex.android.util.WeChatShareUtil
import com.alribex.android.util.mObserver
import com.alribex.android.vm.SmsVM
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV

class AccountSafeActivity : TitleActivity<ActivityAccountSafeBinding>() {
override fun viewBinding(): ActivityAccountSafeBinding =
    ActivityAccountSafeBinding.inflate(layoutInflater, rootLayout, true)
    /**
     * Assigned only when tvWx is tapped while unbound; loginByWx dereferences it with !!, so it
     * must be set before that call.
     */
    var api: IWXAPI? = null
    /**
     * Created on first access; the observers registered at the end of onCreate are the first code
     * to touch it.
     */
    private val smsVm: SmsVM by lazy {
        ViewModelProvider(this).get(SmsVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("账户安全")
        // Registered once per creation so an auth result posted while the user is in WeChat still
        // reaches smsVm.wxBind for this lifecycle.
        startObserve()
        vb.tvPhone.setOnClickListener {
            startActivity(Intent(this, ChangePhoneActivity::class.java))
        }

        vb.tvDelAccount2.setOnClickListener {
            MessageDialog2.show(supportFragmentManager,
                "你确定要注销账户吗?该操作不可撤销."
            ) {
                if(it) delAccount()
            }
        }

        vb.tvWx.setOnClickListener {
            // A missing flag decodes as false, so an unknown state is treated as unbound and
            // starts authorization.
            if (MMKV.defaultMMKV().decodeBool("weixin_bind",false)){
                smsVm.wxUnBind(this)
            }else{
                api = WeChatShareUtil.getInstance(this).api
                loginByWx()
            }
        }

        vb.tvDelAccount.setOnClickListener {
           MessageDialog.show(supportFragmentManager, "确定要退出登录吗?") {
               if (it)
                 // Requires a logged-in user: with Const.userInfo null, the !! throws before any
                 // request is sent.
                 Api.get().post("user/logout", mapOf("token" to Const.userInfo?.token!!)).defaultScheduler()
                     .subscribe(object : RespSubscriber<String>(this) {
                         override fun showToast(): Boolean = true
                         override fun onSuccess(resp: String?, msg: String?) {
                             Const.userLoginOut()
                             dismissDialog()
                             val intent = Intent(this@AccountSafeActivity, MainActivity::class.java)
                             // CLEAR_TASK together with NEW_TASK drops the existing back stack, so
                             // back navigation cannot return to this screen after logout.
                             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                             startActivity(intent)
                         }

                         override fun onError(code: Int, msg: String?) {
                             super.onError(code, msg)
                             if (msg.isNullOrBlank()){

                             }
                         }
                     })

            }
        }

        smsVm.wxBindData.mObserver(this, {
            // Setting the flag to true makes the next tvWx tap go to unbinding instead of
            // authorization.
            MMKV.defaultMMKV().encode("weixin_bind",true)
            Toast.makeText(applicationContext,"微信绑定成功",Toast.LENGTH_SHORT).show()
            vb.tvWx.text = "微信号（${it?.wxNickname}）"
            vb.tvWx1.text = "解绑"
        })

        smsVm.wxUnBindData.mObserver(this, {
            MMKV.defaultMMKV().encode("weixin_bind",false)
            Toast.makeText(applicationContext,"微信已解绑",Toast.LENGTH_SHORT).show()
            vb.tvWx1.text = "绑定"
            vb.tvWx.text = "微信号"
        })
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Runs on every resume, so a number changed in ChangePhoneActivity shows on return. An empty
     * nickname means unbound. When userInfo is null, the flag keeps its stored value and only the
     * button label follows it.
     */
    private fun getData(){
        val userInfo = Const.userInfo
        if (userInfo!=null){
            if (userInfo.tel.isNullOrEmpty()){
                vb.tvPhone.text = "手机号"
            }else{
                vb.tvPhone.text = "手机号（${userInfo.tel}）"
            }
            if (userInfo.wxNickname.isNullOrEmpty()){
                MMKV.defaultMMKV().encode("weixin_bind",false)
                vb.tvWx.text = "微信号"
            }else{
                MMKV.defaultMMKV().encode("weixin_bind",true)
                vb.tvWx.text = "微信号（${userInfo.wxNickname}）"
            }
        }
        if (MMKV.defaultMMKV().decodeBool("weixin_bind",false)){
            vb.tvWx1.text = "解绑"
        }else{
            vb.tvWx1.text = "绑定"
        }

    }
    private fun delAccount() {
        // The progress dialog opened here is closed in onSuccess.
        showDialog()
        Api.get().post("/user/destroy", mapOf("token" to Const.userInfo?.token!!))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<String>(this) {
                override fun onSuccess(resp: String?, msg: String?) {
                    Const.userLoginOut()
                    dismissDialog()
                    Log.e("+++", "delAccount: 退出成功")
                    val intent = Intent(this@AccountSafeActivity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                override fun showToast(): Boolean = true
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()){

                    }
                }
            })
    }

    private fun startObserve() {
        LiveEventBus.get<Boolean>("wx_author_success").observe(this) {
            // Only a true event triggers binding; the code is read from MMKV rather than from the
            // event itself.
            if(it) {
                val wx_code = MMKV.defaultMMKV().decodeString("wx_code","")
                wx_code?.let { it1 -> smsVm.wxBind(this, it1) }
                Log.e("WXlogin",
                    "startObserve: "+ wx_code)
            }
        }
    }
    private fun loginByWx() {

        // Without the WeChat client the request cannot be delivered, so stop here with a toast.
        if (!this.api!!.isWXAppInstalled) {
            Toast.makeText(applicationContext,"您还未安装微信客户端！", Toast.LENGTH_SHORT).show()
            return
        }
        val req = SendAuth.Req()
        // Requests user-info scope; the state string is returned unchanged in the WeChat auth
        // response.
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat"
        api!!.sendReq(req)
    }
}
