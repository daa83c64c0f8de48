package com.alribex.android

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import java.time.Duration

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

    /**
     * Opens the activity that [from] (or the app) started last, checking that it is [cls], as the
     * system does by the intent's flags and the manifest's launch mode: CLEAR_TASK with NEW_TASK
     * closes the open screens first; a singleTask screen already open comes back with the intent,
     * the ones above it closed; CLEAR_TOP closes an open [cls] and the ones above it.
     */
    fun <T : Activity> next(from: Context, cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: fail("${from.javaClass.simpleName} started nothing") as Nothing
        if (intent.component?.className != cls.name) fail("started ${intent.component?.className}, not ${cls.name}")
        val at = open.indexOfLast { it.get().javaClass == cls && !it.get().isDestroyed }
        val newTask = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        when {
            intent.flags and newTask == newTask -> closeAll()
            at >= 0 && singleTask(intent) -> return cls.cast(open[at].get().also { backTo(it, intent) })!!
            at >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> closeFrom(at)
        }
        return launch(cls, intent)
    }

    private fun singleTask(intent: Intent) =
        RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK

    private fun live() = open.filter { !it.get().isFinishing && !it.get().isDestroyed }

    /** The screens open, bottom first. */
    fun screens(): List<Activity> = live().map { it.get() }

    /**
     * The user goes to the home screen and taps the app's icon again: the system brings the task
     * back as the manifest's launch mode says (a singleTask root comes back with the launcher's
     * intent, the screens above it closed; otherwise the task as it was); returns the screen on top.
     */
    fun leaveAndTapLauncher(): Activity {
        val top = live().last()
        val root = screens().first()
        val intent = root.packageManager.getLaunchIntentForPackage(root.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        if (singleTask(intent)) {
            backTo(root, intent)
            return root
        }
        top.pause().stop().restart().start().resume()
        return top.get()
    }

    /**
     * Back on [a] from the screens opened after it, as the system brings it to the front: they
     * close, and [a] stops, restarts and resumes (with [intent] first where it was started again,
     * and [result] of the screen it started for one between its start and its resume).
     */
    fun backTo(a: Activity, intent: Intent? = null, result: Instrumentation.ActivityResult? = null) {
        // the newest screen started for a result (listed newest first; plain starts too, with request code -1)
        val request = result?.let { generateSequence { shadowOf(a).nextStartedActivityForResult }.first { it.requestCode >= 0 }.intent }
        val at = open.indexOfFirst { it.get() === a }
        closeFrom(at + 1)
        open[at].pause().stop()
        intent?.let { open[at].newIntent(it) }
        open[at].restart().start()
        request?.let { shadowOf(a).receiveResult(it, result.resultCode, result.resultData) }
        open[at].resume()
    }

    /** What [screen] answers the one that started it for a result. */
    fun resultOf(screen: Activity) = Instrumentation.ActivityResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    /** A finger on [v] from ([x0], [y0]) to ([x1], [y1]) in [steps] moves a frame apart, held [midway] half way, then lifted. */
    fun drag(v: View, x0: Float, y0: Float, x1: Float, y1: Float, steps: Int = 10, midway: () -> Unit = {}) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for (i in 1..steps) {
            if (i == steps / 2 + 1) midway()
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, 0))
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * (steps + 1), MotionEvent.ACTION_UP, x1, y1, 0))
    }

    /** A finger pulling [layout] down from its top (or, [down] false, up from its bottom) and letting go. */
    fun pull(layout: View, down: Boolean = true) {
        val x = layout.width / 2f
        val h = layout.height.toFloat()
        if (down) drag(layout, x, h * 0.1f, x, h * 0.7f) else drag(layout, x, h * 0.9f, x, h * 0.3f)
    }

    /**
     * The user allows the permission prompt that [from] started last: the platform grants what the
     * manifest declares, refuses the rest, and answers the activity.
     */
    fun allowPrompt(from: Activity) {
        waitFor("a permission prompt") { shadowOf(from).peekNextStartedActivity()?.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val prompt = shadowOf(from).nextStartedActivity
        val asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        val declared = from.packageManager.getPackageInfo(from.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(from.application).grantPermissions(*asked.filter { it in declared }.toTypedArray())
        shadowOf(from).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", asked.map { from.checkSelfPermission(it) }.toIntArray()))
    }

    fun closeAll() {
        closeFrom(0)
        open.clear()
    }

    /** Closes the screens from [at] up, the top first. */
    private fun closeFrom(at: Int) = open.drop(at).reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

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

    /** Waits for [done], and again once the answers still on their way (a refresh that raced it) have come in. */
    fun waitForSettled(what: String, done: () -> Boolean) {
        waitFor(what, done)
        repeat(15) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        waitFor("$what, still", done)
    }

    /** Waits as [waitFor] does, with the clock running: a refresh layout pulls and springs back by animation. */
    fun settle(what: String, done: () -> Boolean) = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Picks a WeChat chat in the share popup just shown: the SDK finds no WeChat app here, and the app says so. */
    fun shareToWeChatChat() {
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ivBottomPopWX).performClick()
        waitFor("WeChat is absent") { ShadowToast.getTextOfLatestToast() == "手机上微信版本不支持分享到聊天会话" }
    }
}
