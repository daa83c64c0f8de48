/*
 * Sets up an Activity that draws its own title. onCreate sets the shared title layout, makes
 * tv_left call finish(), and then asks the subclass for its binding, which vb hands out from then
 * on.
 */
package cn.kt.baselib.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cn.kt.baselib.R

/**
 * 标题栏由内容自己画的 Activity：外层布局只提供 root_layout 和右上角按钮，状态栏由子类设置
 */
abstract class TitleActivity3<T : ViewBinding> : BaseActivity() {

    private var _vb: T? = null

    protected val rootLayout: ViewGroup by lazy { findViewById<ViewGroup>(R.id.root_layout) }

    private val right: TextView by lazy { findViewById<TextView>(R.id.tv_right) }

    val vb get() = _vb!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_title)
        findViewById<TextView>(R.id.tv_left).setOnClickListener { finish() }
        // viewBinding() runs after setContentView, so it can already look up rootLayout; reading
        // vb before this line has run throws a NullPointerException.
        _vb = viewBinding()
    }

    abstract fun viewBinding(): T

    fun getTvRight(): TextView = right

    /** 键盘使能,默认使能 */
    open fun enableKeyboard(): Boolean = true
}
