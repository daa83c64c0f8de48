/*
 * Robolectric tests that drive MainActivity's tool tab: the world clock, the pomodoro timer, the
 * days calculator, countdown days, the first-run guide and the daily card. Most tests go through
 * open(), which settles the guide and daily card, switches tabs and taps a tool tile. They then
 * click views found only within ToolFragment and run the main looper with idle() or idleFor() so
 * posted work and timers take effect before asserting. Several tests call StandIn.closeAll() and
 * launch again to check what the app keeps across starts, such as city order and the guide flag.
 */
package com.alribex.android.ui.tool

import android.app.ActivityManager
import android.app.NotificationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.ShiQuBean
import com.alribex.android.dialog.CustomBubbleAttachPopup3
import com.alribex.android.dialog.CustomBubbleAttachPopup4
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.attention.adapter.Time7ListAdapter11
import com.alribex.android.ui.login.PhoneLoginActivity
import com.alribex.android.util.Const
import com.contrarywind.view.WheelView
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.server.Tools
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class ToolTest {
    private val server = StandIn.server

    /**
     * Runs after every test, including tests that already called closeAll midway to relaunch.
     */
    @After
    fun close() = StandIn.closeAll()

    /**
     * Runs only the main-looper tasks already due, without moving the clock, so effects that
     * clicks post are visible to the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity past its guide, its daily card closed, on the tool tab, with [tool] opened. */
    private fun open(tool: Int): MainActivity {
        // Marks the guide as seen, so the launch shows the daily card instead of the guide pager
        // checked in firstRunGuideShowsOnce.
        Const.firstInstallation(false)
        val main = launch(MainActivity::class.java)
        // The card has to be closed first; dailyCard() waits until its popup window is showing.
        dailyCard().findViewById<View>(R.id.tvDel).performClick()
        main.vb.bottomNavigation.selectedItemId = R.id.tool
        idle()
        // The tile is looked up within ToolFragment only, because other tabs may reuse the same
        // ids.
        main.find<View>(tool).performClick()
        idle()
        return main
    }

    /** A view of the tool tab (other tabs' pages may hold the same ids). */
    private fun <T : View> MainActivity.find(id: Int): T =
        supportFragmentManager.fragments.first { it is ToolFragment }.requireView().findViewById(id)

    /**
     * Depth-first and pre-order: the view itself comes before its descendants, so first {} returns
     * the outermost match in layout order.
     */
    private fun <T : View> View.all(cls: Class<T>): List<T> =
        (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
                ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(cls) } } ?: emptyList())

    /**
     * Throws NoSuchElementException when no TextView under this view has exactly that text.
     */
    private fun View.text(text: String): TextView = all(TextView::class.java).first { it.text.toString() == text }

    /**
     * Uses the most recently shown popup window; this fails when none has been shown yet.
     */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** The daily card, once it shows. */
    private fun dailyCard(): View {
        // Waits for a showing window whose content is a CustomBubbleAttachPopup4, so a window that
        // was shown earlier and then dismissed does not count.
        waitFor("the daily card") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView is CustomBubbleAttachPopup4 }
        return popup()
    }

    /** Drags a wheel as a finger would, to item [i]. */
    private fun WheelView.pick(i: Int) {
        // One item's height is the inner height split over the visible items. For example, 300 px
        // with no padding and 5 visible items gives 60 px.
        val step = (height - paddingTop - paddingBottom).toFloat() / itemsVisibleCount
        val y = height / 2f
        // Dragging down reveals earlier items. Going from item 5 to item 3 moves the finger 2 × 60
        // = 120 px below the centre.
        val to = y + (currentItem - i) * step
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEach {
            dispatchTouchEvent(MotionEvent.obtain(0, 0, it.first, width / 2f, it.second, 0))
        }
    }

    /** Drags a wheel to [item] one item at a time, since its items may be shorter than its height's share. */
    private fun WheelView.pick(item: String) {
        // Throws when no item equals the text, which stops the test instead of dragging blindly.
        val i = (0 until adapter.itemsCount).first { adapter.getItem(it) == item }
        // Each pass moves one item toward i, and passes after i is reached do nothing. From 0 to 3
        // it picks 1, 2 and 3. The item count bounds the loop even if a drag misses.
        repeat(adapter.itemsCount) { if (currentItem != i) pick(currentItem + Integer.signum(i - currentItem)) }
    }

    /** Picks a date in the year/month/day picker shown in [host], and confirms. */
    private fun pickDate(host: View, year: Int, month: Int, day: Int) {
        idle()
        val wheels = host.all(WheelView::class.java)
        // The year wheel's items are year strings, so the target index is the current index plus
        // the year difference. If index 125 shows "2025", asking for 2024 picks 124.
        wheels[0].pick(wheels[0].currentItem + year - wheels[0].adapter.getItem(wheels[0].currentItem).toString().toInt())
        // The month and day wheels are taken to start at 1, so the value minus one is the index.
        wheels[1].pick(month - 1)
        wheels[2].pick(day - 1)
        // The confirm button is found by the platform's OK text, the same default label the
        // picker's submit button uses.
        host.text(host.context.getString(android.R.string.ok)).performClick()
        idle()
    }

    private fun addCity(main: MainActivity, search: String) {
        main.find<View>(R.id.ivAdd12).performClick()
        idle()
        val dialog = popup()
        // The keyboard types into the field that has focus, then presses its action key: the action
        // the field declares, or a newline where it takes one.
        val field = EditorInfo()
        // Creating the input connection also fills field.imeOptions, which the next lines read to
        // choose the key to press.
        val keyboard = (dialog.findFocus() as EditText).onCreateInputConnection(field)
        keyboard.commitText(search, 1)
        if (field.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) keyboard.commitText("\n", 1)
        else keyboard.performEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        // Confirms the city typed into the search dialog.
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
    }

    /**
     * Only attached children are returned, which means laid-out rows, not every item in the
     * adapter.
     */
    private fun rows(main: MainActivity) = main.find<RecyclerView>(R.id.rvList87).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * The hour strip's backing data, indexed by position and shared with the header strip.
     */
    private fun hours(row: View): List<ShiQuBean> = (row.findViewById<RecyclerView>(R.id.rv5).adapter as Time7ListAdapter11).data

    @Test
    fun worldClockAddsOrdersKeepsAndDeletesCities() {
        var main = open(R.id.tvTimeZoneCalculation)
        addCity(main, "Tokyo")
        addCity(main, "纽约")
        var rows = rows(main)
        // Each city's hour stands in line with the header's hour at the same position.
        val header = main.find<RecyclerView>(R.id.rvList88)
        // Screen x coordinate, used to compare columns across separate RecyclerViews.
        fun x(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
        for (strip in rows.map { it.findViewById<RecyclerView>(R.id.rv5) }) {
            assertTrue(strip.childCount > 1)
            for (cell in (0 until strip.childCount).map { strip.getChildAt(it) }) {
                // The header holder at the cell's adapter position must be laid out; otherwise !!
                // fails.
                assertEquals(x(header.findViewHolderForAdapterPosition(strip.getChildAdapterPosition(cell))!!.itemView), x(cell))
            }
        }
        // The list shows the Chinese city name even when the search was typed in English.
        assertEquals(listOf("东京", "纽约"), rows.map { it.findViewById<TextView>(R.id.tvCity).text.toString() })
        // Position 18 is 15:00 in UTC+8: 4 pm in Tokyo (UTC+9), 2 am in New York (UTC-5).
        assertEquals(ShiQuBean("4", "pm"), hours(rows[0])[18])
        assertEquals(ShiQuBean("2", "am"), hours(rows[1])[18])
        // Noon is 12 pm and midnight 12 am: Tokyo at position 14, New York at position 16.
        assertEquals(ShiQuBean("12", "pm"), hours(rows[0])[14])
        assertEquals(ShiQuBean("12", "am"), hours(rows[1])[16])

        val list = main.find<RecyclerView>(R.id.rvList87)
        (list.adapter as ItemTouchHelperAdapter).onItemMove(list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        // Relaunching checks that the new order was saved, not only held in the adapter.
        StandIn.closeAll()
        main = open(R.id.tvTimeZoneCalculation)
        rows = rows(main)
        assertEquals(listOf("纽约", "东京"), rows.map { it.findViewById<TextView>(R.id.tvCity).text.toString() })
        // Tokyo's hours moved with its row, which is now at index 1.
        assertEquals(ShiQuBean("4", "pm"), hours(rows[1])[18])

        // A city that is already listed is rejected with a toast, and the row count stays at 2.
        addCity(main, "东京")
        assertEquals("当前城市已存在", ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows(main).size)

        // rows[0] is New York after the reorder, so deleting it leaves only Tokyo.
        rows[0].findViewById<View>(R.id.del).performClick()
        idle()
        assertEquals(listOf("东京"), rows(main).map { it.findViewById<TextView>(R.id.tvCity).text.toString() })
    }

    @Test
    fun worldClockCountryChangeAfterACityTakesTheCountrysFirstCity() {
        val main = open(R.id.tvTimeZoneCalculation)
        main.find<View>(R.id.ivAdd12).performClick()
        idle()
        val countries = popup().findViewById<WheelView>(R.id.wvView)
        // The country is changed again after a city of the first country was picked. The result
        // must be Berlin, not the city at the earlier city index.
        countries.pick("美国")
        popup().findViewById<WheelView>(R.id.wvView2).pick("洛杉矶")
        countries.pick("德国")
        popup().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(listOf("柏林"), rows(main).map { it.findViewById<TextView>(R.id.tvCity).text.toString() })
    }

    private fun startPomodoro(): MainActivity {
        // Saved presets include a 1-minute one, so a full run fits into a few simulated seconds.
        MMKV.defaultMMKV().encode("TimeAll", "1,25")
        MMKV.defaultMMKV().encode("set_ring", R.raw.ring002)
        // Gives every media source a 1000 ms duration and no preparation delay, so the ringtone
        // player can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val main = open(R.id.tvTomatoTime)
        main.find<View>(R.id.tvTime123).performClick()
        idle()
        val presets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)
        (0 until presets.childCount).map { presets.getChildAt(it) }.first { it.all(TextView::class.java).any { t -> t.text == "1" } }.performClick()
        assertEquals("1:00", main.find<TextView>(R.id.tvTime123).text.toString())
        main.find<View>(R.id.ivButton1).performClick()
        // 29.5 s is half a second short of a whole second. 60 s minus the 29 whole seconds elapsed
        // shows "00:31", in mm:ss form, unlike the idle "1:00".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_500))
        assertEquals("00:31", main.find<TextView>(R.id.tvTime123).text.toString())
        return main
    }

    @Test
    fun pomodoroRunsDownAndRings_andItsTitleButtonExplains() {
        val main = startPomodoro()
        // A total of 61.5 s has passed, so the minute is over: the display resets, a dialog shows
        // and the ring plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        assertEquals("1:00", main.find<TextView>(R.id.tvTime123).text.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // single() also asserts that exactly one such fragment is attached.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.supportFragmentManager.fragments
            .filterIsInstance<TimeZoneCalculationFragment2>().single().mediaPlayer).state)

        // Only the 说明 text inside the title view is clicked.
        main.find<View>(R.id.icToolTitle).text("说明").performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.wzd).isShown)

        // A long press edits a preset; on the trailing add tile it opens nothing.
        main.find<View>(R.id.tvTime123).performClick()
        idle()
        val presets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)
        presets.getChildAt(presets.childCount - 1).performLongClick()
        idle()
        // The latest dialog is still the preset list, which has no tv_yes button.
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes))
    }

    @Test
    fun pomodoroInTheBackgroundNotifies() {
        val main = startPomodoro()
        // Reports the app's own process as cached, that is, in the background, before the timer
        // ends.
        shadowOf(main.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = main.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        val nm = main.getSystemService(NotificationManager::class.java)
        // Exactly one notification must be posted. "android.title" is the key for
        // Notification.EXTRA_TITLE.
        assertEquals("番茄时间结束了哦", shadowOf(nm).allNotifications.single().extras.getString("android.title"))
    }

    @Test
    fun daysCalculatorCountsAndShifts() {
        val main = open(R.id.tvCalculationOfDays)
        main.find<View>(R.id.tvDay).performClick()
        // 2024 is a leap year: 31 days of January plus 29 of February give 60 days to 1 March.
        pickDate(main.vb.clF, 2024, 1, 1)
        main.find<View>(R.id.tvDay2).performClick()
        pickDate(main.vb.clF, 2024, 3, 1)
        assertEquals("60天", main.find<TextView>(R.id.tvDayDesc).text.toString())

        main.find<View>(R.id.tvDay3).performClick()
        pickDate(main.vb.clF, 2024, 3, 1)
        // A negative offset counts back: 1 March 2024 minus 60 days is 1 January 2024.
        main.find<EditText>(R.id.tvDay4).setText("-60")
        assertEquals("2024-01-01", main.find<TextView>(R.id.tvDayDeac2).text.toString())
    }

    @Test
    fun countdownDaysNeedLoginAndCountBothWays() {
        // Logged out, the countdown tile leads to PhoneLoginActivity instead of the tool.
        Const.userLoginOut()
        val out = open(R.id.tvDaojidian)
        StandIn.next(out, PhoneLoginActivity::class.java)
        StandIn.closeAll()

        StandIn.signIn("13600001111")
        val main = open(R.id.tvDaojidian)
        val today = LocalDate.now()
        // One entry lies ahead (next New Year's Day) and one lies behind (this year's), to check
        // both count directions.
        for ((title, year) in listOf("新年" to today.year + 1, "元旦" to today.year)) {
            main.find<View>(R.id.ivAdd).performClick()
            idle()
            val dialog = popup()
            dialog.findViewById<EditText>(R.id.tvDesc).setText(title)
            dialog.text("时间").performClick()
            idle()
            // the picker opens in a window of its own, above the popup's, and closes with its choice
            val picker = ShadowDialog.getLatestDialog()
            assertTrue(picker.isShowing && shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
            pickDate(picker.window!!.decorView, year, 1, 1)
            assertFalse(picker.isShowing)
            dialog.findViewById<View>(R.id.tvQd).performClick()
            waitFor("$title listed") { main.find<View>(R.id.rv5).all(TextView::class.java).any { it.text == title } }
        }
        val rows = main.find<RecyclerView>(R.id.rv5).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // On 2024-03-01, for example, ahead is 306 days to 2025-01-01 and since is 60 days from
        // 2024-01-01.
        val ahead = ChronoUnit.DAYS.between(today, LocalDate.of(today.year + 1, 1, 1))
        val since = ChronoUnit.DAYS.between(LocalDate.of(today.year, 1, 1), today)
        assertEquals(listOf("还有 $ahead", "已过 $since"), rows.map {
            it.findViewById<TextView>(R.id.tvYg).text.toString() + " " + it.findViewById<TextView>(R.id.tvDay).text
        })

        // 编辑 opens the dialog headed 倒数日 with the entry's title, and a new title replaces it
        rows[0].findViewById<View>(R.id.tvEdit).performClick()
        idle()
        val edit = popup()
        assertEquals("倒数日", edit.findViewById<TextView>(R.id.tv_title2).text.toString())
        assertEquals("新年", edit.findViewById<EditText>(R.id.tvDesc).text.toString())
        edit.findViewById<EditText>(R.id.tvDesc).setText("春节")
        edit.findViewById<View>(R.id.tvQd).performClick()
        // The row count stays at 2, so the edit replaced the entry instead of adding one.
        waitFor("renamed") { main.find<RecyclerView>(R.id.rv5).let { it.childCount == 2 && it.all(TextView::class.java).any { t -> t.text == "春节" } } }

        rows[0].findViewById<View>(R.id.tvDel).performClick()
        // One row remains and none reads 春节.
        waitFor("deleted") { main.find<RecyclerView>(R.id.rv5).let { it.childCount == 1 && it.all(TextView::class.java).none { t -> t.text == "春节" } } }
    }

    @Test
    fun firstRunGuideShowsOnce() {
        var main = launch(MainActivity::class.java)
        idle()
        // The guide is the pager added last to clF, above the normal content.
        val guide = main.vb.clF.getChildAt(main.vb.clF.childCount - 1) as ViewPager2
        guide.all(TextView::class.java).first { it.id == R.id.tvTg && it.isShown }.performClick()
        idle()
        // Clicking the visible tvTg moves the pager to its third page.
        assertEquals(2, guide.currentItem)
        val last = popup() as CustomBubbleAttachPopup3
        last.findViewById<View>(R.id.ivImage4).performClick()
        idle()
        // Finishing the guide clears the first-install flag, and clF is left with its single
        // original child.
        assertFalse(Const.isFirstInstallation())
        assertEquals(1, main.vb.clF.childCount)
        StandIn.closeAll()
        main = launch(MainActivity::class.java)
        // The saved flag keeps the guide from showing on the next start.
        assertEquals(1, main.vb.clF.childCount)
    }

    @Test
    fun dailyCardShowsTodaysQuoteAtEachStart() {
        Const.firstInstallation(false)
        val main = launch(MainActivity::class.java)
        dailyCard()
        @Suppress("UNCHECKED_CAST")
        val quote = (Tools.wisdom(LocalDate.now())["wisdom"] as Map<String, Any>)
        assertEquals(quote["wisdom"], popup().findViewById<TextView>(R.id.tvInfo).text.toString())
        assertEquals("——${quote["author"]}", popup().findViewById<TextView>(R.id.tvName).text.toString())
        popup().findViewById<View>(R.id.tvShare).performClick()
        popup().findViewById<View>(R.id.tvWx).performClick()
        StandIn.allowPrompt(main)
        idle()
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        // Dismissing the card here means the next dailyCard() call can only pass on a card shown
        // by the new launch.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        StandIn.closeAll()
        launch(MainActivity::class.java)
        dailyCard()
    }
}
