package cn.kt.baselib.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import cn.kt.baselib.R

/**
 * 加载框：一个转圈和一行文字
 */
class ProgressDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.Theme_ProgressDialog) :
    Dialog(context, themeResId) {

    private val mMessageView: TextView

    init {
        setContentView(R.layout.progress_dialog)
        mMessageView = findViewById(R.id.mMessageView)
    }

    fun setMessage(msg: String) {
        mMessageView.text = msg
    }
}
