/*
 * Lets the user type text and send it, with the friend id from the intent, to the friend/unmask
 * endpoint through the title bar's right button. Blank input gets a toast and sends nothing, and
 * the screen closes only after a successful response with a body.
 */
package com.alribex.android.ui.attention

import android.os.Bundle
import android.widget.Toast
import cn.kt.baselib.activity.TitleActivity
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.JsonElement
import com.alribex.android.R
import com.alribex.android.databinding.ActivityTsBinding
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber

class TsInfoActivity : TitleActivity<ActivityTsBinding>() {
    /**
     * The submit handler reads this with !!, so it throws if the screen was started without an
     * "id" extra.
     */
    private val id: String? by lazy {
        intent.getStringExtra("id")
    }
    override fun viewBinding(): ActivityTsBinding = ActivityTsBinding.inflate(
        layoutInflater,
        rootLayout,
        true
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the title text; the right button shows only its end-side drawable.
        title = ""
        tvRight.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.selector_rb_circle_yellow2,
            0
        )
        tvRight.setOnClickListener {
            val info = vb.tsInfo.text.toString()
            // isBlank also rejects input made only of spaces or line breaks.
            if (info.isBlank()) {
                Toast.makeText(applicationContext, "请输入投诉内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Api.get().post(
               "friend/unmask", mapOf(
                "targetUid" to id!!,
                "content" to info)
            )
                .defaultScheduler()
                .subscribe(object : RespSubscriber<JsonElement>(this, null) {
                    override fun onSuccess(resp: JsonElement?, msg: String?) {
                        // The success toast and finish run only when the response body is
                        // non-null.
                        resp?.let {
                            Toast.makeText(applicationContext, "投诉成功", Toast.LENGTH_SHORT).show()
                            finish()

                        }
                    }

                    override fun showToast() = true
                    override fun onError(code: Int, msg: String?) {
                        super.onError(code, msg)
                    }
                })


        }

    }
}
