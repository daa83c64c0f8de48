/*
 * Tells the main process from the app's other processes by comparing the current process name with
 * the package name.
 */
package cn.kt.baselib.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object AppUtil {
    /**
     * 当前进程是否为主进程：进程名与包名相同
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return context.packageName == processName(context)
    }

    private fun processName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P and later give the name directly.
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Before P the current pid is looked up among running processes; no match gives null,
        // which makes isMainProcess false.
        return am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
