package com.alribex.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.alribex.android.bean.UserInfo
import com.alribex.android.util.Const
import com.google.gson.Gson
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * The stand-in server, one for the test JVM's sandbox; screens opened as the app opens them, and
 * closed after each test, since the sandbox's singletons (event buses, Retrofit) outlive a test.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer().also { System.setProperty("api.base.url", it.start()) }
    }

    private val open = ArrayList<ActivityController<*>>()

    /** Signs the user with this number in on this device, as a finished login does; returns the server's user info. */
    fun signIn(tel: String): Map<String, Any> =
        server.signIn(tel).also { Const.saveUserInfo(Gson().fromJson(Gson().toJson(it), UserInfo::class.java)) }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { open.add(it) }.setup().get()

    /** Opens the activity that [from] started last, checking that it is [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: fail("${from.javaClass.simpleName} started nothing") as Nothing
        if (intent.component?.className != cls.name) fail("started ${intent.component?.className}, not ${cls.name}")
        return launch(cls, intent)
    }

    fun closeAll() {
        open.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        open.clear()
    }

    /** Runs the main looper until [done] holds: answers come back on OkHttp's threads. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Picks a WeChat chat in the share popup just shown: the SDK finds no WeChat app here, and the app says so. */
    fun shareToWeChatChat() {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ivBottomPopWX).performClick()
        waitFor("WeChat is absent") { ShadowToast.getTextOfLatestToast() == "手机上微信版本不支持分享到聊天会话" }
    }
}
