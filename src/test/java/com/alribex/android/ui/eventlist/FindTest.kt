/*
 * Tests the find tab's pool list and its category settings screen under Robolectric. findTab signs
 * in, taps the find tab and waits for the first ten rows. row forces a fixed-size layout so that
 * any position has a view to tap. poolItemsInCalendar reads the calendar tab's agenda for a day to
 * see which pool items were added there. Additions and removals are confirmed three ways: the
 * list's checked flags, the row's visible controls and the calendar agenda.
 */
package com.alribex.android.ui.eventlist

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.settle
import com.alribex.android.StandIn.waitFor
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.attention.FindSettingActivity
import com.alribex.android.bean.DayEvent
import com.alribex.android.ui.calender.CalenderFragment
import com.alribex.android.ui.calender.EventSeed.save
import com.alribex.android.ui.calender.FestivalActivity2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.necer.calendar.BaseCalendar
import org.joda.time.LocalDate
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FindTest {
    @After
    fun close() = StandIn.closeAll()

    /** Signed in as a new user, MainActivity's find tab opened by a tap, its first page listed. */
    private fun findTab(phone: String): Pair<MainActivity, FindFragment> {
        StandIn.signIn(phone)
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.find).performClick()
        waitFor("the find tab") { main.supportFragmentManager.fragments.any { it is FindFragment } }
        val find = main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
        // The first page holds 10 items.
        settle("the first page") { find.mList.size == 10 }
        return main to find
    }

    /** A list row laid out, as the screen shows it. */
    private fun row(find: FindFragment, position: Int) = row(find.vb.recycler, position)

    private fun row(recycler: RecyclerView, position: Int): View {
        recycler.scrollToPosition(position)
        // An explicit measure and layout at 1080 by 4000 px gives the scrolled-to position a view
        // holder without waiting for a frame.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun shown(row: View, id: Int) = row.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun poolListsPageByPage_addedIsChecked_removedUnchecked_rowOpensDetail() {
        val (main, find) = findTab("13600007001")
        // A new user has no item checked.
        assertTrue(find.mList.all { !it.checked })
        settle("the refresh to end") { find.vb.refresh.state == RefreshState.None }
        // Load-more starts only after the first refresh has ended.
        find.vb.refresh.autoLoadMore()
        settle("the second page") { find.mList.size == 20 }
        // Twenty distinct jdids prove that the second page repeats nothing from the first.
        assertEquals(20, find.mList.map { it.jdid }.toSet().size)

        val title = find.mList[1].title
        row(find, 1).findViewById<View>(R.id.tvAdd).performClick()
        waitFor("the added row") { find.mList[1].checked }
        // Once an item is added, its row shows tvYtj and ivDel.
        assertTrue(shown(row(find, 1), R.id.tvYtj) && shown(row(find, 1), R.id.ivDel))

        row(find, 1).performClick()
        val detail = next(main, FestivalActivity2::class.java)
        waitFor("the detail") { detail.vb.tvHolidayName.text == title }
        assertTrue(detail.vb.tvYtj.visibility == View.VISIBLE)
        // Share to a WeChat chat: the SDK finds no WeChat app here.
        detail.findViewById<View>(R.id.tv_right).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ivBottomPopWX).performClick()
        settle("the share answer") { ShadowToast.getTextOfLatestToast() == "手机上微信版本不支持分享到聊天会话" }
        detail.finish()
        // The calendar agenda of the item's day holds exactly this pool item.
        assertEquals(listOf(title), poolItemsInCalendar(main, find.mList[1].eventTime, "after adding"))
        main.vb.bottomNavigation.selectedItemId = R.id.find

        find.setNet() // a pull to refresh
        // After a refresh the added item is still checked, so the flag comes from the server and
        // not only from the row's local state.
        settle("the refreshed list") { find.mList.size == 10 && find.mList.single { it.title == title }.checked }
        row(find, 1).findViewById<View>(R.id.ivDel).performClick()
        waitFor("the removed row") { !find.mList[1].checked }
        assertTrue(shown(row(find, 1), R.id.tvAdd))
        find.setNet()
        settle("the list again") { find.mList.size == 10 && find.mList.none { it.checked } }
        // After removal, the item's day has no pool items left.
        assertEquals(listOf<String>(), poolItemsInCalendar(main, find.mList.single { it.title == title }.eventTime, "after removing"))
    }

    /**
     * The pool items in the calendar's agenda of [day] (yyyy-MM-dd): the day is shown on the
     * calendar tab, and the agenda read once it holds [marker], an event saved on that day now.
     */
    private fun poolItemsInCalendar(main: MainActivity, day: String, marker: String): List<String> {
        // The marker event is saved first, so reading the agenda waits until that day's data has
        // loaded and includes it.
        save(marker, LocalDate.parse(day))
        main.vb.bottomNavigation.selectedItemId = R.id.calender
        var jumped: CalenderFragment? = null
        var agenda = listOf<DayEvent>()
        settle("the agenda of $day") {
            val cal = main.supportFragmentManager.fragments.filterIsInstance<CalenderFragment>()
                .lastOrNull { it.isResumed && it.view?.isAttachedToWindow == true } ?: return@settle false
            // Jumps once per fragment instance. If a new CalenderFragment replaces the old one, it
            // is jumped again.
            if (cal !== jumped) {
                cal.requireView().findViewById<BaseCalendar>(R.id.mCalender).jumpDate(day)
                jumped = cal
            }
            agenda = (cal.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>).data.map { it as DayEvent }
            agenda.any { it.title == marker }
        }
        // Only eventType 3 rows count as pool items.
        return agenda.filter { it.eventType == 3 }.map { it.title }
    }

    private fun settings(main: MainActivity): FindSettingActivity {
        main.findViewById<View>(R.id.ivIcon).performClick()
        val settings = next(main, FindSettingActivity::class.java)
        // The settings list shows two categories.
        waitFor("the categories") { settings.mList.size == 2 }
        return settings
    }

    /** Saves the settings and goes back to MainActivity, which refreshes the list. */
    private fun save(main: MainActivity, settings: FindSettingActivity, find: FindFragment, listed: (FindFragment) -> Boolean) {
        settings.vb.tvCommit.performClick()
        waitFor("the saved settings") { settings.isFinishing }
        // the user's time on the settings: the list's own refresh indicator (2 s) has ended
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        StandIn.backTo(main)
        settle("the list of the chosen categories") { listed(find) }
    }

    @Test
    fun afterChoosingOneCategoryOnlyItsItemsAreListed() {
        val (main, find) = findTab("13600007002")
        var settings = settings(main)
        row(settings.vb.recycler, 1).performClick()
        // Picking row 1 of the first list leaves one selected entry, titled 二十四节气.
        assertEquals("二十四节气", settings.list.single().title)
        row(settings.vb.recycler2, 0).performClick()
        // That category has nine items, all of it.
        save(main, settings, find) { it.mList.size == 9 && it.mList.all { i -> i.cateTitle == "二十四节气" } }
        // Fewer than ten items: load-more asks for no next page.
        settle("the refresh to end") { find.vb.refresh.state == RefreshState.None }
        find.vb.refresh.autoLoadMore()
        settle("load-more") { find.vb.refresh.state == RefreshState.Loading }
        // The load-more state reaches Loading, yet the page counter p stays 0 and the list stays
        // at 9.
        assertEquals(0, find.p)
        assertEquals(9, find.mList.size)

        // The settings show the saved choice; a group cleared and another selected whole lists that group.
        settings = settings(main)
        // The saved choice comes back as the single id "4".
        assertEquals(listOf("4"), settings.listId)
        row(settings.vb.recycler, 1).performClick()
        settings.vb.tvQx.performClick()
        row(settings.vb.recycler, 0).performClick()
        settings.vb.tvQx.performClick()
        // Tapping tvQx after row 1 clears that group. After row 0 it selects the whole group,
        // giving ids 1, 2 and 3.
        assertEquals(listOf("1", "2", "3"), settings.listId)
        // Ten items, none from the cleared category.
        save(main, settings, find) { it.mList.size == 10 && it.mList.none { i -> i.cateTitle == "二十四节气" } }
    }
}
