/*
 * Clears, by reflection, the views that InputMethodManager still holds from a given context.
 */
package cn.kt.baselib.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object FixMemLeak {
    /**
     * Hidden InputMethodManager fields; any name that a system version lacks fails and is skipped.
     */
    private val fields = arrayOf("mCurRootView", "mServedView", "mNextServedView")

    /**
     * InputMethodManager 持有最后获得焦点的 View，Activity 销毁后仍被引用：
     * 属于这个 Activity 的那些引用置空。
     */
    @JvmStatic
    fun fixLeak(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in fields) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                // Identity check: only views whose context is this exact object are cleared, so a
                // view built on a wrapper of it stays.
                if (view.context === context) {
                    field.set(imm, null)
                }
            } catch (e: Throwable) {
                // 字段随系统版本变化，取不到的跳过
            }
        }
    }
}
