/*
 * Exercises event sets through MainActivity under Robolectric, with the screen set to 1000dp tall.
 * Tests sign in, sometimes seed sets straight through Api posts with saveSet, and reach the set
 * list with setsPage, which picks the calendar tab's page from its title menu. They check what the
 * lists show by reading adapter data through titles, and server state through sets. Some flows go
 * on to the set detail, the event editor and the follow tab.
 */
package com.alribex.android.ui.attention

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.signIn
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.AttentionActivity
import com.alribex.android.bean.User
import com.alribex.android.net.Api
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.AddEventActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.ui.eventlist.EventSetListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Event sets from MainActivity: the list on the calendar tab's page 3, create, edit, delete, detail, the follow tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SetsTest {
    /**
     * Runs after every test, failed ones included.
     */
    @After
    fun close() = StandIn.closeAll()

    @Test
    fun twoSetsCreatedPinnedFirst() {
        signIn("13600008001")
        val main = launch(MainActivity::class.java)
        // Page 3 of the calendar tab is the event-set list.
        var page = setsPage(main, 3)
        for (title in listOf("Trip", "Work")) {
            page.requireView().findViewById<View>(R.id.btnAdd).performClick()
            val create = next(main, CreateActActivity::class.java)
            create.findViewById<EditText>(R.id.etTitle).setText(title)
            // Only "Trip" is pinned; "Work" is saved unpinned.
            if (title == "Trip") create.findViewById<View>(R.id.tvSetTop).performClick()
            create.findViewById<View>(R.id.tv_right).performClick()
            waitFor("saved") { create.isFinishing }
        }
        // Switching to page 0 and back resumes the list again so it reloads the new sets.
        setsPage(main, 0)
        page = setsPage(main, 3)
        // The adapter holds section headers as items with titles: the pinned set follows "置顶", the
        // other follows "全部".
        waitFor("pinned first") { titles(page.adapter) == listOf("置顶", "Trip", "全部", "Work") }
    }

    @Test
    fun eventAddedFromTheDetailShowsInItsTimeline() {
        signIn("13600008002")
        // Seeded through the API, so the list already has one set when it opens.
        saveSet("Trip")
        val main = launch(MainActivity::class.java)
        val page = setsPage(main, 3)
        var detail = openDetail(main, page)
        detail.findViewById<View>(R.id.btnAdd).performClick()
        val add = next(detail, AddEventActivity::class.java)
        // An event started from a set's detail comes prefilled with that set's title.
        assertEquals("Trip", add.findViewById<TextView>(R.id.tvActEmpty).text.toString())
        add.findViewById<EditText>(R.id.etTitle).setText("Packing")
        // tv_right2 saves the event and finishes the editor.
        add.findViewById<View>(R.id.tv_right2).performClick()
        waitFor("event saved") { add.isFinishing }

        // The detail is opened again so its timeline reloads with the new event.
        detail = openDetail(main, page)
        val timeline = detail.findViewById<RecyclerView>(R.id.rv2)
        waitFor("the event in the timeline") { timeline.childCount == 1 }
        assertEquals("Packing", timeline.getChildAt(0).findViewById<TextView>(R.id.tvInfo).text.toString())
        timeline.getChildAt(0).performClick()
        waitFor("event detail sheet") {
            detail.supportFragmentManager.fragments.filterIsInstance<EventDetailDialog>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.tvTitle)?.text == "Packing"
        }
        // The title bar's right button shares the set, and StandIn.shareToWeChatChat follows that
        // share.
        detail.findViewById<View>(R.id.tv_right).performClick()
        StandIn.shareToWeChatChat()
    }

    @Test
    fun setEditedThenDeleted() {
        signIn("13600008003")
        saveSet("Old")
        val main = launch(MainActivity::class.java)
        var page = setsPage(main, 3)
        // Needs both the data and a bound view holder, since recyclerRow is null until row 0 is
        // laid out.
        waitFor("row") { page.mList.isNotEmpty() && page.recyclerRow(0) != null }
        page.recyclerRow(0)!!.findViewById<View>(R.id.tvEdit).performClick()
        val edit = next(main, CreateActActivity::class.java)
        val title = edit.findViewById<EditText>(R.id.etTitle)
        // The edit screen loads the set's title after it opens, so the test waits before
        // overwriting it.
        waitFor("prefilled") { title.text.toString() == "Old" }
        title.setText("New")
        edit.findViewById<View>(R.id.tv_right).performClick()
        waitFor("saved") { edit.isFinishing }
        setsPage(main, 0)
        page = setsPage(main, 3)
        waitFor("renamed") { titles(page.adapter) == listOf("New") }

        page.recyclerRow(0)!!.findViewById<View>(R.id.tvDel).performClick()
        // Deletion must empty both the page's list and the server's.
        waitFor("deleted") { page.mList.isEmpty() && sets().isEmpty() }
    }

    @Test
    fun blankTitleIsRefused() {
        signIn("13600008004")
        val create = launch(CreateActActivity::class.java)
        val save = create.findViewById<View>(R.id.tv_right)
        // Save starts disabled while the title is empty.
        assertFalse(save.isEnabled)
        // A whitespace-only title enables the button, but saving is still refused with the "请输入标题"
        // toast and nothing is stored.
        create.findViewById<EditText>(R.id.etTitle).setText("   ")
        save.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        assertEquals(0, sets().size)
    }

    @Test
    fun followTabListsAFollowedUserAndTheSets() {
        // The user to follow exists only on the server.
        val followed = StandIn.server.signIn("13600008006")["uid"]
        signIn("13600008005")
        saveSet("Trip")
        // Follows that user through the API before MainActivity starts, so the follow tab loads
        // them.
        Api.get().post("friend/changeShip/$followed/1", mapOf<String, Any>()).blockingFirst()
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.attention
        lateinit var feed: AttentionFragment
        waitFor("the follow tab") {
            // The fragment is captured only once its view exists, since requireView below would
            // throw otherwise.
            main.supportFragmentManager.fragments.filterIsInstance<AttentionFragment>().firstOrNull()?.takeIf { it.view != null }?.also { feed = it } != null
        }
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rvActivityList)
        waitFor("the set in the feed") { titles(list.adapter) == listOf("Trip") }
        // The followed-users list holds User items; only the followed user's nick is expected.
        val care = (feed.requireView().findViewById<RecyclerView>(R.id.rvAttentionList).adapter as BaseQuickAdapter<*, *>).data
        assertEquals(listOf("用户8006"), care.map { (it as User).nick })

        feed.requireView().findViewById<View>(R.id.tvMoreAct).performClick()
        val all = next(main, ActListActivity::class.java)
        waitFor("the set in the list") { titles(all.adapter) == listOf("Trip") }
        list.getChildAt(0).performClick()
        // Tapping the set in the feed opens its detail.
        next(main, ActDetailActivity::class.java)
    }

    private fun saveSet(title: String) {
        val params = mapOf("title" to title, "note" to "", "top" to 0, "canEdit" to 0, "eventFriendIds" to "")
        // Fails the test unless the server answers with code 200.
        assertEquals(200, JsonParser.parseString(Api.get().post("activity/save", params).blockingFirst().string()).asJsonObject["code"].asInt)
    }

    private fun sets(): List<AttentionActivity> {
        val data = JsonParser.parseString(Api.get().post("activity/list").blockingFirst().string()).asJsonObject["data"]
        // Gson maps the response's data array to AttentionActivity items.
        return Gson().fromJson(data, Array<AttentionActivity>::class.java).toList()
    }

    /** Picks a page of the calendar tab through its title menu (3 = the event-set list). */
    private fun setsPage(main: MainActivity, index: Int): EventSetListFragment {
        // rl_caidan opens the title menu as a popup window, found through the application shadow.
        main.findViewById<View>(R.id.rl_caidan).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Index 3 taps ll_5; every other index taps ll_1, so 0 and any other value land on the
        // same page.
        menu.findViewById<View>(if (index == 3) R.id.ll_5 else R.id.ll_1).performClick()
        // single() throws unless exactly one EventSetListFragment exists.
        val page = main.supportFragmentManager.fragments.filterIsInstance<EventSetListFragment>().single()
        // For index 3 waits until the list resumes; for any other index waits until it is no
        // longer resumed.
        waitFor("page $index") { page.isResumed == (index == 3) }
        return page
    }

    private fun openDetail(main: MainActivity, page: EventSetListFragment): ActDetailActivity {
        waitFor("row") { page.mList.isNotEmpty() && page.recyclerRow(0) != null }
        page.recyclerRow(0)!!.findViewById<View>(R.id.flContent).performClick()
        val detail = next(main, ActDetailActivity::class.java)
        // The expected title is fixed to "Trip", so this only works when row 0 is a set with that
        // title.
        waitFor("detail") { detail.findViewById<TextView>(R.id.tv_title).text == "Trip" }
        return detail
    }

    private fun EventSetListFragment.recyclerRow(i: Int) =
        requireView().findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(i)?.itemView

    /**
     * Every item must be an AttentionActivity, header items included.
     */
    private fun titles(adapter: Any?) = (adapter as BaseQuickAdapter<*, *>).data.map { (it as AttentionActivity).title }
}
