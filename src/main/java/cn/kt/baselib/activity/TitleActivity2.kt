/*
 * Gives TitleActivity a title bar layout with a second text view, tv_title2, which setTitle2 fills
 * when called.
 */
package cn.kt.baselib.activity

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cn.kt.baselib.R

/**
 * 标题栏多一个副标题（如已选数量）的 TitleActivity
 */
abstract class TitleActivity2<T : ViewBinding> : TitleActivity<T>() {

    override fun baseLayout(): Int = R.layout.activity_base_title2

    fun setTitle2(text: String) {
        findViewById<TextView>(R.id.tv_title2).text = text
    }
}
