package cn.kt.baselib.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import cn.kt.baselib.R

/**
 * 加载框：一个转圈和一行文字。内容在 onCreate 里装上，所以创建后仍可 requestWindowFeature
 */
class ProgressDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.Theme_ProgressDialog) :
    Dialog(context, themeResId) {

    private var message: String = ""
    private var mMessageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_dialog)
        mMessageView = findViewById(R.id.mMessageView)
        mMessageView?.text = message
    }

    fun setMessage(msg: String) {
        message = msg
        mMessageView?.text = msg
    }
}
