/*
 * Lets the user edit a profile signature. On creation it requests "user/userInfo", keeps the
 * returned UserInfo in mUser and fills the input with its signature. A TextWatcher removes spaces
 * and cuts the input at a weighted budget of 80, using num1 to remember the length it last wrote
 * so that its own setText does not filter again. The right title button copies the text into
 * mUser, hides the keyboard and posts the whole user map to "user/saveUserInfo". On success it
 * posts Event(1119) on EventBus and closes the page, and saving does nothing until the load has
 * set mUser.
 */
package com.alribex.android.ui.mine.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.visible
import com.google.gson.JsonElement
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityEdit2Binding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.util.Event
import org.greenrobot.eventbus.EventBus

class EditInfoActivity2 : TitleActivity<ActivityEdit2Binding>() {

    private var mUser: UserInfo? = null
    /**
     * Length of the text last written to the input, either by the filter or from the loaded
     * signature; the watcher skips filtering while the current length equals it.
     */
    var num1=0
    override fun viewBinding(): ActivityEdit2Binding {
        return ActivityEdit2Binding.inflate(layoutInflater, rootLayout, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("编辑签名")
        tvRight.visible()
        tvRight.setTextColor(Color.parseColor("#F29F00"))
        tvRight.text = "保存"
        vb.ivDel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                vb.etInfo.setText("")
            }

        })
        vb.etInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                var len = vb.etInfo.text.toString()
                // Only a change of length starts filtering, so an edit that keeps the same length
                // passes through unfiltered.
                if (num1 !=len.length){
                    val buffer = StringBuffer()
                    var length = 0//记录字节数
                    for (c in len.toCharArray()) {
                        // Each character is weighted by its encoded byte count: a 3-byte character
                        // counts 2 and others count their byte size, so ASCII counts 1. Spaces add
                        // to the running count even though they are dropped.
                        val b = c.toString().toByteArray()
                        // 汉字算两个字节
                        length += if (b.size == 3) b.size - 1 else b.size;
                        //未超出限制且去除空格
                        if (length <= 80 && c.toString() != " "){
                            // Once the running count passes 80, every later character is dropped
                            // as well, because the count only grows. Example: 41 three-byte
                            // characters give counts 2, 4 … 82, so the 41st is cut and 40 remain.
                            buffer.append(c)
                        }
                    }
                    Log.e("byteLength","${buffer}num:$length")
                    // This is set before setText, so the afterTextChanged call that setText causes
                    // sees an equal length and returns, which ends the recursion.
                    num1 = buffer.toString().length
                    vb.etInfo?.setText("${buffer}")
                    // Replacing the text resets the cursor, so it is moved back to the end.
                    vb.etInfo?.setSelection(buffer.toString().length)
                }
            }
        })
        tvRight.setOnClickListener {
            var info = vb.etInfo.text.toString()
            mUser?.signature = info
            hideKeyboard(this)
            // mUser must already be set by the userInfo request. Before that, saving does nothing.
            Api.get().post("user/saveUserInfo", (mUser ?: return@setOnClickListener).toMap())
                .defaultScheduler()
                .subscribe(object : RespSubscriber<JsonElement>(this) {
                    override fun onSuccess(resp: JsonElement?, msg: String?) {
                        if (msg.isNullOrBlank().not()) {
                            // Both branches post the same event code, so the message text does not
                            // change the outcome.
                            EventBus.getDefault().post(Event(1119))
                        } else {
                            EventBus.getDefault().post(Event(1119))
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
        Api.get().post("user/userInfo")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<UserInfo>(this) {
                override fun onSuccess(resp: UserInfo?, msg: String?) {
                    if (msg.isNullOrBlank().not()) {
                        mUser = resp
                        if (mUser == null) {
                            return
                        }
                        // Matching num1 to the loaded signature makes the following setText skip
                        // the filter, so the signature is shown as stored, spaces included.
                        num1 =mUser!!.signature?.length ?: 0
                        vb.etInfo.setText(mUser!!.signature)
                    } else {
                        mUser = resp
                        if (mUser == null) {
                            return
                        }
                        num1 =mUser!!.signature?.length ?: 0
                        vb.etInfo.setText(mUser!!.signature)
                    }

                }

                override fun showToast(): Boolean = true
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank().not()) {

                    }
                }
            })

    }


    /** * 隐藏键盘 */
    fun hideKeyboard(mContext: Activity) {
        try {
            val inputMethodManager =
                mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputMethodManager.isActive) {
                // Hiding needs the focused view's window token, so without a focused view nothing
                // happens; any exception is swallowed.
                if (mContext.currentFocus?.windowToken != null) {
                    inputMethodManager.hideSoftInputFromWindow(
                        mContext.currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

}
