package com.alribex.android.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import cn.kt.baselib.activity.BaseActivity
import cn.kt.baselib.utils.isValidPhone
import com.alribex.android.base.WebViewActivity
import com.alribex.android.bean.CountryCode
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityPhoneLoginBinding
import com.alribex.android.net.Api
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.Const
import com.alribex.android.util.mObserver
import com.alribex.android.vm.SmsVM
import com.carrier.onekey.OneKeyLoginAuth
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

/**
 * 登录：手机号 + 验证码（下一页输入），本机号码一键登录，微信登录
 */
class PhoneLoginActivity : BaseActivity() {

    private val vb by lazy { ActivityPhoneLoginBinding.inflate(layoutInflater) }
    private val smsVM by lazy { ViewModelProvider(this)[SmsVM::class.java] }
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, Const.WX_APP_ID, true) }

    private var cCode = "+086"
    private var countryCodes: List<CountryCode> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        immersionBar.transparentStatusBar().titleBar(vb.flTitle).statusBarDarkFont(true).init()
        vb.tvLeft.setOnClickListener { finish() }

        smsVM.countryCodeList.mObserver(this) { countryCodes = it ?: emptyList() }
        smsVM.getCountryCode(this)
        vb.tvAreaCode.setOnClickListener { chooseCountryCode() }
        vb.tvProtocol.setOnClickListener { openPage("用户协议", Api.userProtocol) }
        vb.tvPrivacy.setOnClickListener { openPage("隐私政策", Api.userPrivacy) }

        vb.tvAction.setOnClickListener {
            if (!agreed()) return@setOnClickListener
            val phone = vb.etPhone.text.toString().trim()
            if (!phone.isValidPhone()) {
                Toast.makeText(applicationContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showDialog()
            smsVM.loginCode(this, phone, cCode) {
                val intent = Intent(this, PhoneLoginCodeActivity::class.java)
                intent.putExtra("phone", phone)
                intent.putExtra("cCode", cCode)
                startActivityForResult(intent, REQUEST_CODE)
            }
        }

        vb.onKeyLogin.setOnClickListener {
            if (!agreed()) return@setOnClickListener
            OneKeyLoginAuth.getToken(this, object : OneKeyLoginAuth.Callback {
                override fun onToken(token: String) {
                    showDialog()
                    smsVM.onKeyLogin(this@PhoneLoginActivity, token)
                }

                override fun onFailed(msg: String) {
                    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                }
            })
        }
        smsVM.loginData.mObserver(this) { loggedIn(it) }

        api.registerApp(Const.WX_APP_ID)
        vb.ivLoginWx.setOnClickListener {
            if (!agreed()) return@setOnClickListener
            if (!api.isWXAppInstalled) {
                Toast.makeText(applicationContext, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "app_wechat"
            api.sendReq(req)
        }
        // 微信授权结果由 WXEntryActivity 转发，授权码存在 "wx_code"
        LiveEventBus.get<Boolean>(Const.WX_AUTHOR_SUCCESS).observe(this) {
            if (it == true) {
                val code = MMKV.defaultMMKV().decodeString("wx_code", "") ?: ""
                if (code.isNotEmpty()) {
                    showDialog()
                    smsVM.wxLogin(this, code)
                }
            }
        }
        smsVM.wxloginData.mObserver(this) { loggedIn(it) }
    }

    private fun agreed(): Boolean {
        if (!vb.cbAgreeRule.isChecked) {
            Toast.makeText(applicationContext, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
        }
        return vb.cbAgreeRule.isChecked
    }

    private fun openPage(title: String, url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url))
    }

    private fun chooseCountryCode() {
        if (countryCodes.isEmpty()) return
        AlertDialog.Builder(this)
            .setItems(countryCodes.map { "${it.name} ${it.code}" }.toTypedArray()) { _, which ->
                cCode = countryCodes[which].code
                vb.tvAreaCode.text = cCode.replaceFirst("+0", "+")
            }
            .show()
    }

    private fun loggedIn(info: UserInfo?) {
        Const.saveUserInfo(info ?: return)
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE = 1001
    }
}
