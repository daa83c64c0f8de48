/*
 * Drives the friends screens end to end under Robolectric against one shared server. Each test
 * signs users in with actAs, opens activities through launch and next, then polls with waitFor
 * until rows, dialogs or toasts show up. The helpers build on each other: rows forces a
 * phone-sized layout, row and waitForRow pick a row by its tvNick text, dialog waits for a tagged
 * DialogFragment, and sendRequest chains a search, a row tap and the "iaf" dialog. The friends
 * handle sets up and checks relations on the server directly. PhoneBook answers contact queries
 * for the contacts test.
 */
package com.alribex.android.ui.attention

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.waitFor
import com.alribex.android.ui.calender.ChooseUserActivity2
import com.alribex.android.ui.calender.EventSeed
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.ui.mine.MineTest
import com.alribex.android.ui.mine.activity.MyQRCodeActivity
import com.example.qrcode.ScannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.Friends
import org.joda.time.LocalDate
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    /**
     * Shared by all tests; the card tests read qrcodeUrl and uid from its signIn result without
     * signing that user in on the device.
     */
    private val server = StandIn.server
    /**
     * Lets tests create or check friendships on the server directly, skipping the request flow the
     * UI would need.
     */
    private val friends = Friends.of(server)

    @After
    fun close() = StandIn.closeAll()

    /** Signs the user in on this device; returns their uid. */
    private fun actAs(tel: String): Int = StandIn.signIn(tel)["uid"] as Int

    /**
     * The type extra picks the list: the tests use 2 for the friends list (with tvCount and the
     * flNew inbox entry) and 1 for the muted list.
     */
    private fun friendsScreen(type: Int) =
        launch(AttentionUsersActivity::class.java, Intent().putExtra("type", type))

    /** The rows the list (or the list inside the view) [id] shows, laid out on a phone-sized screen. */
    private fun rows(a: Activity, id: Int): List<View> {
        // RecyclerView creates child views only during a layout pass, so without this explicit
        // measure and layout the list could report no children.
        a.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Depth-first search that returns the view itself if it is a RecyclerView, otherwise the
        // first one among its descendants, or null; the !! below then throws if [id] holds none.
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val rv = find(a.findViewById(id))!!
        // Only attached children come back, so rows scrolled past the 1920px height are not found.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Exact text match; rows with no tvNick (headers, empty-state rows) are skipped because the
     * lookup returns null.
     */
    private fun row(a: Activity, id: Int, text: String): View? =
        rows(a, id).firstOrNull { it.findViewById<TextView?>(R.id.tvNick)?.text?.toString() == text }

    private fun waitForRow(a: Activity, id: Int, text: String): View {
        // The latest toast goes into the timeout message so a failed wait shows the error the
        // screen reported.
        waitFor("row $text (toast: ${ShadowToast.getTextOfLatestToast()})") { row(a, id, text) != null }
        // Looked up again after the wait, because the adapter may rebind and replace the row view.
        return row(a, id, text)!!
    }

    private fun dialog(a: AppCompatActivity, tag: String): View {
        // A fragment can exist before its dialog shows, so this waits for isShowing rather than
        // just for the fragment.
        waitFor("dialog $tag") { (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        // The dialog's decorView is returned so callers can find the dialog's own views, which the
        // activity's findViewById would miss.
        return (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /**
     * showedToast matches any toast shown so far, not only the latest, so a later toast does not
     * hide this one.
     */
    private fun waitForToast(text: String) =
        waitFor("toast $text (last: ${ShadowToast.getTextOfLatestToast()})") { ShadowToast.showedToast(text) }

    private fun search(add: AddFriendsActivity, key: String) {
        // setText alone starts no search; the IME search action is what fires the screen's editor
        // listener.
        add.findViewById<EditText>(R.id.etSearch).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    }

    /** Finds the user by [key] on [add] and sends them a request with [msg]. */
    private fun sendRequest(add: AddFriendsActivity, key: String, nick: String, msg: String) {
        search(add, key)
        // tvState on a search result opens the request dialog tagged "iaf".
        waitForRow(add, R.id.rvList, nick).findViewById<View>(R.id.tvState).performClick()
        dialog(add, "iaf").run {
            findViewById<EditText>(R.id.etContent).setText(msg)
            findViewById<View>(R.id.tvSure).performClick()
        }
    }

    /**
     * One user sends a request with a message, the other replies in the inbox and then agrees, and
     * both lists end up showing each other.
     */
    @Test
    fun requestWithMessage_repliedAndAgreed_bothListEachOther() {
        // The callee signs in first so the account exists; the later sign-in is the user the
        // screens then act as.
        actAs("13611110002")
        actAs("13611110001")
        val list = friendsScreen(2)
        // The title bar's right button on the friends list leads to AddFriendsActivity.
        list.findViewById<View>(cn.kt.baselib.R.id.tv_right).performClick()
        val add = next(list, AddFriendsActivity::class.java)
        sendRequest(add, "13611110002", "用户0002", "我是0001")
        waitForToast("发送成功")

        actAs("13611110002")
        val bList = friendsScreen(2)
        bList.findViewById<View>(R.id.flNew).performClick()
        val inbox = next(bList, NewFriendsActivity::class.java)
        // The reply dialog has no fragment tag, so it is reached through
        // ShadowDialog.getLatestDialog.
        waitForRow(inbox, R.id.recycler, "用户0001").findViewById<View>(R.id.reply).performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.tv_title).setText("你好")
            findViewById<View>(R.id.tv_yes).performClick()
        }
        // Expects one inbox row whose nested thread holds two messages: the request's message and
        // the reply just sent.
        waitFor("the reply in the thread") { rows(inbox, R.id.recycler).size == 1 && (rows(inbox, R.id.recycler)[0].findViewById<RecyclerView>(R.id.rvList).adapter?.itemCount ?: 0) == 2 }
        row(inbox, R.id.recycler, "用户0001")!!.findViewById<View>(R.id.tvAction).performClick()
        // Confirming the "iaf" dialog without touching its wheel keeps the default choice, which
        // adds the friend; blockedRequester_isRefusedNextTime picks item 2 instead.
        dialog(inbox, "iaf").findViewById<View>(R.id.tvSure).performClick()
        waitFor("已添加") { row(inbox, R.id.recycler, "用户0001")?.findViewById<TextView>(R.id.tvAction)?.text == "已添加" }

        // A fresh list for the accepting user must already show the requester before the test
        // switches sides.
        waitForRow(friendsScreen(2), R.id.indexLayout, "用户0001")
        actAs("13611110001")
        val aList = friendsScreen(2)
        waitForRow(aList, R.id.indexLayout, "用户0002")
        // With exactly one friend the counter reads "1人".
        assertEquals("1人", aList.findViewById<TextView>(R.id.tvCount).text.toString())
        aList.findViewById<EditText>(R.id.etSearch).setText("没有")
        // A search that matches nobody shows the kon empty view.
        waitFor("the search to leave none") { aList.findViewById<View>(R.id.kon).visibility == View.VISIBLE }
    }

    @Test
    fun friendSettings_remarkMuteUnmuteBlockReportDelete() {
        val b = actAs("13611110012")
        val a = actAs("13611110011")
        // Friendship is set up on the server so the test starts straight at the settings screen.
        friends.befriend(a, b)
        val list = friendsScreen(2)
        // Tapping the row's Swipe content, not a swipe action, opens FriendInfoActivity.
        waitForRow(list, R.id.indexLayout, "用户0012").findViewById<View>(R.id.Swipe).performClick()
        val settings = next(list, FriendInfoActivity::class.java)
        waitFor("the friend's details") { settings.findViewById<EditText>(R.id.etNick).text.toString() == "用户0012" }
        settings.findViewById<EditText>(R.id.etNick).setText("老同学")
        settings.findViewById<View>(cn.kt.baselib.R.id.tv_right).performClick()
        // The screen finishes once the remark is saved, so isFinishing is the signal to go on.
        waitFor("remark saved") { settings.isFinishing }
        // From now on the list shows the remark instead of the nickname.
        waitForRow(friendsScreen(2), R.id.indexLayout, "老同学")

        // The id extra is the friend's uid passed as a String, e.g. uid 42 becomes "42".
        val again = launch(FriendInfoActivity::class.java, Intent().putExtra("id", "$b"))
        waitFor("details") { again.findViewById<EditText>(R.id.etNick).text.toString() == "老同学" }
        // tvNoticeState mutes the friend; the muted list then shows them under the remark.
        again.findViewById<View>(R.id.tvNoticeState).performClick()
        waitForToast("已屏蔽")
        val muted = friendsScreen(1)
        waitForRow(muted, R.id.indexLayout, "老同学").findViewById<View>(R.id.tvDel).performClick()
        waitForToast("已移除")
        // Removing the only muted friend leaves the list empty, which shows kon.
        waitFor("muted list empty") { muted.findViewById<View>(R.id.kon).visibility == View.VISIBLE }

        again.findViewById<View>(R.id.tvBlackState).performClick()
        // isSelected on tvBlackState reflects the block state.
        waitFor("blocked") { again.findViewById<View>(R.id.tvBlackState).isSelected }
        val reopened = launch(FriendInfoActivity::class.java, Intent().putExtra("id", "$b"))
        // A freshly launched screen must show the block, so the state comes from the server and
        // not from the first screen's toggle.
        waitFor("block state from the server") { reopened.findViewById<View>(R.id.tvBlackState).isSelected }

        reopened.findViewById<View>(R.id.llTs).performClick()
        // llTs opens the report form; its right button submits the entered text.
        val report = next(reopened, TsInfoActivity::class.java)
        report.findViewById<EditText>(R.id.tsInfo).setText("发广告")
        report.findViewById<View>(cn.kt.baselib.R.id.tv_right).performClick()
        waitForToast("投诉成功")

        reopened.findViewById<View>(R.id.tvDelete).performClick()
        waitFor("deleted") { reopened.isFinishing }
        // Deleting finishes the screen, and the server check confirms the friendship is gone, not
        // only the UI.
        assertFalse(friends.areFriends(a, b))
    }

    /**
     * The chooser opened from the muted list mutes the picked friend, and when reopened it does
     * not count a friend who is already muted.
     */
    @Test
    fun mutingThroughChooser_marksThoseAlreadyMuted() {
        val b = actAs("13611110022")
        val c = actAs("13611110023")
        val a = actAs("13611110021")
        friends.befriend(a, b)
        friends.befriend(a, c)
        val muted = friendsScreen(1)
        waitFor("empty muted list") { muted.findViewById<View>(R.id.kon).visibility == View.VISIBLE }
        muted.findViewById<View>(cn.kt.baselib.R.id.tv_right).performClick()
        val chooser = next(muted, ChooseUserActivity2::class.java)
        waitForRow(chooser, R.id.indexLayout, "用户0022").performClick()
        // The chooser's right button confirms the selection, which mutes the picked friend.
        chooser.findViewById<View>(cn.kt.baselib.R.id.tv_right).performClick()
        waitForToast("已屏蔽")
        val again = friendsScreen(1)
        waitForRow(again, R.id.indexLayout, "用户0022")
        again.findViewById<View>(cn.kt.baselib.R.id.tv_right).performClick()
        val chooser2 = next(again, ChooseUserActivity2::class.java)
        waitForRow(chooser2, R.id.indexLayout, "用户0022").performClick()
        waitForRow(chooser2, R.id.indexLayout, "用户0023").performClick()
        // Both rows were tapped but only the unmuted friend counts, so tapping an already-muted
        // row does not add to the selection.
        assertEquals("已选1人", chooser2.findViewById<TextView>(R.id.tvSelectCount).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pictureOfACardIsDecoded_andFindsItsOwner() {
        val b = server.signIn("13611110032")
        actAs("13611110031")
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "card.png")
        // qrcodeUrl is a data URI; the text after "base64," is decoded to the PNG bytes of the
        // user's card.
        png.writeBytes(Base64.decode((b["qrcodeUrl"] as String).substringAfter("base64,"), Base64.DEFAULT))
        val add = launch(AddFriendsActivity::class.java)
        add.findViewById<View>(R.id.tvScan).performClick()
        StandIn.allowPrompt(add)
        waitFor("the scanner") { shadowOf(add).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(add).nextStartedActivityForResult
        // The scanner must be started with scanning from a picture enabled, otherwise its menu
        // item could not be used.
        assertTrue(scan.intent.getBooleanExtra("is_enable_scan_from_pic", false))
        // The scanner is launched by hand with the same intent, standing in for the start the
        // shadow only recorded.
        val scanner = launch(ScannerActivity::class.java, scan.intent)
        shadowOf(scanner).clickMenuItem(com.example.qrcode.R.id.scan_from_picture)
        val pick = shadowOf(scanner).nextStartedActivityForResult.intent
        // The picked image is handed back as a file Uri, just as a gallery result would carry it.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitFor("the decoded card (toast: ${ShadowToast.getTextOfLatestToast()})") { scanner.isFinishing }
        assertEquals(4, shadowOf(scanner).resultCode)
        // The decoded content is a search path ending in the owner's uid, e.g. uid 7 gives
        // "/search/key/7".
        assertEquals("/search/key/${b["uid"]}", shadowOf(scanner).resultIntent.getStringExtra("result_content"))
        shadowOf(add).receiveResult(scan.intent, 4, shadowOf(scanner).resultIntent)
        // AddFriendsActivity runs that search and lists the card's owner.
        waitForRow(add, R.id.rvList, "用户0032")
    }

    /**
     * A card picked from the album on My QR code opens the owner's info, then their page, which
     * shows only the events shared with the viewer and lets the viewer follow them.
     */
    @Test
    fun pictureOfACardPickedOnMyCard_opensItsOwnersPage_withTheirEventsSharedWithMe_whereTheyAreFollowed() {
        // The viewer exists only on the server here; the owner is signed in on the device while
        // the events are seeded.
        val a = server.signIn("13611110061")["uid"] as Int
        val b = StandIn.signIn("13611110062")
        EventSeed.save("Hike", LocalDate().plusDays(1), "eventFriendIds" to "$a")
        EventSeed.save("Swim", LocalDate().plusDays(2), "eventFriendIds" to "$a")
        // The third event has no eventFriendIds, so the viewer's check expects it to be left out.
        EventSeed.save("Alone", LocalDate().plusDays(3))
        val app = RuntimeEnvironment.getApplication()
        val png = File(app.cacheDir, "card2.png")
        png.writeBytes(Base64.decode((b["qrcodeUrl"] as String).substringAfter("base64,"), Base64.DEFAULT))
        // The Mine tab is opened as the viewer.
        val mine = MineTest.mineTab("13611110061")
        val card = MineTest.open(mine, mine.vb.tvMp, MyQRCodeActivity::class.java)
        card.findViewById<View>(R.id.tvCode).performClick()
        // The third option of the dialog that tvCode opens starts the album pick.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title3).performClick()
        StandIn.allowPrompt(card)
        waitFor("the album") { shadowOf(card).peekNextStartedActivityForResult() != null }
        // The pick was started for a result, and its intent is taken here to answer it.
        val album = shadowOf(card).nextStartedActivity
        shadowOf(card).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitFor("the owner's card") { shadowOf(card).peekNextStartedActivity() != null }
        val owner = next(card, FriendInfoActivity2::class.java)
        waitFor("the owner's card") { owner.findViewById<TextView>(R.id.tvNick).text == "用户0062" }
        owner.findViewById<View>(R.id.tvGr).performClick()
        val page = next(owner, OtherInfoActivity::class.java)
        waitFor("the owner's page") { page.findViewById<TextView>(R.id.tvNick).text == "用户0062" }
        // Exactly the two shared events, in this order; "Alone" must not appear.
        waitFor("their events") { rows(page, R.id.rvList).mapNotNull { it.findViewById<TextView?>(R.id.tvTitle)?.text?.toString() } == listOf("Hike", "Swim") }
        rows(page, R.id.rvList)[1].performClick()
        // The second row is "Swim", and tapping it opens an EventDetailDialog showing that title.
        waitFor("the event's detail") { page.supportFragmentManager.fragments.filterIsInstance<EventDetailDialog>().firstOrNull()?.view?.findViewById<TextView>(R.id.tvTitle)?.text == "Swim" }
        page.findViewById<View>(R.id.ivFollow).performClick()
        // Checked on the server: the owner's uid must now be among those the viewer follows.
        waitFor("followed") { Friends.of(server).followedBy(a).contains(b["uid"]) }
    }

    @Test
    fun unknownKeyFindsNone_andForeignCodesAreRefused() {
        actAs("13611110041")
        // A scan result that is not one of the app's own codes is refused with a toast as the
        // screen opens.
        val add = launch(AddFriendsActivity::class.java, Intent().putExtra("result", "https://example.com/x"))
        waitForToast("无法识别该二维码")
        search(add, "没有这个人")
        // A search with no match still yields one adapter item.
        waitFor("an answer") { add.findViewById<View>(R.id.rvList).visibility == View.VISIBLE && add.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount == 1 }
        // That single item has no tvNick, so it is an empty-state row and not a user.
        assertTrue(rows(add, R.id.rvList).none { it.findViewById<TextView?>(R.id.tvNick) != null })
    }

    @Test
    fun blockedRequester_isRefusedNextTime() {
        // The first user signs in once so the account exists, then again after the callee so the
        // screens act as them.
        actAs("13611110051")
        val b = actAs("13611110052")
        actAs("13611110051")
        // Searches by the callee's uid as text, with an empty request message.
        sendRequest(launch(AddFriendsActivity::class.java), "$b", "用户0052", "")
        waitForToast("发送成功")
        actAs("13611110052")
        val inbox = launch(NewFriendsActivity::class.java)
        waitForRow(inbox, R.id.recycler, "用户0051").findViewById<View>(R.id.tvAction).performClick()
        dialog(inbox, "iaf").run {
            // Wheel item 2 is the choice that blocks the requester, shown afterwards as "已拉黑".
            findViewById<com.contrarywind.view.WheelView>(R.id.wvView).currentItem = 2
            findViewById<View>(R.id.tvSure).performClick()
        }
        waitFor("已拉黑") { row(inbox, R.id.recycler, "用户0051")?.findViewById<TextView>(R.id.tvAction)?.text == "已拉黑" }
        actAs("13611110051")
        sendRequest(launch(AddFriendsActivity::class.java), "$b", "用户0052", "")
        // A blocked requester's next request is refused by the server with this toast.
        waitForToast("对方已拒绝接收你的好友申请")
    }

    @Test
    fun contacts_listRegisteredAndUnregistered_andMarkAnInvitation() {
        actAs("13611110062")
        actAs("13611110061")
        // rows lives in the companion object and outlasts each test in the same JVM, so it is
        // cleared first.
        PhoneBook.rows.clear()
        // The number is stored with spaces; the screen is expected to show it without them and to
        // mark it as belonging to a registered user.
        PhoneBook.add(1, "Bob", "136 1111 0062")
        PhoneBook.add(2, "Zed", "13711110063")
        // Registering under the ContactsContract authority sends the app's contact queries to
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val add = launch(AddFriendsActivity::class.java)
        add.findViewById<View>(R.id.tvContacts).performClick()
        val contacts = next(add, ContactsActivity::class.java)
        StandIn.allowPrompt(contacts)
        val bob = waitForRow(contacts, R.id.indexLayout, "Bob")
        assertEquals("13611110062", bob.findViewById<TextView>(R.id.tvInfo).text.toString())
        assertTrue(bob.findViewById<View>(R.id.ivState).isSelected)
        val zed = waitForRow(contacts, R.id.indexLayout, "Zed")
        assertFalse(zed.findViewById<View>(R.id.ivState).isSelected)
        // Tapping the state of an unregistered contact sends an invitation, and the row then reads
        // "已邀请".
        zed.findViewById<View>(R.id.ivState).performClick()
        waitForToast("邀请成功")
        waitFor("marked invited") { row(contacts, R.id.indexLayout, "Zed")?.findViewById<TextView>(R.id.tvState)?.text == "已邀请" }
    }

    /** The device's contacts: rows of ContactsContract.Data, a name row and a phone row per contact. */
    class PhoneBook : ContentProvider() {
        /**
         * Static, so the test fills it before the provider is set up and every query reads it.
         */
        companion object {
            val rows = ArrayList<Map<String, Any?>>()

            fun add(id: Long, name: String, tel: String) {
                // Each contact gets two Data rows sharing raw_contact_id; _id is id*10 for the
                // name row and id*10+1 for the phone row, e.g. id 2 gives 20 and 21.
                rows += mapOf("raw_contact_id" to id, "mimetype" to ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "data1" to name, "_id" to id * 10)
                // data2 = 2 is Phone.TYPE_MOBILE.
                rows += mapOf("raw_contact_id" to id, "mimetype" to ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1" to tel, "data2" to 2, "_id" to id * 10 + 1)
            }
        }

        /**
         * Returning true tells Android the provider loaded.
         */
        override fun onCreate() = true
        /**
         * Ignores uri, selection, args and sort and returns every row, with columns in projection
         * order; a key missing from a row comes back null, and a null projection throws at the !!.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { r -> addRow(projection!!.map { r[it] }) } }

        /**
         * The provider answers queries only: getType, insert, delete and update all report nothing
         * done.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
