/*
 * Robolectric tests of the mine tab and the screens it opens: each test signs in its own number
 * through mineTab, drives the screens by taps, typed text and activity results, and checks both
 * what they show and what StandIn.server now holds, read with call or reload. The companion's
 * helpers are also used by LoginTest: mineTabOf selects the tab and waits for a nickname, open
 * taps a view and takes the activity it started, and call posts straight to the server with the
 * stored token. The view helpers all, texts, clickText and pixels walk or render a view tree so
 * assertions can find wheels, labels and colours.
 */
package com.alribex.android.ui.mine

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.settle
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.UserInfo
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.CalenderFragment
import org.joda.time.LocalDate
import com.alribex.android.dialog.MessageDialog
import com.alribex.android.dialog.MessageDialog2
import com.alribex.android.dialog.SelectTimeZoneDialog
import com.alribex.android.ui.attention.AppearanceActivity
import com.alribex.android.ui.attention.AttentionUsersActivity
import com.alribex.android.ui.attention.NewFriendsActivity
import com.alribex.android.base.WebViewActivity
import com.alribex.android.ui.mine.activity.AccountSafeActivity
import com.alribex.android.ui.mine.activity.ApplicationInformationActivity
import com.alribex.android.ui.mine.activity.MyQRCodeActivity
import com.example.qrcode.ScannerActivity
import com.alribex.android.ui.mine.activity.ChangePhoneActivity
import com.alribex.android.ui.mine.activity.ChooseHobbyActivity
import com.alribex.android.ui.mine.activity.HelpAndFeedbackActivity
import com.alribex.android.ui.mine.activity.RemindSettingActivity
import com.alribex.android.ui.mine.activity.SetSoundActivity
import com.alribex.android.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.alribex.android.ui.mine.activity.EditInfoActivity
import com.alribex.android.ui.mine.activity.EditInfoActivity2
import com.alribex.android.ui.mine.activity.EditUserInfoActivity
import com.alribex.android.ui.mine.activity.SystemMessagesActivity
import com.alribex.android.util.Const
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.constant.RefreshState
import standin.server.Mine
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.server.Friends
import java.io.File
import java.io.FileOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/** The mine tab, as a signed-in user reaches it from MainActivity; the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Only screens are closed here; each test signs in a number of its own, so none depends on
     * another's user.
     */
    @After
    fun close() = StandIn.closeAll()

    @Test
    fun mineTabShowsTheUser_andTheWelcomeNoticeBadgeClearsOnceRead() {
        // mineTab signs in and waits for the nickname; the number 13600010001 gives 用户0001.
        val mine = mineTab("13600010001")
        assertEquals("用户0001", mine.vb.tvNick.text.toString())
        // The badge shows only once the unread count arrives, so it is polled.
        waitFor("the unread badge") { mine.vb.tvIconNum.visibility == View.VISIBLE }

        val messages = open(mine, mine.vb.tvXx, SystemMessagesActivity::class.java)
        // Checked right after open returns, before the list loads: opening the messages clears the
        // badge at once.
        assertEquals(View.GONE, mine.vb.tvIconNum.visibility)
        val list = messages.vb.rvSystemNotification
        waitFor("the notice listed") { texts(list).any { it.startsWith("欢迎使用") } }

        // The server agrees: its unread system count is 0 once the notices were read.
        assertEquals(0, call("user/notice/unreadNum").asJsonObject["system"].asInt)

        // notices sent since show on a pull down; a pull up lists the next page
        for (i in 1..10) Mine.of(StandIn.server).postNotice(Const.uid.toInt(), "通知$i", "第${i}条")
        // Notices 1 to 10 were posted to this uid after the list loaded, so only a refresh can
        // show them.
        val pull = messages.vb.srNotificationList
        StandIn.pull(pull)
        // The refreshed first page must be exactly the ten new notices, newest first, with the
        // layout back to RefreshState.None; the welcome notice is not on it, so a page holds ten.
        settle("the newest page") { messages.mList.map { it.title } == (10 downTo 1).map { "通知$it" } && pull.state == RefreshState.None }
        // Scrolling to position 9, the tenth row, brings the list's end into view so a pull up can
        // load more.
        messages.vb.rvSystemNotification.scrollToPosition(9)
        settle("the last notice shown") { !messages.vb.rvSystemNotification.canScrollVertically(1) }
        StandIn.pull(pull, down = false)
        // The next page adds exactly one item, the welcome notice, making 11.
        settle("the next page") { messages.mList.size == 11 }
        assertTrue(messages.mList.last().content!!.startsWith("欢迎使用"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewUsersProfileRowsOpenByTap_andEachChangeShowsAndIsSaved() {
        val mine = mineTab("13600010002")
        val edit = open(mine, mine.vb.ivAvatar, EditUserInfoActivity::class.java)
        // mUser is set once the profile arrives; rows are tapped only after that.
        waitFor("the profile") { edit.mUser != null }
        assertEquals("", edit.vb.tvHobby.text.toString()) // a new user's values are empty

        // tapRow opens a row by a touch on the row itself, not by performClick on the value view.
        tapRow(edit.vb.etNick)
        val nick = next(edit, EditInfoActivity::class.java)
        waitFor("the nickname") { nick.mUser != null }
        // An empty nickname is refused on the screen with a toast, and the screen stays open.
        nick.vb.etInfo.setText("")
        nick.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(nick.isFinishing)
        // Typed with an inner space; the profile later reads 小明, so the space is dropped on the
        // way to the server.
        nick.vb.etInfo.setText("小 明")
        nick.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the nickname saved") { nick.isFinishing }
        StandIn.backTo(edit)

        tapRow(edit.vb.etSign)
        val sign = next(edit, EditInfoActivity2::class.java)
        // EditInfoActivity2's mUser is read by reflection with isAccessible set, so its load can
        // be awaited like the other screens'.
        val loaded = EditInfoActivity2::class.java.getDeclaredField("mUser").apply { isAccessible = true }
        waitFor("the signature") { loaded.get(sign) != null }
        sign.vb.etInfo.setText("今天也要加油")
        sign.findViewById<View>(R.id.tv_right).performClick()
        waitFor("the signature saved") { sign.isFinishing }
        StandIn.backTo(edit)
        waitFor("the signature shown") { edit.vb.etSign.text.toString() == "今天也要加油" }

        tapRow(edit.vb.tvGender)
        // Idling the main looper lets the gender dialog fragment be added before it is looked up;
        // single() fails if none or two are showing.
        shadowOf(Looper.getMainLooper()).idle()
        val gender = edit.supportFragmentManager.fragments.filterIsInstance<com.alribex.android.ui.mine.dialog.SelectGenderDialog>().single()
        gender.requireView().findViewById<View>(R.id.tvMale).performClick()

        tapRow(edit.vb.tvBirthday)
        // all() lists the picker's views in tree order, so wheels[0] is the first WheelView under
        // rlC.
        val wheels = all(edit.vb.rlC).filterIsInstance<WheelView>()
        // Moving it back 30 items changes the date from its start; only the four-two-two digit
        // shape is checked, and the text is kept for the reload below.
        wheels[0].currentItem = wheels[0].currentItem - 30
        clickText(edit.vb.rlC, edit.getString(android.R.string.ok))
        val birthday = edit.vb.tvBirthday.text.toString()
        assertTrue(birthday, birthday.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        // Each pair is a row and the text it must show once its city dialog is confirmed.
        for ((row, chosen) in listOf(edit.vb.tvHometown to "河北/石家庄", edit.vb.tvAddress to "北京/北京市")) {
            tapRow(row)
            shadowOf(Looper.getMainLooper()).idle()
            // last() takes the dialog just opened even if an earlier one is still listed.
            val city = edit.supportFragmentManager.fragments.filterIsInstance<com.alribex.android.dialog.SelectCityDialog>().last().requireView()
            if (row == edit.vb.tvHometown) with(city.findViewById<WheelView>(R.id.wv1)) {
                // A drag from the wheel's centre up by two item heights, one being the inner
                // height over itemsVisibleCount: a height of 300, no padding and a count of 7 give
                // about 86 px, moving the pick two items on. Only the hometown is dragged; the
                // address keeps the dialog's first choice.
                val y = height / 2f
                val to = y - 2 * (height - paddingTop - paddingBottom).toFloat() / itemsVisibleCount
                listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
                    .forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it.first, width / 2f, it.second, 0)) }
            }
            city.findViewById<View>(R.id.tvRight).performClick()
            // Confirming writes the choice to the row as province/city.
            assertEquals(chosen, row.text.toString())
        }

        // a picture, then two hobby choices in a row: each shows, and is saved without the picture again
        val png = File(edit.cacheDir, "me.png")
        // An 8×8 all-red PNG, so the mine tab's avatar can later be found by a red pixel.
        FileOutputStream(png).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The tap starts a picker; backTo answers it with RESULT_OK and the file's URI, as a
        // chooser would.
        edit.vb.ivAvatar.performClick()
        StandIn.backTo(edit, result = Instrumentation.ActivityResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(png))))
        // The server stores the upload as a PNG data URI, read back through reload().
        waitFor("the avatar uploaded and saved") { reload().avatar?.startsWith("data:image/png;base64,") == true }
        // Picks by index: first items 0 and 2, then item 1 alone, so the second save must replace
        // the first rather than add to it.
        for (picked in listOf(setOf(0, 2), setOf(1))) {
            tapRow(edit.vb.tvHobby)
            val hobbies = next(edit, ChooseHobbyActivity::class.java)
            waitFor("the hobby list") { hobbies.mList.isNotEmpty() }
            hobbies.mList.forEachIndexed { i, h -> h.selected = i in picked }
            // The expected text is the picked names joined by commas, in list order.
            val tags = hobbies.mList.filter { it.selected }.joinToString(",") { it.name }
            hobbies.vb.tvAction.performClick()
            StandIn.backTo(edit, result = StandIn.resultOf(hobbies))
            // All three must agree before the next round: the row, the screen's mUser and the
            // server's tags.
            StandIn.waitForSettled("$tags shown and saved") { edit.vb.tvHobby.text.toString() == tags && edit.mUser!!.tags == tags && reload().tags == tags }
        }
        assertEquals("", edit.mPath)

        val again = profileAgain()
        // profileAgain is a new EditUserInfoActivity, so every row below comes from the server,
        // not from the screen that set it.
        assertEquals("小明", again.vb.etNick.text.toString())
        assertEquals("今天也要加油", again.vb.etSign.text.toString())
        assertEquals("男", again.vb.tvGender.text.toString())
        assertEquals(birthday, again.vb.tvBirthday.text.toString())
        // Only the second pick, item 1, remains.
        assertEquals("旅行", again.vb.tvHobby.text.toString())
        assertEquals("河北/石家庄", again.vb.tvHometown.text.toString())
        assertEquals("北京/北京市", again.vb.tvAddress.text.toString())
        assertTrue(again.mUser!!.avatar!!.startsWith("data:image/png"))
        val main = launch(MainActivity::class.java)
        // Selecting the mine item shows MineFragment; its avatar loads asynchronously, so the wait
        // looks for a red pixel once the fragment has a view.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mine
        waitFor("the avatar drawn on the mine tab") {
            main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().any { it.view != null && Color.RED in pixels(it.vb.ivAvatar) }
        }
    }

    /** A finger taps [value]'s row where its value stands, as a user opens it. */
    private fun tapRow(value: View) {
        // The value view's parent is taken as the row; the touch starts and ends at the same
        // point, 70% across and halfway down, so it lands as a tap.
        val row = value.parent as View
        StandIn.drag(row, row.width * 0.7f, row.height / 2f, row.width * 0.7f, row.height / 2f, 0)
        // Idling lets the click the touch produced run before the caller looks for what it opened.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun timeZoneWeekStartAndRingAreSavedAndReadBack() {
        val mine = mineTab("13600010003")
        var look = open(mine, mine.vb.flTimeZone, AppearanceActivity::class.java)
        // runCatching turns a throw while mSettings is read into not yet loaded; the zone list
        // must also have arrived before a zone is chosen.
        waitFor("the settings and zones") { runCatching { look.mSettings }.isSuccess && look.allData.result.isNotEmpty() }
        assertEquals("a new user's week starts on Sunday, as the month grid shows it", "周日", look.vb.tvXq.text.toString())
        look.vb.flTimeZone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val zones = look.supportFragmentManager.fragments.filterIsInstance<SelectTimeZoneDialog>().single().requireView()
        waitFor("the zone wheel") { zones.findViewById<WheelView>(R.id.wvView).adapter != null }
        // The wheel is set to the index of Asia/Tokyo in the zone list the screen loaded.
        zones.findViewById<WheelView>(R.id.wvView).currentItem = look.allData.result.indexOfFirst { it.value == "Asia/Tokyo" }
        zones.findViewById<View>(R.id.tvSure).performClick()
        look.vb.flXq.performClick()
        // The week-start picker has one wheel; item 0 is saved as week_start "1" and shows 周一.
        all(look.window.decorView).filterIsInstance<WheelView>().single().currentItem = 0
        clickText(look.window.decorView, "确定")
        // Both choices are checked on the server, not on screen.
        waitFor("both saved") { call("user/getSettings").asJsonObject.let { it["time_zone"].asString == "Asia/Tokyo" && it["week_start"].asString == "1" } }

        // A new AppearanceActivity must read the saved settings back from the server.
        look = launch(AppearanceActivity::class.java)
        // (The zone's label shows only when the zone list comes before the settings: both are asked at once.)
        waitFor("the settings read back") { look.vb.tvXq.text.toString() == "周一" }

        // back on MainActivity, the calendar's month grid starts on Monday
        val main = mine.requireActivity() as MainActivity
        StandIn.backTo(main)
        val grid = main.supportFragmentManager.fragments.filterIsInstance<CalenderFragment>().single().vb.mCalender
        // The Monday on or before the 1st: Joda numbers Monday 1 to Sunday 7, so if the 1st is a
        // Wednesday (3) it goes back 2 days. The first cell shows that day's number, or 今 when
        // that Monday is today.
        val monday = LocalDate().withDayOfMonth(1).let { it.minusDays(it.dayOfWeek - 1) }
        assertEquals(if (monday == LocalDate()) "今" else "${monday.dayOfMonth}", grid.getChildAt(0).findViewById<TextView>(R.id.tvDay).text.toString())

        waitFor("the settings on the mine tab") { runCatching { mine.mSettings }.isSuccess }
        val remind = open(mine, mine.vb.tvRemindSet, RemindSettingActivity::class.java)
        // Every media source gets a 1000 ms duration and no preparation delay, so tapping a ring
        // can play it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // five rings in a row, each chosen on return as the refresh on return goes out
        for ((row, ring) in listOf(1 to "dong", 2 to "安静", 3 to "Swagger", 4 to "纯音色", 5 to "清新")) {
            remind.vb.flPrompTone.performClick()
            val sound = next(remind, SetSoundActivity::class.java)
            // The ring list has eight items; rows 1 to 5 are tapped and row 0 never is.
            assertEquals(8, sound.vb.soundRecycle.adapter!!.itemCount)
            shadowOf(Looper.getMainLooper()).idle()
            // getChildAt needs the rows laid out, hence the idle above.
            sound.vb.soundRecycle.getChildAt(row).performClick()
            // Back, not a save button, returns the choice; the finished screen's result is then
            // handed to backTo.
            sound.onBackPressedDispatcher.onBackPressed()
            assertTrue(sound.isFinishing)
            StandIn.backTo(remind, result = StandIn.resultOf(sound))
            // Row n is saved as ring00 followed by n+1: row 1 gives ring002, row 5 gives ring006.
            val saved = "ring00${row + 1}"
            // The label, the screen's settings and the server must all show this round's ring
            // before the next round starts.
            StandIn.waitForSettled("$ring shown and saved") {
                remind.vb.tvPrompToneItem.text.toString() == ring && remind.mSettings.alert_ring == saved &&
                    call("user/getSettings").asJsonObject["alert_ring"].asString == saved
            }
        }
        // One tap on the friend-alert switch must leave allow_friend_alert false on the server.
        remind.vb.btnFriendReminderSwitch.performClick()
        waitFor("the switch saved") { !call("user/getSettings").asJsonObject["allow_friend_alert"].asBoolean }
        // The ring stays the last one chosen, ring006, after the switch is saved.
        assertEquals("ring006", call("user/getSettings").asJsonObject["alert_ring"].asString)
    }

    @Test
    fun feedbackIsSent() {
        val mine = mineTab("13600010004")
        val help = open(mine, mine.vb.tvHelp, HelpAndFeedbackActivity::class.java)
        // Both the feedback and a contact are filled before tv_right submits.
        help.vb.etFeedback.setText("提醒 有时不响")
        help.vb.etContactInfor.setText("me@example.com")
        help.findViewById<View>(R.id.tv_right).performClick()
        // The screen finishing marks the send as done; the toast is checked after that.
        waitFor("the feedback sent") { help.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // The text goes out as written, its inner space kept.
        assertEquals("提醒 有时不响", Mine.of(StandIn.server).feedback.last()[2])
    }

    @Test
    fun phoneIsChangedWithTheCodeSentToTheNewNumber() {
        val mine = mineTab("13600010005")
        val safe = open(mine, mine.vb.tvAccountSafe, AccountSafeActivity::class.java)
        safe.vb.tvPhone.performClick()
        val change = next(safe, ChangePhoneActivity::class.java)
        change.vb.etPhone.setText("13600019999")
        change.vb.tvGetCode.performClick()
        waitFor("the code sent") { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // The code the server last sent to the new number; the wrong one below is picked as in
        // LoginTest: 0000 gives 1111, anything else 0000.
        val code = StandIn.server.latestCode("13600019999")!!
        change.vb.etCode.setText(if (code == "0000") "1111" else "0000")
        change.vb.tvAction.performClick()
        waitFor("the wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A refused code keeps the screen open so the right code can be tried.
        assertFalse(change.isFinishing)
        change.vb.etCode.setText(code)
        change.vb.tvAction.performClick()
        waitFor("the phone changed") { change.isFinishing }
        // Both the app's stored user and the server now hold the new number.
        assertEquals("13600019999", Const.userInfo?.tel)
        assertEquals("13600019999", reload().tel)
    }

    @Test
    fun weChatIsBoundAndUnbound() {
        val mine = mineTab("13600010006")
        val safe = open(mine, mine.vb.tvAccountSafe, AccountSafeActivity::class.java)
        // Binding begins with the same not-installed toast; the callback is then delivered
        // directly.
        safe.vb.tvWx.performClick()
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        // The WeChat app, standing in: the user agrees and WeChat calls back with an auth code.
        launch(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = StandIn.server.issueWeChatCode("wx-mine-6")
        })
        // The label shows the server's WeChat nickname for the openId, and tvWx1 turns to the
        // unbind action.
        waitFor("WeChat bound") { safe.vb.tvWx.text.toString() == "微信号（微信wx-mine-6）" }
        assertEquals("解绑", safe.vb.tvWx1.text.toString())
        // Tapping the same row again unbinds, and the server's wxNickname becomes empty.
        safe.vb.tvWx.performClick()
        waitFor("WeChat unbound") { safe.vb.tvWx1.text.toString() == "绑定" }
        assertEquals("", reload().wxNickname)
    }

    @Test
    fun logOutAndAccountDeletionReturnToMainLoggedOut_andTheOldTokenNoLongerWorks_norBreaksFriendsLists() {
        // The friend account exists before the loop; its uid comes from the map the server's
        // signIn returns.
        val friend = StandIn.server.signIn("13600010017")["uid"] as Int
        var deleted = ""
        // Two rounds, one per button, each with its own number.
        for ((phone, button) in listOf("13600010007" to R.id.tvDelAccount, "13600010008" to R.id.tvDelAccount2)) {
            val mine = mineTab(phone)
            // Kept so the token can be tried again after the account is left.
            val token = Const.userInfo!!.token
            // Each round's user both sends the friend a request and is made their friend, so both
            // of the friend's lists get entries.
            call("friend/relationshipApply/send/$friend")
            Friends.of(StandIn.server).befriend(friend, Const.uid.toInt())
            // Holds the latest round's uid; after the loop that is 13600010008's.
            deleted = Const.uid
            val safe = open(mine, mine.vb.tvAccountSafe, AccountSafeActivity::class.java)
            safe.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The confirm dialog is a MessageDialog or MessageDialog2, whichever the button
            // raised; last picks the newest.
            val confirm = safe.supportFragmentManager.fragments.last { it is MessageDialog || it is MessageDialog2 }
            confirm.requireView().findViewById<View>(R.id.tvRight).performClick()
            // The test waits for the MainActivity intent and then consumes it with
            // nextStartedActivity.
            waitFor("MainActivity again") { shadowOf(safe).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(safe).nextStartedActivity.component?.className)
            assertFalse(Const.isLogin())
            // The kept token is now refused: call returns the envelope's code, 401, instead of
            // data.
            assertEquals(401, call("user/userInfo", token).asInt)
        }
        // Signing the deleted number in again yields a different uid, so that account was removed,
        // not just signed out.
        assertNotEquals("the deleted account is gone: the number signs up anew", deleted, StandIn.server.signIn("13600010008")["uid"].toString())
        val mine = mineTab("13600010017")
        val friends = open(mine, mine.vb.tvhy, AttentionUsersActivity::class.java)
        // Signed in as the friend, the list counts one person, so of the two accounts that
        // befriended them, one no longer shows.
        waitFor("the friends list, the deleted gone") { friends.vb.tvCount.text.toString() == "1人" }
        friends.vb.flNew.performClick()
        val requests = next(friends, NewFriendsActivity::class.java)
        // One request remains in the new-friends list.
        waitFor("the requests, the deleted gone") { requests.mList.size == 1 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cardShowsTheUserAndTheAppsDownloadCode_andScanOpensTheScanner() {
        val mine = mineTab("13600010009")
        val card = open(mine, mine.vb.tvMp, MyQRCodeActivity::class.java)
        // The card shows the nickname in both places.
        waitFor("the card") { card.vb.tvNick.text.toString() == "用户0009" }
        assertEquals("用户0009", card.vb.tvNick2.text.toString())
        // Native graphics lets pixels() see the drawn QR code; both black and white must appear.
        waitFor("the QR code drawn") { pixels(card.vb.ivQR).let { Color.BLACK in it && Color.WHITE in it } }
        // The app's download code as the card is handed it (Glide draws it): a QR code of the app's address.
        val code = ImageIO.read(Base64.getDecoder().decode(Const.userInfo!!.appDownloadQrcode!!.substringAfter(",")).inputStream())
        // getRGB gives ARGB ints row by row, the layout RGBLuminanceSource takes.
        val pixels = code.getRGB(0, 0, code.width, code.height, null, 0, code.width)
        assertEquals("https://app.example", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text)
        card.vb.tvCode.performClick()
        // tv_title2 in the dialog is the scan choice; allowPrompt then lets it past the prompt it
        // raises.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title2).performClick()
        StandIn.allowPrompt(card)
        waitFor("the scanner") { shadowOf(card).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(card).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, scan.intent.component?.className)
        // The scanner is started for a result with request code 7 and scanning from pictures
        // enabled.
        assertEquals(7, scan.requestCode)
        assertTrue(scan.intent.getBooleanExtra("is_enable_scan_from_pic", false))
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        val mine = mineTab("13600010010")
        val about = open(mine, mine.vb.tvSetting, ApplicationInformationActivity::class.java)
        // The about screen's version text ends with the one the mine tab shows.
        assertTrue(about.vb.tvAppVersion.text.toString().endsWith(mine.vb.tvAppVersion.text.toString()))
        about.vb.tvPrivacyStatement.performClick()
        val page = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The privacy row opens WebViewActivity with a url extra ending in page/user-privacy.
        assertTrue(page.getStringExtra("url")!!.endsWith("page/user-privacy"))
    }

    @Test
    fun inviteAsksForStorageThenSaysWeChatIsAbsent() {
        val mine = mineTab("13600010011")
        mine.vb.llYq.performClick()
        // tvPyq in the share dialog asks for storage first; once allowed, sharing stops at the
        // missing WeChat app.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPyq).performClick()
        StandIn.allowPrompt(mine.requireActivity())
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
    }

    /** The profile screen as it shows again on return (its onRestart reloads the profile). */
    private fun profileAgain() = launch(EditUserInfoActivity::class.java).also { edit ->
        waitFor("the profile reloaded") { edit.mUser != null }
    }

    /**
     * These helpers are also used by LoginTest.
     */
    companion object {
        /** Signs in, opens MainActivity and its mine tab, and waits for the user to show. */
        fun mineTab(phone: String): MineFragment {
            // StandIn.signIn puts the user in place before MainActivity launches, so the tab opens
            // signed in.
            StandIn.signIn(phone)
            return mineTabOf(launch(MainActivity::class.java))
        }

        /** Opens [main]'s mine tab and waits for the name it shows to be as [showing] wants (a signed-in user's by default). */
        fun mineTabOf(main: MainActivity, showing: (String) -> Boolean = { it.startsWith("用户") }): MineFragment {
            // Selecting the mine item makes MineFragment show; it is looked up on each poll
            // because it may not exist yet.
            main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mine
            var mine: MineFragment? = null
            waitFor("the mine tab showing the user") {
                mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
                // showing defaults to names starting with 用户; LoginTest passes exact names, the
                // signed-out one included.
                mine?.vb?.tvNick?.text?.toString()?.let(showing) == true
            }
            // Non-null here: the wait ends only after mine was found with a matching name.
            return mine!!
        }

        /** Taps [view] on the mine tab and opens what it started. */
        fun <T : Activity> open(mine: MineFragment, view: View, cls: Class<T>): T {
            // next takes the activity the tap started, from the fragment's host activity.
            view.performClick()
            return next(mine.requireActivity(), cls)
        }

        /** The signed-in user as the server now has it. */
        fun reload(): UserInfo = Gson().fromJson(call("user/userInfo"), UserInfo::class.java) ?: UserInfo()

        /** Asks the server directly with [token]; the envelope's data, or its code when refused. */
        fun call(path: String, token: String? = Const.userInfo?.token): JsonElement {
            // A POST with an empty form body and the token in a token header; a null token sends
            // an empty header. LoginTest uses this to end a sign-in on the server.
            val json = OkHttpClient().newCall(
                Request.Builder().url(StandIn.server.url() + path).header("token", token ?: "")
                    .post(FormBody.Builder().build()).build()
            ).execute().body()!!.string()
            val envelope = JsonParser.parseString(json).asJsonObject
            // On code 200 the data element is returned, otherwise the code itself, e.g. 401 for a
            // dead token, which callers read with asInt.
            return if (envelope["code"].asInt == 200) envelope["data"] else envelope["code"]
        }

        /**
         * Depth-first, each view before its children: a group holding a and b, where a holds c,
         * gives [group, a, c, b].
         */
        fun all(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

        /** The pixels [v] draws. */
        fun pixels(v: View): IntArray {
            // Drawn once at its laid-out size, so the view must have a non-zero width and height
            // or createBitmap throws.
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            // getPixels fills row by row with stride width, giving width×height ARGB ints that
            // callers search for exact colours.
            return IntArray(v.width * v.height).also { bitmap.getPixels(it, 0, v.width, 0, 0, v.width, v.height) }
        }

        /**
         * The texts of all TextViews under v in tree order, for checks on list contents.
         */
        fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

        /**
         * Clicks the first TextView, in tree order, whose text equals text exactly; first throws
         * if none does.
         */
        fun clickText(root: View, text: String) =
            all(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
    }
}
