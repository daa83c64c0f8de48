package com.alribex.android.ui.mine.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.alribex.android.ui.tool.ICallback

/**
 * 四象限拖动容器：状态为 1（长按选中条目后）时拦截整段手势交给自身的触摸监听，
 * 手指抬起后回到 0 并回调
 */
class MyConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var myState = 0
    private var callback: ICallback? = null

    fun setMyState(state: Int) {
        myState = state
    }

    fun setCallback(callback: ICallback) {
        this.callback = callback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return myState == 1 || super.onInterceptTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (myState != 1) super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val dragging = myState == 1
        val handled = super.dispatchTouchEvent(ev)
        if (dragging && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL)) {
            myState = 0
            callback?.callback()
        }
        return handled
    }
}
