/*
 * Handles the SMS code step of phone login. The phone number and country code come from the
 * launching intent, and a resend countdown starts as soon as the screen opens. When the code input
 * reports it is complete, the code is posted with both values to user/login. The resend button
 * calls smsVM.loginCode and restarts the countdown, while the observed elapsed time sets the
 * button's enabled state and label. On success the user info is saved, MainActivity opens in a
 * fresh task, and this screen finishes with RESULT_OK.
 */
package com.alribex.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import cn.kt.baselib.activity.BaseActivity
import cn.kt.baselib.utils.appendSpan
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.view.PasswordInputEdt
import com.alribex.android.R
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityPhoneLoginCodeBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.util.Const
import com.alribex.android.util.mObserver
import com.alribex.android.vm.CountDownTimerVM
import com.alribex.android.vm.SmsVM

class PhoneLoginCodeActivity : BaseActivity() {

    private val vb by lazy { ActivityPhoneLoginCodeBinding.inflate(layoutInflater) }

    /**
     * A missing extra falls back to an empty string, which is then sent to the server unchanged.
     */
    private val phone: String by lazy { intent.getStringExtra("phone") ?: "" }
    private val cCode: String by lazy { intent.getStringExtra("cCode") ?: "" }

    /**
     * ViewModelProvider scopes both view models to this activity, so the timer state outlives
     * configuration changes.
     */
    private val countDown by lazy { ViewModelProvider(this)[CountDownTimerVM::class.java] }
    private val smsVM by lazy { ViewModelProvider(this)[SmsVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(vb.root)
        immersionBar.transparentStatusBar().titleBar(vb.flTitle).statusBarDarkFont(true).init()
        vb.tvLeft.setOnClickListener { finish() }

        vb.etCode.setOnInputOverListener(object : PasswordInputEdt.onInputOverListener {
            override fun onInputOver(text: String?) {
                // Kotlin's toString on a null String? yields the text "null".
                login(text.toString())
            }

            override fun onInputChange(text: String?) {

            }

        });

        vb.tvAction.setOnClickListener {
            showDialog()
            // The lambda shows a toast and restarts the countdown.
            smsVM.loginCode(this, phone) {
                Toast.makeText(applicationContext, "发送成功", Toast.LENGTH_SHORT).show()
                countDown.startTimer()
            }
        }
        countDown.mElapsedTime.mObserver(this) {
            it?.let {
                // A value of 0 re-enables the button with its resend label. Any other value, such
                // as 45, disables it and shows "45S". Null values are skipped.
                if (it == 0) {
                    vb.tvAction.isEnabled = true
                    vb.tvAction.text = "重新发送验证码"
                } else {
                    vb.tvAction.isEnabled = false
                    vb.tvAction.text = "${it}S"
                }
            }
        }

        vb.tvTips.text = "已发送4位验证码发至".appendSpan(phone) { s ->
            s.color(this, R.color.color_a1a)
        }
        // Starting here keeps the resend button disabled until the countdown reaches 0.
        countDown.startTimer()
    }

    private fun login(code: String) {
        showDialog()
        Api.get().post(
            "user/login", mapOf("tel" to phone, "qcode" to code, "ccode" to cCode)
        ).defaultScheduler().subscribe(object : RespSubscriber<UserInfo>(this, null) {
            override fun onSuccess(resp: UserInfo?, msg: String?) {
                if (msg.isNullOrBlank()) {
                    Const.saveUserInfo(resp)
                    // Combining CLEAR_TASK with NEW_TASK drops this screen and everything below
                    // it, so Back from MainActivity cannot return here.
                    startActivity(Intent(this@PhoneLoginCodeActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    Const.saveUserInfo(resp)
                    startActivity(Intent(this@PhoneLoginCodeActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                // The result is set before finish so that any caller that started this screen for
                // a result receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }

            override fun showToast(): Boolean = true

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                if (!msg.isNullOrBlank()) {
                }
            }
        })
    }
}
