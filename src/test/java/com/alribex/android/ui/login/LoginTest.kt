/*
 * Robolectric tests of signing in, driven through the screens from MainActivity: phone number with
 * SMS code, one-tap by the number in the sim.number property, WeChat through its callback, and a
 * sign-in that expires on the server. The helpers chain in order: openLogin opens the login screen
 * and ticks the terms, askCode types a number and taps the action, codeScreen waits for the code
 * screen, and assertBackOnMainLoggedIn checks that the login left a single new MainActivity. Codes
 * come from StandIn.server, and each test starts signed out, with its screens and SIM property
 * cleared afterwards.
 */
package com.alribex.android.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import cn.kt.baselib.utils.defaultScheduler
import cn.kt.baselib.view.PasswordInputEdt
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.UserInfo
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.CalendarTest
import com.alribex.android.ui.calender.EventSeed
import com.alribex.android.ui.mine.MineTest
import com.alribex.android.ui.mine.activity.AccountSafeActivity
import com.alribex.android.util.Const
import com.alribex.android.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.joda.time.LocalDate
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Shared by the helpers and tests: issueWeChatCode supplies the auth codes handed back to
     * WXEntryActivity, and latestCode is asked for the code last sent to a number so the test can
     * type it.
     */
    private val server = StandIn.server

    @Before
    fun loggedOut() = Const.userLoginOut()

    @After
    fun close() {
        // Clearing sim.number keeps a SIM set by the one-tap test from reaching the next test,
        // where an unset property means no SIM.
        StandIn.closeAll()
        System.clearProperty("sim.number")
    }

    /** MainActivity as the launcher starts it. */
    private fun launchMain() = launch(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** From MainActivity, as a logged-out user: goLogin() opens the login screen; terms agreed. */
    private fun openLogin(main: MainActivity = launch(MainActivity::class.java)): PhoneLoginActivity {
        // goLogin is called directly on a logged-out MainActivity, and next then takes the
        // PhoneLoginActivity it started.
        main.goLogin()
        return next(main, PhoneLoginActivity::class.java).also {
            // The terms are ticked here so askCode gets past the agreement check;
            // emptyOrMalformedPhoneOrTermsNotAgreedIsRefused unticks it to see the refusal.
            it.findViewById<CheckBox>(R.id.cbAgreeRule).isChecked = true
        }
    }

    private fun askCode(login: PhoneLoginActivity, phone: String) {
        // Nothing is returned: callers see the outcome either as a started activity or as a toast.
        login.findViewById<EditText>(R.id.etPhone).setText(phone)
        login.findViewById<View>(R.id.tvAction).performClick()
    }

    private fun codeScreen(phone: String, main: MainActivity = launch(MainActivity::class.java)): PhoneLoginCodeActivity {
        val login = openLogin(main)
        askCode(login, phone)
        // The code request is asynchronous, so the test polls with peek, which leaves the started
        // intent in place for next to take.
        waitFor("the code screen") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, PhoneLoginCodeActivity::class.java)
    }

    /** After a login on [from], the one screen open is a fresh MainActivity; returned. */
    private fun assertBackOnMainLoggedIn(from: Activity): MainActivity {
        // Taken before the wait, this is the MainActivity the login was opened from, so
        // assertNotSame proves the login started a new one.
        val old = StandIn.screens().first()
        // The latest toast goes into the wait's message so a refused login reports the server's
        // reason.
        waitFor("MainActivity after login (last toast: ${ShadowToast.getTextOfLatestToast()})") { from.isFinishing }
        val fresh = next(from, MainActivity::class.java)
        assertTrue(Const.isLogin())
        assertNotSame(old, fresh)
        // The new MainActivity must be the only screen left: the login screen, the code screen and
        // the old MainActivity are all gone.
        assertEquals(listOf(fresh), StandIn.screens())
        return fresh
    }

    /** [main]'s calendar lists [today] for today, and its mine tab names [nick]. */
    private fun assertShows(main: MainActivity, today: List<String>, nick: String) {
        // Polled because the agenda fills from the server after the fresh MainActivity starts; the
        // match is exact, so an extra event fails it.
        waitFor("today's list of the user") { CalendarTest.agenda(CalendarTest.calendarOf(main)) == today }
        MineTest.mineTabOf(main) { it == nick }
    }

    /** The WeChat app, standing in, after a tap on the login screen's WeChat button: the user agrees and WeChat calls back with an auth code. */
    private fun weChatAgrees(openId: String) = launch(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply {
        // ERR_OK with a code from issueWeChatCode(openId) is what onResp receives once a user
        // agrees; weChatLogsInThroughItsCallback passes the same openId twice and expects the same
        // account.
        errCode = BaseResp.ErrCode.ERR_OK
        code = server.issueWeChatCode(openId)
    })

    @Test
    fun phoneAndSmsCodeLogIn_andLaterRequestsCarryTheToken() {
        val codeScreen = codeScreen("13812345678")
        // No submit tap follows: filling etCode alone is expected to send the login.
        codeScreen.findViewById<PasswordInputEdt>(R.id.etCode).setText(server.latestCode("13812345678"))
        val main = assertBackOnMainLoggedIn(codeScreen)
        assertEquals("13812345678", Const.getUserInfo()?.tel)

        var me: UserInfo? = null
        // Goes through the app's own Api rather than MineTest.call, so a matching uid shows the
        // app attaches the stored token to later requests.
        Api.get().post("user/userInfo").defaultScheduler().subscribe(object : RespSubscriber<UserInfo>(main, null) {
            override fun onSuccess(resp: UserInfo?, msg: String?) {
                me = resp
            }
        })
        waitFor("user/userInfo") { me != null }
        assertEquals(Const.getUid(), me?.uid)
    }

    @Test
    fun afterAPhoneLoginNoLoginScreenStays_andWeChatBindsToThatUser() {
        val codeScreen = codeScreen("13812340017", launchMain())
        codeScreen.findViewById<PasswordInputEdt>(R.id.etCode).setText(server.latestCode("13812340017"))
        val fresh = assertBackOnMainLoggedIn(codeScreen)
        // Kept to check that binding WeChat afterwards leaves the same user signed in rather than
        // switching to a WeChat account.
        val uid = Const.uid

        val mine = MineTest.mineTabOf(fresh)
        val safe = MineTest.open(mine, mine.vb.tvAccountSafe, AccountSafeActivity::class.java)
        safe.vb.tvWx.performClick()
        weChatAgrees("wx-after-phone")
        // The label carries the nickname the server gives the WeChat identity, the prefix 微信
        // followed by the openId.
        waitFor("WeChat bound") { safe.vb.tvWx.text.toString() == "微信号（微信wx-after-phone）" }
        assertEquals("微信wx-after-phone", MineTest.reload().wxNickname)
        StandIn.backTo(fresh)
        assertEquals(uid, Const.uid)
        assertEquals("13812340017", Const.userInfo?.tel)
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() {
        val codeScreen = codeScreen("13900001111")
        // The typed code never equals the real one: if the server sent 0000 the test types 1111,
        // otherwise 0000.
        val wrong = if (server.latestCode("13900001111") == "0000") "1111" else "0000"
        codeScreen.findViewById<PasswordInputEdt>(R.id.etCode).setText(wrong)
        // Filling the wrong code sends it at once, as in the success tests; the toast text is
        // expected word for word.
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(codeScreen.isFinishing)
        assertFalse(Const.isLogin())
    }

    @Test
    fun emptyOrMalformedPhoneOrTermsNotAgreedIsRefused() {
        val login = openLogin()
        // Each is refused before any request: empty, too short, and eleven digits starting with 2;
        // nextStartedActivity both checks and consumes, so an intent left by one case cannot pass
        // the next.
        for (phone in listOf("", "12345", "23812345678")) {
            askCode(login, phone)
            assertNull(shadowOf(login).nextStartedActivity)
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        }
        // With a valid number, only the unticked terms can explain this refusal.
        login.findViewById<CheckBox>(R.id.cbAgreeRule).isChecked = false
        askCode(login, "13812345678")
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun afterALoginMainShowsThatUser_andAfterAnExpiredSignInTheSignedOutState() {
        // Signing this number in first and saving an event gives the account data; logging out
        // then makes the phone login below find that same account.
        StandIn.signIn("13812340025")
        EventSeed.save("A的事", LocalDate())
        Const.userLoginOut()
        val main = launchMain()
        val codeScreen = codeScreen("13812340025", main)
        codeScreen.findViewById<PasswordInputEdt>(R.id.etCode).setText(server.latestCode("13812340025"))
        var fresh = assertBackOnMainLoggedIn(codeScreen)
        // The nickname is the prefix plus the number's last four digits: 13812340025 gives 用户0025.
        assertShows(fresh, listOf("A的事"), "用户0025")

        MineTest.call("user/logout") // the sign-in expires on the server
        StandIn.backTo(fresh) // the user comes back to the app: its refresh is answered 401
        waitFor("the expiry") { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录" }
        assertFalse(Const.isLogin())
        val expired = fresh
        // The replacement MainActivity is started from the application rather than from the
        // expired one, so next is asked on the application.
        fresh = next(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        assertEquals(listOf(fresh), StandIn.screens())
        assertNotSame(expired, fresh)
        // Signed out, the agenda is empty and the mine tab shows the signed-out name instead of a
        // user's.
        assertShows(fresh, emptyList(), "未登录")
    }

    @Test
    fun theLauncherIconBringsBackTheScreenLeft_midLogin() {
        // Launched with the launcher intent so that tapping the icon later resolves to this task.
        val codeScreen = codeScreen("13812340031", launchMain())
        // the user leaves to read the SMS and comes back through the app's icon
        assertSame(codeScreen, StandIn.leaveAndTapLauncher())
        // The code typed on the same instance still completes the login, so leaving lost no state.
        codeScreen.findViewById<PasswordInputEdt>(R.id.etCode).setText(server.latestCode("13812340031"))
        assertBackOnMainLoggedIn(codeScreen)
    }

    @Test
    fun oneTapSignsInTheSimsNumber_twoSimsAsTwoAccounts_andWithoutASimSaysSo() {
        // Cleared again so the first half runs with no SIM whatever ran before.
        System.clearProperty("sim.number") // no SIM
        var login = openLogin(launchMain())
        // With no SIM number the one-tap button only shows a toast and leaves the user signed out.
        login.findViewById<View>(R.id.onKeyLogin).performClick()
        assertEquals("未检测到本机号码，请使用验证码登录", ShadowToast.getTextOfLatestToast())
        assertFalse(Const.isLogin())

        // Each SIM gets its own account: signed in and given an event, signed out, then one-tapped
        // back in; map returns each uid for the final check.
        val uids = listOf("13700002222", "13700003333").map { sim ->
            StandIn.closeAll()
            // closeAll above starts each round without the last round's screens, so
            // assertBackOnMainLoggedIn finds only this round's MainActivity.
            StandIn.signIn(sim)
            EventSeed.save("${sim}的事", LocalDate())
            Const.userLoginOut()
            System.setProperty("sim.number", sim) // the SIM as the carrier sees it
            login = openLogin(launchMain())
            login.findViewById<View>(R.id.onKeyLogin).performClick()
            // 13700002222 gives 用户2222 and its own event, showing the one-tap reached the account
            // that owns the SIM's number.
            assertShows(assertBackOnMainLoggedIn(login), listOf("${sim}的事"), "用户" + sim.takeLast(4))
            assertEquals(sim, Const.getUserInfo()?.tel)
            Const.uid
        }
        assertNotEquals(uids[0], uids[1])
    }

    @Test
    fun weChatLogsInThroughItsCallback() {
        var login = openLogin(launchMain())
        // The tap only reports that WeChat is absent; the test then delivers the callback itself
        // through weChatAgrees.
        login.findViewById<View>(R.id.ivLoginWx).performClick()
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        weChatAgrees("wx-open-id-1")
        assertBackOnMainLoggedIn(login)
        // An account made through WeChat alone has an empty phone number.
        assertEquals("", Const.getUserInfo()?.tel)
        EventSeed.save("微信的事", LocalDate())
        // The nickname the server gave this WeChat account, kept to check that the second sign-in
        // returns to it.
        val nick = Const.getUserInfo()!!.nick!!

        // signed out, the same WeChat user signs in again
        Const.userLoginOut()
        // With the user signed out and every screen closed, the same openId must return the same
        // account, shown by its event and nickname.
        StandIn.closeAll()
        login = openLogin(launchMain())
        login.findViewById<View>(R.id.ivLoginWx).performClick()
        weChatAgrees("wx-open-id-1")
        assertShows(assertBackOnMainLoggedIn(login), listOf("微信的事"), nick)
    }
}
