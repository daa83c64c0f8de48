/*
 * Sets up the application process once at start. Inside onCreate it sets library flags, keeps a
 * static handle to the application, and starts toasts, the local database, push messaging and
 * crash reporting, in that order.
 */
package com.alribex.android

import cn.jpush.android.api.JPushInterface
import cn.kt.baselib.BaseApplication
import cn.kt.baselib.BaseLib
import com.alribex.android.util.ToastUtil
import com.tencent.bugly.crashreport.CrashReport
import org.litepal.LitePal

class App: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        BaseLib.DEBUG = false
        instance = this
        ToastUtil.register(this)
        LitePal.initialize(this)
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    companion object {
        var instance: App? = null

        /**
         * Throws if it is called before onCreate has assigned instance.
         */
        fun instance(): App = instance!!
    }
}
