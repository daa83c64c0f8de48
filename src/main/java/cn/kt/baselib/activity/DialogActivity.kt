/*
 * An activity shown as a dialog-like window. It closes on a touch outside, sizes itself to full
 * width and content height whenever content is set, plays exitAnim when finishing, and allows any
 * orientation.
 */
package cn.kt.baselib.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.kt.baselib.R

open class DialogActivity : BaseActivity() {

    open fun exitAnim(): Int {
        return R.anim.fade_out
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= 11) setFinishOnTouchOutside(true)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Each setContentView overload calls onLayout, so the window size applies whichever
        // overload is used.
        onLayout()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        onLayout()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        onLayout()
    }

    open fun onLayout() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun finish() {
        super.finish()
        val anim = exitAnim()
        // An exit animation runs only for a positive resource id. The enter animation is 0.
        if (anim > 0) overridePendingTransition(0, anim)
    }

    /**
     * Overriding this to false lifts the portrait lock that BaseActivity applies.
     */
    override fun portrait(): Boolean {
        return false
    }
}
