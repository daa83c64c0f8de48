/*
 * Lets the user replace their phone number with a new one confirmed by an SMS code. The get-code
 * button checks the number, asks SmsVM for a code of type "changetel" and, once sent, starts the
 * CountDownTimerVM countdown. That countdown's elapsed value controls the button's label and
 * whether it can be pressed. Watchers on both inputs keep the submit button enabled only while the
 * input is valid. Submitting posts to user/changeTel, and ChangePhoneResponseSubscriber finishes
 * the flow.
 */
package com.alribex.android.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.isValidPhone
import com.alribex.android.databinding.ActivityChangePhoneBinding
import com.alribex.android.net.Api
import com.alribex.android.util.Const
import com.alribex.android.util.mObserver
import com.alribex.android.vm.CountDownTimerVM
import com.alribex.android.vm.SmsVM

class ChangePhoneActivity:TitleActivity<ActivityChangePhoneBinding>() {
    override fun viewBinding() = ActivityChangePhoneBinding.inflate(layoutInflater, rootLayout, true)
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the running countdown is kept
     * across configuration changes.
     */
    val countDown by lazy {
        ViewModelProvider(this).get(CountDownTimerVM::class.java)
    }
    private val smsVM by lazy { ViewModelProvider(this).get(SmsVM::class.java) }
    // country code sent with the SMS and change requests
    private var cCode = "+086"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("更换手机号")
        // Null values are ignored. Zero means the countdown has ended, so the button is enabled
        // again. Any other value, such as 42, disables it and shows "42s" before the label text,
        // which blocks a second request mid-countdown.
        countDown.mElapsedTime.mObserver(this) {
            if (it != null) {
                if (it == 0) {
                    vb.tvGetCode.isEnabled = true
                    vb.tvGetCode.text = "获取验证码"
                } else {
                    vb.tvGetCode.isEnabled = false
                    vb.tvGetCode.text = "${it}s重新获取"
                }
            }
        }
        vb.tvGetCode.setOnClickListener {
            val phone = vb.etPhone.text.toString().trim()
            // Checked before showDialog so an invalid number never starts a request or the dialog.
            if (!phone.isValidPhone()) {
                Toast.makeText(applicationContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showDialog()
            // The lambda is the only place the countdown starts, so the button stays enabled until
            // the send callback runs.
            smsVM.sendCode(this, phone, cCode, "changetel") {
                Toast.makeText(applicationContext, "发送成功", Toast.LENGTH_SHORT).show()
                countDown.startTimer()
            }
        }
        vb.tvAction.setOnClickListener {
            val phone = vb.etPhone.text.toString().trim()
            val code = vb.etCode.text.toString().trim()
            if (!phone.isValidPhone()) {
                Toast.makeText(applicationContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Uses the same four-character minimum as checkState, so a click never gets past a
            // rule the button state would reject.
            if (code.length < 4) {
                Toast.makeText(applicationContext, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            changePhone(phone, code)
        }

        // Both watchers re-run checkState after every edit, so the enabled state always follows
        // the current text of both fields.
        vb.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkState()
            }
        })
        vb.etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkState()
            }
        })
    }

    private  fun checkState(){
        val phone = vb.etPhone.text.toString().trim()
        val code = vb.etCode.text.toString().trim()
        // Example: a valid number with code "123" leaves the button disabled, and typing a fourth
        // character enables it.
        vb.tvAction.isEnabled = phone.isValidPhone() && code.length >= 4

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the stored number is shown again after returning. Nothing is
        // shown when userInfo is null.
        Const.userInfo?.let {
            vb.tvOldPhone.text = it.tel.toString()
        }
    }

    private fun changePhone(phone: String, code: String) {
        showDialog()
        // The activity is passed as the RequestHelper, and the new number is passed to the
        // subscriber so it can write it into user info on success.
        Api.get()
            .post("user/changeTel", mapOf("newTel" to phone, "qcode" to code, "ccode" to cCode)).defaultScheduler().subscribe(ChangePhoneResponseSubscriber(this, null, true, this, phone))
    }
}
