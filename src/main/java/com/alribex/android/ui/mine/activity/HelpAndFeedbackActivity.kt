/*
 * Collects help feedback plus a contact entry and submits them. The right title button starts
 * disabled. Each field's TextWatcher updates its own flag, and the button is enabled only while
 * both fields hold something other than spaces. Pressing it posts the cleaned text to
 * "feedback/submit" under "email" and "context"; on success any non-blank reply is toasted and the
 * page finishes.
 */
package com.alribex.android.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.alribex.android.R
import com.alribex.android.databinding.ActivityHelpAndFeedbackBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber

/**
 *  Describe: 帮助与反馈页面
 */
class HelpAndFeedbackActivity : TitleActivity<ActivityHelpAndFeedbackBinding>() {

    override fun viewBinding(): ActivityHelpAndFeedbackBinding {
        return ActivityHelpAndFeedbackBinding.inflate(layoutInflater, rootLayout, true)
    }

    /**
     * Each flag is true while its field has at least one non-space character, and both must be
     * true for submit.
     */
    var feedbackFlag = false
    var contactInforFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("帮助与反馈")
        //不可点
        tvRight.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.selector_rb_circle_yellow2, 0
        )
        // The button stays disabled until both watchers have set their flags.
        tvRight.isEnabled = false
        //提交反馈
        tvRight.setOnClickListener { view ->
            var Feedback = vb.etFeedback.text.toString()
            var etContactInfor = vb.etContactInfor.text.toString()
            // Leading and trailing U+0020 spaces are removed from the feedback, and every one from
            // the contact. Tabs and newlines are kept.
            val s = Feedback.trim(' ')
            val k = etContactInfor.replace(" ", "")
            // The contact is sent under the "email" key whatever its format, with no format check
            // here.
            Api.get().post("feedback/submit", mapOf("email" to k, "context" to s))
                .defaultScheduler()
                .subscribe(object : RespSubscriber<String>(this@HelpAndFeedbackActivity) {
                    override fun onSuccess(resp: String?, msg: String?) {
                        if (msg.isNullOrBlank().not()) {
                            // A null reply returns before finish, so the page stays open; a
                            // non-null reply finishes whether or not it was toasted.
                            val et =resp?:return
                            if (et.isNullOrBlank().not())
                                Toast.makeText(applicationContext,et,Toast.LENGTH_SHORT).show()
                        } else {
                            val et =resp?:return
                            if (et.isNullOrBlank().not())
                                Toast.makeText(applicationContext,et,Toast.LENGTH_SHORT).show()
                        }
                        finish()
                    }

                    override fun showToast(): Boolean = true
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                        if (msg.isNullOrBlank().not()) {

                        }
                    }
                })
        }
        //获取输入框信息
        vb.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                //去除空格后判断是否为空
                feedbackFlag = str.replace(" ", "").isNullOrEmpty().not()
                // Example: feedback "  " becomes "" once spaces are removed, so feedbackFlag is
                // false and the button stays disabled whatever the contact field holds.
                tvRight.isEnabled = feedbackFlag && contactInforFlag
            }
        })
        vb.etContactInfor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                contactInforFlag = str.replace(" ", "").isNullOrEmpty().not()
                tvRight.isEnabled = feedbackFlag && contactInforFlag
            }
        })
    }
}
