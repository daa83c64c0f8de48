/*
 * Exercises the calendar tab's timeline page and four-quadrant page, both opened through openPage
 * from the home title menu. Tests seed events with EventSeed and read the fragments' own mList,
 * dialog_main and view state instead of only the screen. Gestures go through StandIn.drag and
 * pull; settle is used where scrolling must come to rest, and waitFor everywhere else. The
 * quadrant tests switch modes with the llDiaog5 menu. The MMKV flag iszhanshi is written before
 * launch: 0 brings up an intro popup, and tapping it sets the flag to 1.
 */
package com.alribex.android.ui.eventlist

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.settle
import com.alribex.android.StandIn.signIn
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.TimeBean8
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.AddEventActivity
import com.alribex.android.ui.calender.EventSeed.events
import com.alribex.android.ui.calender.EventSeed.save
import com.alribex.android.ui.home.HomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The calendar tab's timeline and four-quadrant pages, chosen from the title menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class EventListPagesTest {
    @After
    fun close() = StandIn.closeAll()

    private val today = LocalDate()

    @Test
    fun timelineListsEventsByDayAndLoadsEarlierAndLater() {
        signIn("13600005101")
        save("Today", today)
        save("Earlier", today.minusDays(10))
        save("Later", today.plusDays(10))
        val main = launch(MainActivity::class.java)
        val page = openPage<TimeListFragment>(main, 1)
        // The timeline holds 13 days with today at index 6, six days either side. num is the day's
        // event count as text.
        waitFor("13 days") { !page.dialog_main!!.isShowing && page.mList.size == 13 && page.mList[6].num == "1" }
        assertEquals(listOf("Today"), page.mList[6].eventList!!.map { it.title })
        // Earlier and Later lie 10 days away, beyond the six-day reach, so only today counts.
        assertEquals(1, page.mList.count { it.num != "0" })

        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
        page.vb.recycler.scrollToPosition(12)
        // Waits until the list cannot scroll further down, so the pull up happens at the list's
        // end.
        settle("the last day shown") { !page.vb.recycler.canScrollVertically(1) }
        StandIn.pull(refresh, down = false)
        // Thirteen later days are appended (today+7 to today+19), so Later at today+10 sits at
        // index 6 + 10 = 16.
        settle("later days") { page.mList.size == 26 && refresh.state == RefreshState.None }
        assertEquals(listOf("Later"), page.mList[16].eventList!!.map { it.title })

        page.vb.recycler.scrollToPosition(0)
        settle("the first day shown") { !page.vb.recycler.canScrollVertically(-1) }
        StandIn.pull(refresh)
        // Thirteen earlier days are prepended, moving today to index 19, so Earlier at today-10
        // sits at 19 - 10 = 9.
        settle("earlier days") { page.mList.size == 39 }
        assertEquals(listOf("Earlier"), page.mList[9].eventList!!.map { it.title })

        openPage<TimeListFragment>(main, 1)
        // Reopening the page resets it to the first 13 days, without the loaded extra days.
        waitFor("the 13 days anew") { !page.dialog_main!!.isShowing && page.mList.size == 13 && page.mList[6].num == "1" }

        // an event added with the page's + is listed on return
        page.requireView().findViewById<View>(R.id.btnAdd).performClick()
        val add = next(main, AddEventActivity::class.java)
        add.findViewById<EditText>(R.id.etTitle).setText("Added")
        add.findViewById<View>(R.id.tv_right2).performClick()
        waitFor("saved") { add.isFinishing }
        StandIn.backTo(main)
        // The set comparison makes the check independent of the order of the two events.
        waitFor("the added event") { page.mList[6].eventList?.map { it.title }?.toSet() == setOf("Today", "Added") }
    }

    @Test
    fun quadrantSwipedForwardOrBackShowsEachPagesOwnEventsOnce_underItsLabel() {
        signIn("13600005103")
        // For each n, one event is saved n days, n weeks and n months ahead, named by unit and n,
        // for example W6. With today on page 6 of 13, n = 6 lands on the last page 12, n = 7 on
        // the first page loaded beyond it, and -5 on page 1.
        for (n in listOf(-5, 6, 7)) {
            save("D$n", today.plusDays(n))
            save("W$n", today.plusWeeks(n))
            save("M$n", today.plusMonths(n))
        }
        // Set to 1 so that no intro popup covers this test.
        MMKV.defaultMMKV().encode("iszhanshi", 1)
        val main = launch(MainActivity::class.java)
        val page = openPage<Time4ListFragment>(main, 2)
        waitFor("the day pages") { !page.dialog_main!!.isShowing } // the page reloads as it opens
        // Each menu position is paired with the title letter its pages use. The order W, M, D ends
        // in day mode.
        for ((mode, unit) in listOf(1 to "W", 2 to "M", 0 to "D")) {
            main.findViewById<View>(R.id.llDiaog5).performClick()
            // clickOnItem picks the dialog item by position, and that position is the mode number.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(mode)
            waitFor("pages of mode $mode") { !page.dialog_main!!.isShowing && page.mList.size == 13 && titles(page, 12).contains("${unit}6") }
            // a swipe forward on the last page
            val pages = page.requireView().findViewById<RecyclerView>(R.id.recycler)
            pages.scrollToPosition(12)
            waitFor("the last page shown") { pages.findViewHolderForAdapterPosition(12)?.itemView?.isLaidOut == true }
            // A right-to-left swipe across 60% of the width, from the last page toward the next
            // one.
            StandIn.drag(pages, pages.width * 0.8f, pages.height / 2f, pages.width * 0.2f, pages.height / 2f, steps = 2)
            waitFor("the next page of mode $mode") { page.mList.size > 13 && titles(page, 13) == listOf("${unit}7") }
            // Page 12 still holds only its own item after the load, so no event is shown twice.
            assertEquals(listOf("${unit}6"), titles(page, 12))

            // a swipe back from the third page to the second loads six earlier pages; the second stays in view.
            // From the second page (mode 0) the load starts with the drag and lands while the finger is on the strip.
            // In mode 2 frames come 15 ms apart, as on a device, and the load lands while the strip settles after
            // the lift, more than half way to the second page.
            // First the strip comes to rest on the last page, where a next later page may still be loading.
            settle("the later pages loaded") { pages.scrollState == RecyclerView.SCROLL_STATE_IDLE && page.wlqq == 0 }
            val loaded = page.mList.size
            // Day mode swipes back from page 1, and the other modes from page 2. back is the page
            // that must stay in view.
            val from = if (mode == 0) 1 else 2
            val back = titles(page, from - 1)
            pages.scrollToPosition(from)
            waitFor("page $from shown") { pages.findViewHolderForAdapterPosition(from)?.itemView?.isLaidOut == true }
            // While paused, Robolectric runs frame callbacks only as the main looper's clock
            // advances. The settle after the lift then plays out over the idleFor below instead of
            // finishing at once.
            ShadowChoreographer.setPaused(mode == 2)
            // The trailing block runs while the finger is still down. Only when starting from page
            // 1 does it wait there for the six pages.
            StandIn.drag(pages, pages.width * 0.1f, pages.height / 2f, pages.width * 0.9f, pages.height / 2f, steps = 4) {
                if (from == 1) settle("six earlier pages landed mid-drag") { page.mList.size == loaded + 6 }
            }
            if (mode == 2) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)) // the settle starts, and with it the load
                assertEquals(RecyclerView.SCROLL_STATE_SETTLING, pages.scrollState)
                waitFor("six earlier pages landed mid-settle") { page.mList.size == loaded + 6 } // the clock stands still
                ShadowChoreographer.setPaused(false)
            }
            settle("six earlier pages of mode $mode") { page.mList.size == loaded + 6 && pages.scrollState == RecyclerView.SCROLL_STATE_IDLE }
            val shown = (pages.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // Six pages are prepended, so the page before from moves by 6. Starting from 2, page 1
            // becomes page 7; starting from 1, page 0 becomes page 6.
            assertEquals(from - 1 + 6, shown)
            assertEquals(back, titles(page, shown))
            // The header tvTime must follow the page actually shown, not the index before the
            // load.
            assertEquals(page.mList[shown].dayInfo2, page.vb.tvTime.text.toString())
        }
    }

    @Test
    fun quadrantsByLevelPerModeAndDragChangesLevel() {
        signIn("13600005102")
        // Four events today with levels 1 to 4. The checks below show each landing in the quadrant
        // of its level, in times1 to times4 order.
        for (level in 1..4) save("L$level", today, "eventLevel" to level)
        // Set to 0 so that opening the quadrant page shows the intro popup, whose ivImage4 tap
        // must write 1.
        MMKV.defaultMMKV().encode("iszhanshi", 0)
        val main = launch(MainActivity::class.java)
        var page = openPage<Time4ListFragment>(main, 2)
        val intro = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        intro.findViewById<View>(R.id.ivImage4).performClick()
        assertEquals(1, MMKV.defaultMMKV().decodeInt("iszhanshi", 0))

        // Every mode, day mode last, lists the four events one per quadrant. The title then reads
        // 四象限-日.
        for (mode in listOf(1, 2, 0)) {
            main.findViewById<View>(R.id.llDiaog5).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(mode)
            waitFor("quadrants of mode $mode") { !page.dialog_main!!.isShowing && quadrants(page(page)) == listOf("L1", "L2", "L3", "L4") }
        }
        assertEquals("四象限-日", main.findViewById<TextView>(R.id.tv_title).text.toString())

        // long-press L1 (top left) and drop it on the bottom right quarter
        val cell = pageView(page)
        lateinit var row: View
        // Waits for rv1's first row to have a non-zero width, so the long-press hits a laid-out
        // view.
        waitFor("row laid out") { cell.findViewById<RecyclerView>(R.id.rv1).getChildAt(0)?.also { row = it }?.width ?: 0 > 0 }
        row.performLongClick()
        val now = SystemClock.uptimeMillis()
        // A single ACTION_UP at 75% of the cell's width and height drops the dragged item in the
        // bottom-right quarter.
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cell.width * 0.75f, cell.height * 0.75f, 0))
        // Level 4 now reads L4,L1 on screen, with the moved item appended, and the server stores
        // L1 at level 4.
        waitFor("moved to level 4") { quadrants(page(page)) == listOf("", "L2", "L3", "L4,L1") }
        assertEquals(4, events(today).single { it.title == "L1" }.eventLevel)

        page.Updata()
        // After Updata reloads from the server, the fourth quadrant reads L1,L4 instead of the
        // on-screen appended order.
        waitFor("kept after reload") { quadrants(page(page)) == listOf("", "L2", "L3", "L1,L4") }
    }

    /** Picks item [index] of the title menu and returns that page once it has a view. */
    private inline fun <reified T : androidx.fragment.app.Fragment> openPage(main: MainActivity, index: Int): T {
        lateinit var home: HomeFragment
        waitFor("home") { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it }?.view != null }
        waitFor("first loads") {
            val pages = main.supportFragmentManager.fragments
            val timeline = pages.filterIsInstance<TimeListFragment>().firstOrNull()
            val quadrant = pages.filterIsInstance<Time4ListFragment>().firstOrNull()
            timeline?.view != null && quadrant?.view != null &&
                timeline.dialog_main?.isShowing == false && quadrant.dialog_main?.isShowing == false
        }
        home.requireView().findViewById<View>(R.id.rl_caidan).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.findViewById<View>(listOf(R.id.ll_1, R.id.ll_2, R.id.ll_4, R.id.ll_5)[index]).performClick()
        lateinit var page: T
        waitFor("page $index") { main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.also { page = it }?.view != null }
        return page
    }

    /**
     * indexJ is the page the quadrant fragment treats as current.
     */
    private fun page(page: Time4ListFragment) = page.mList[page.indexJ] as TimeBean8

    private fun pageView(page: Time4ListFragment): View {
        val pages = page.requireView().findViewById<RecyclerView>(R.id.recycler)
        lateinit var v: View
        waitFor("current page") { pages.findViewHolderForAdapterPosition(page.indexJ)?.itemView?.also { v = it } != null }
        return v
    }

    /**
     * All titles on page i, in quadrant order from times1 to times4.
     */
    private fun titles(page: Time4ListFragment, i: Int) = (page.mList[i] as TimeBean8).let { p ->
        listOf(p.times1, p.times2, p.times3, p.times4).flatten().map { it.title } }

    /**
     * One comma-joined string per quadrant, with "" for an empty one.
     */
    private fun quadrants(p: TimeBean8) =
        listOf(p.times1, p.times2, p.times3, p.times4).map { q -> q.joinToString(",") { it.title } }
}
