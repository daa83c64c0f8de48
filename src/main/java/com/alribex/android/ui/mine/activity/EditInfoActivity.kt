/*
 * Edits the user's nickname. The profile is fetched on open and shown in the field, typed input is
 * trimmed as it arrives, and the save button posts the whole profile with the new nick. num1 is
 * state shared by the clear button, the text watcher and UserInfoSubscriber. It records the
 * character count last accepted, so the watcher reprocesses text only when that count changes and
 * its own setText calls do not loop. SaveInfoSubscriber handles the save reply and closes the
 * screen on success.
 */
package com.alribex.android.ui.mine.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.utils.visible
import com.alribex.android.bean.UserInfo
import com.alribex.android.databinding.ActivityEditBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import java.lang.reflect.Type
import splitties.toast.toast

class EditInfoActivity : TitleActivity<ActivityEditBinding>() {
    override fun viewBinding() = ActivityEditBinding.inflate(layoutInflater, rootLayout, true)
    /**
     * Stays null until UserInfoSubscriber stores the fetched profile, and until then a save tap
     * sends nothing.
     */
    var mUser: UserInfo? = null
    var num1 = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("编辑昵称")
        tvRight.visible()
        vb.ivDel.setOnClickListener {
            vb.etInfo.setText("")
            // The setText above already runs the watcher, which processes the empty text and sets
            // num1 to 0 before this line.
            num1 = 0
        }
        tvRight.setTextColor(Color.parseColor("#F29F00"))
        tvRight.text = "保存"

        tvRight.setOnClickListener {
            val s1 = vb.etInfo.text.toString()
            // A blank or whitespace-only nick is rejected before any request is made.
            if (s1.isBlank()) {
                toast("昵称不能为空")
            } else {

                // The nick is set before the null check below, so with no loaded profile a tap
                // only hides the keyboard.
                mUser?.nick = s1

                hideKeyboard(this)
                val user = mUser ?: return@setOnClickListener
                Api.get().post("user/saveUserInfo", user.toMap()).defaultScheduler()
                        .subscribe(SaveInfoSubscriber(this, null, true, this))

            }
        }


        vb.etInfo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val s1 = vb.etInfo.text.toString()
                // Runs only when the character count differs from the last accepted one. The
                // setText at the end re-enters this method, but num1 already equals the new length
                // by then, so the nested call changes nothing.
                if (num1 != s1.length) {
                    val buffer = StringBuffer()
                    var length = 0
                    for (i in s1) {
                        // three-byte UTF-8 characters count as two
                        val temp = i.toString().toByteArray().size
                        length += if (temp == 3) {
                            2
                        } else {
                            temp
                        }
                        // Once the running total passes 20, every later character is dropped.
                        // Spaces are never kept, though each still adds 1 to the total. Example:
                        // ten 3-byte characters reach 20 and an eleventh makes 22, so it is cut;
                        // "ab c" becomes "abc" with a total of 4.
                        if (length <= 20 && i.toString() != " ") {
                            buffer.append(i)
                        }
                    }
                    Log.e("byteLength", buffer.toString() + "num:" + length)
                    num1 = buffer.toString().length
                    vb.etInfo?.setText(buffer.toString())
                    // setText replaces the whole text, so the cursor is moved back to the end.
                    vb.etInfo?.setSelection(buffer.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        Api.get().post("user/userInfo").defaultScheduler()
                .subscribe(UserInfoSubscriber(this, null, true, this))
    }

    /**
     * Hides the soft keyboard only while the input method is active and a focused view has a
     * window token. Any exception is swallowed.
     */
    fun hideKeyboard(mContext: Activity) {
        try {
            val imm = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && mContext.currentFocus?.windowToken != null) {
                imm.hideSoftInputFromWindow(mContext.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Fills mUser and the field from the user/userInfo response. Both branches of onSuccess do the
     * same work whatever msg holds.
     */
    class UserInfoSubscriber(helper: RequestHelper?, type: Type?, private val errorToast: Boolean, private val activity: EditInfoActivity) : RespSubscriber<UserInfo>(helper, type){
        override fun onSuccess(resp: UserInfo?, msg: String?) {
            resp.apply {
                if (msg.isNullOrBlank()){
                    activity.mUser = this as UserInfo?
                    val info = activity.mUser ?: return
                    // Set before setText so the watcher skips the loaded nick and leaves it
                    // untrimmed; a null nick counts as length 0.
                    activity.num1 = info.nick?.length ?: 0
                    activity.vb.etInfo.setText(info.nick)
                }else{
                    activity.mUser = this as UserInfo?
                    val info = activity.mUser ?: return
                    activity.num1= info.nick?.length ?: 0
                    activity.vb.etInfo.setText(info.nick)
                }
            }
        }

        /**
         * Returns the flag the activity passes, which is true here.
         */
        override fun showToast(): Boolean {
            return this.errorToast
        }

        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
            if (msg.isNullOrBlank()){

            }else{

            }
        }

    }
}
