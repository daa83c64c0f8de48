/*
 * Abstract base activity that sets a shared title-bar layout as its content, then asks the
 * subclass for its view binding and configures the status bar around the title layout. The title
 * views are looked up lazily by id, so they must not be touched before onCreate has set the
 * content view. The left text view acts as a back button, and both setTitle overloads write into
 * tvTitle.
 */
package cn.kt.baselib.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cn.kt.baselib.R

/**
 * 带标题的Activity
 */
abstract class TitleActivity<T : ViewBinding> : BaseActivity() {

    /**
     * Stays null until onCreate stores the result of viewBinding().
     */
    private var _vb: T? = null
    protected val rootLayout: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.root_layout)
    }
    protected val titleLayout: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.titleLayout)
    }
    protected val tvLeft: TextView by lazy {
        findViewById<TextView>(R.id.tv_left)
    }
    protected val tvTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    protected val tvRight: TextView by lazy {
        findViewById<TextView>(R.id.tv_right)
    }

    /**
     * Throws a NullPointerException if read before onCreate has assigned the binding.
     */
    val vb get() = _vb!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before viewBinding() and before the lazy lookups run, because
        // both depend on it.
        setContentView(baseLayout())
        _vb = viewBinding()
        // keyboardEnable uses the subclass's enableKeyboard() choice.
        immersionBar.transparentStatusBar().statusBarDarkFont(true).titleBar(titleLayout).keyboardEnable(enableKeyboard()).init()
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back, 0, 0, 0)
        tvLeft.setOnClickListener {
            finish()
        }
    }

    override fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    override fun setTitle(titleId: Int) {
        tvTitle.setText(titleId)
    }

    abstract fun viewBinding(): T

    /** 带标题栏的外层布局，内容加在 root_layout 里 */
    protected open fun baseLayout(): Int = R.layout.activity_base_title

    /**
     * 键盘使能,默认使能
     */
    open fun enableKeyboard(): Boolean {
        return true
    }
}
