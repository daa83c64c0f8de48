/*
 * Drives MainActivity's calendar tab under Robolectric. Each test signs a number in, seeds events
 * through EventSeed or creates them through the app's own screens, and then polls the live views
 * with waitFor until the agenda, the month grid or an opened screen shows the expected state.
 * EventSeed posts to the same Api the app uses, so a test can compare what the screen shows with
 * what the server holds. cell, row and openDetail find views by date or title and wait until those
 * views exist. The companion helpers are public so other test classes can read the calendar page
 * and its agenda.
 */
package com.alribex.android.ui.calender

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alribex.android.R
import com.alribex.android.StandIn
import com.alribex.android.StandIn.launch
import com.alribex.android.StandIn.next
import com.alribex.android.StandIn.signIn
import com.alribex.android.StandIn.waitFor
import com.alribex.android.ui.calender.EventSeed.events
import com.alribex.android.ui.calender.EventSeed.save
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.EventCategory
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.necer.calendar.BaseCalendar
import com.necer.utils.Attrs
import org.joda.time.LocalDate
import android.view.ViewGroup
import standin.server.Friends
import com.alribex.android.net.Api
import com.google.gson.JsonParser
import com.alribex.android.util.Const
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.alribex.android.ui.mine.MineTest
import java.util.Base64
import javax.imageio.ImageIO

/** The calendar tab from MainActivity: month dots, the day's agenda, create, detail, finish, delete, festival. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CalendarTest {
    /**
     * Runs after every test, so the next test's signIn and launch do not meet screens left open by
     * the previous one.
     */
    @After
    fun close() = StandIn.closeAll()

    /**
     * JUnit builds a new instance for each test, so each test takes today's date when it starts.
     * This date is used both to seed events and to look up the grid cell and agenda.
     */
    private val today = LocalDate()

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which the colour check on the row
     * icons needs. Dentist gets eventCategorys "1" and Gym gets none, so each icon colour case is
     * covered once.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun monthShowsDotsAndTheDaysAgenda_eachRowWithItsCategorysPicture() {
        signIn("13600005001")
        save("Dentist", today, "eventCategorys" to "1")
        save("Gym", today)
        val cal = calendarOf(launch(MainActivity::class.java))
        waitFor("agenda") { agenda(cal) == listOf("Dentist", "Gym") }
        val rows = (agendaList(cal).adapter as BaseQuickAdapter<*, *>).data.size // festivals too
        // The dot count is compared with the adapter's full row count rather than a fixed 2. For
        // example, two events plus one festival row on today give 3 dots.
        waitFor("a dot per event") { cell(cal, today).findViewById<LinearLayout>(R.id.llPoints).childCount == rows }
        // A non-empty tvDayLunar shows that the cell received its lunar text, not only its dots.
        assertTrue(cell(cal, today).findViewById<TextView>(R.id.tvDayLunar).text.isNotEmpty())
        // the row's picture (also its done toggle): its category's colour (工作 blue), orange without one
        waitFor("each row's picture") {
            Color.parseColor("#4A90E2") in MineTest.pixels(row(cal, "Dentist").findViewById(R.id.ivIcon)) &&
                Color.parseColor("#F29B38") in MineTest.pixels(row(cal, "Gym").findViewById(R.id.ivIcon))
        }
    }

    @Test
    fun createTwoEventsOneRepeatingWeekly() {
        signIn("13600005002")
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        // The first add is tapped only after the fragment's day2 list has been filled.
        waitFor("empty agenda") { cal.day2.isNotEmpty() }

        cal.requireView().findViewById<View>(R.id.btnAdd).performClick()
        var add = next(main, AddEventActivity::class.java)
        // Save stays disabled until a title is typed, and the checks before and after setText pin
        // that rule.
        assertFalse("no title, no save", add.findViewById<View>(R.id.tv_right2).isEnabled)
        add.findViewById<EditText>(R.id.etTitle).setText("Yoga")
        assertTrue(add.findViewById<View>(R.id.tv_right2).isEnabled)
        add.findViewById<View>(R.id.flPeriod).performClick()
        val period = next(add, ChooseRemindPeriodActivity::class.java)
        val periods = period.findViewById<RecyclerView>(R.id.rvList)
        // Both the adapter count and the laid-out child count must reach 5, because getChildAt(2)
        // below needs row 2 to exist as a view and not only as data.
        waitFor("repeat options") { periods.adapter!!.itemCount == 5 && periods.childCount == 5 }
        periods.getChildAt(2).performClick() // 每周
        period.findViewById<View>(R.id.tv_right).performClick()
        // Robolectric does not pass the chooser's result back on its own. The result intent
        // recorded on the chooser is handed to AddEventActivity's onActivityResult with RESULT_OK.
        shadowOf(add).receiveResult(period.intent, Activity.RESULT_OK, shadowOf(period).resultIntent)
        assertEquals("每周,每1周", add.findViewById<TextView>(R.id.tvPeriodType).text.toString())
        add.findViewById<View>(R.id.tv_right2).performClick()
        // The editor calls finish after saving, so isFinishing marks the end of the first add.
        waitFor("saved") { add.isFinishing }

        cal.requireView().findViewById<View>(R.id.btnAdd).performClick()
        add = next(main, AddEventActivity::class.java)
        add.findViewById<EditText>(R.id.etTitle).setText("Lunch")
        add.findViewById<View>(R.id.flCategory).performClick()
        val categories = next(add, ChooseCategoryActivity::class.java)
        val grid = categories.findViewById<RecyclerView>(R.id.recycler)
        // findViewHolderForAdapterPosition returns null until the grid has laid out position 0, so
        // this wait also waits for layout.
        waitFor("the categories") { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(add).receiveResult(categories.intent, Activity.RESULT_OK, shadowOf(categories).resultIntent)
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.ivCategory).visibility)
        val chosen = shadowOf(categories).resultIntent.getSerializableExtra("data") as EventCategory
        // The icon text is cut after its first comma and the rest is base64-decoded. ImageIO.read
        // returns null for bytes it cannot read as an image, so assertNotNull proves the category
        // carries a real picture.
        assertNotNull("the icon it shows", ImageIO.read(Base64.getDecoder().decode(chosen.icon.substringAfter(",")).inputStream()))
        add.findViewById<View>(R.id.tv_right2).performClick()
        // The two rows are compared as a set because the test does not fix their order.
        waitFor("agenda of both") { agenda(cal).toSet() == setOf("Yoga", "Lunch") }

        // jumpDate takes yyyy-MM-dd. One week later only the weekly Yoga appears again, while
        // Lunch, whose period was never changed, does not.
        calendarView(cal).jumpDate(today.plusWeeks(1).toString("yyyy-MM-dd"))
        waitFor("the repeat a week later") { agenda(cal) == listOf("Yoga") }
    }

    @Test
    fun invitedFriendSeesTheEventAndAcceptsIt() {
        // The friend is signed in only on the server, to obtain a uid. The app itself is then
        // signed in as the inviter.
        val friend = StandIn.server.signIn("13600005006")
        signIn("13600005005")
        // befriend takes both uids as Int. The inviter's uid comes from Const.userInfo, which
        // signIn has just filled.
        Friends.of(StandIn.server).befriend(Const.userInfo!!.uid!!.toInt(), friend["uid"] as Int)
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        // The add button is dragged aside first; the next tap opens the editor, though the finger
        // wobbles a pixel.
        val button = cal.requireView().findViewById<View>(R.id.btnAdd)
        StandIn.drag(button, 10f, 10f, 10f, 90f)
        // Runs everything queued on the main looper, so the first drag is fully handled before the
        // tap-like second gesture starts.
        shadowOf(Looper.getMainLooper()).idle()
        StandIn.drag(button, 10f, 10f, 11f, 11f, steps = 1)
        shadowOf(Looper.getMainLooper()).idle()
        val add = next(main, AddEventActivity::class.java)
        add.findViewById<EditText>(R.id.etTitle).setText("Lunch")
        add.findViewById<View>(R.id.flUsers).performClick()
        val choose = next(add, ChooseUserActivity::class.java)
        // Depth-first search of the view tree for the TextView whose text is "用户5006". It returns
        // the first match or null.
        fun rowOf(v: View): View? = if (v is TextView && v.text == "用户5006") v else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowOf(g.getChildAt(it)) } }
        waitFor("the friend to choose") { rowOf(choose.window.decorView) != null }
        var row = rowOf(choose.window.decorView)!!
        // The matched text view has no click listener, so the loop walks up its parents to the
        // first view that has one and taps that.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        choose.findViewById<View>(R.id.tv_right).performClick()
        shadowOf(add).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        add.findViewById<View>(R.id.tv_right2).performClick()
        waitFor("saved") { add.isFinishing }
        // Closes the inviter's screens so that the next signIn and launch start as the friend.
        StandIn.closeAll()

        signIn("13600005006")
        val invited = calendarOf(launch(MainActivity::class.java))
        // The invited friend sees the inviter's event in their own agenda for today.
        waitFor("the invitation in the agenda") { agenda(invited) == listOf("Lunch") }
        val sheet = openDetail(invited, "Lunch")
        sheet.requireView().findViewById<View>(R.id.tvDay2).performClick()
        // As the friend, events(today) holds exactly one user event, and its jdid identifies it
        // for event/detail.
        val jdid = events(today).single().jdid
        // The answer is checked on the server, where accept equal to 2 in the detail data is the
        // state this test treats as accepted.
        waitFor("accepted") { JsonParser.parseString(Api.get().post("event/detail/$jdid").blockingFirst().string()).asJsonObject["data"].asJsonObject["accept"].asInt == 2 }
    }

    @Test
    fun detailSheetFinishAndDelete() {
        signIn("13600005003")
        // The note, two remind types "0,1" and level 2 are seeded so that the sheet's fields and
        // the level kept through an edit can be checked.
        save("Dentist", today, "eventNote" to "bring card", "remindTypes" to "0,1", "eventLevel" to 2)
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        waitFor("agenda") { agenda(cal) == listOf("Dentist") }

        // Tapping the icon toggles done: the row fades below full alpha, ivIcon2 appears, and the
        // server reports finish.
        row(cal, "Dentist").findViewById<View>(R.id.ivIcon).performClick()
        waitFor("finished") { row(cal, "Dentist").alpha < 1f && row(cal, "Dentist").findViewById<View>(R.id.ivIcon2).visibility == View.VISIBLE }
        assertTrue(events(today).single().finish)

        var sheet = openDetail(cal, "Dentist")
        var view = sheet.requireView()
        assertEquals("bring card", view.findViewById<TextView>(R.id.tvBeaz).text.toString())
        // There are two children in llDays, matching the two entries of the seeded remindTypes
        // "0,1".
        assertEquals(2, view.findViewById<LinearLayout>(R.id.llDays).childCount)
        // The seed's eventPeriodType "1" is shown as 一次性.
        assertEquals("一次性", view.findViewById<TextView>(R.id.tvRepeat).text.toString())
        view.findViewById<View>(R.id.ivEventShare).performClick()
        StandIn.shareToWeChatChat()

        view.findViewById<View>(R.id.ivEdit).performClick()
        val edit = next(main, AddEventActivity::class.java)
        waitFor("prefilled") { edit.findViewById<EditText>(R.id.etTitle).text.toString() == "Dentist" }
        // The editor opened from the sheet carries the edit title instead of the create title.
        assertEquals("编辑提醒", edit.findViewById<TextView>(R.id.tv_title2).text.toString())
        edit.findViewById<EditText>(R.id.etTitle).setText("Dentist at 9")
        edit.findViewById<View>(R.id.tv_right2).performClick()
        waitFor("edited") { agenda(cal) == listOf("Dentist at 9") }
        // Level 2 was set only by the seed and the editor's level is never touched, so the save
        // must submit the level the editor loaded.
        assertEquals("the edit keeps the level", 2, events(today).single().eventLevel)

        sheet = openDetail(cal, "Dentist at 9")
        view = sheet.requireView()
        view.findViewById<View>(R.id.tvDel).performClick()
        // The delete confirmation is a child fragment of the sheet, not of the calendar page.
        waitFor("confirm") { sheet.childFragmentManager.fragments.isNotEmpty() }
        (sheet.childFragmentManager.fragments.single() as DialogFragment).requireView().findViewById<View>(R.id.tvRight).performClick()
        // Both the screen and the server must be empty of the event.
        waitFor("deleted") { agenda(cal).isEmpty() && events(today).isEmpty() }
    }

    @Test
    fun festivalRowOpensItsDetail() {
        signIn("13600005004")
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        // the first day's answers are in before the jump (the later answer would win)
        waitFor("month loaded") { cell(cal, today).findViewById<TextView>(R.id.tvDayLunar).text.isNotEmpty() }
        // Uses 25 December of the current year, so the target is always inside the year being
        // tested.
        val christmas = LocalDate(today.year, 12, 25)
        calendarView(cal).jumpDate(christmas.toString("yyyy-MM-dd"))
        // agenda with eventType 2 lists festival rows only.
        waitFor("festival row") { agenda(cal, 2) == listOf("圣诞节") }
        row(cal, "圣诞节").performClick()
        val festival = next(main, FestivalActivity::class.java)
        waitFor("festival detail") { festival.findViewById<TextView>(R.id.tvHolidayName).text == "圣诞节" }
        assertTrue(festival.findViewById<TextView>(R.id.tvFestivalStory).text.isNotEmpty())
        festival.findViewById<View>(R.id.tv_right).performClick()
        StandIn.shareToWeChatChat()
    }

    /**
     * Taps the row and waits for the EventDetailDialog among the calendar page's child fragments.
     * sheet is assigned inside the wait, so the dialog returned is the same one whose tvTitle was
     * checked against title.
     */
    private fun openDetail(cal: Fragment, title: String): EventDetailDialog {
        row(cal, title).performClick()
        lateinit var sheet: EventDetailDialog
        waitFor("detail") {
            cal.childFragmentManager.fragments.filterIsInstance<EventDetailDialog>().firstOrNull()?.also { sheet = it }
                ?.view?.findViewById<TextView>(R.id.tvTitle)?.text == title
        }
        return sheet
    }

    private fun calendarView(cal: Fragment) = cal.requireView().findViewById<BaseCalendar>(R.id.mCalender)

    /** The grid cell of [day] in the shown month. */
    private fun cell(cal: Fragment, day: LocalDate): View {
        val grid = calendarView(cal)
        val weekday = day.withDayOfMonth(1).dayOfWeek
        // Joda numbers weekdays Monday = 1 through Sunday = 7. With Monday first, a month starting
        // on Wednesday (3) has 2 leading cells, so the 15th is child 16. With Sunday first, 3 % 7
        // gives 3 leading cells and the 15th is child 17, while a month starting on Sunday gives 7
        // % 7 = 0.
        val leading = if (grid.attrs.firstDayOfWeek == Attrs.MONDAY) weekday - 1 else weekday % 7
        return grid.getChildAt(leading + day.dayOfMonth - 1)
    }

    private fun row(cal: Fragment, title: String): View {
        // Finds the title's adapter position. The wait below then lasts until that position is
        // laid out with a view holder.
        val i = (agendaList(cal).adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as DayEvent).title == title }
        lateinit var v: View
        waitFor("row $title") { agendaList(cal).findViewHolderForAdapterPosition(i)?.itemView?.also { v = it } != null }
        return v
    }

    companion object {
        /** [main]'s calendar page, once it has a view. */
        fun calendarOf(main: MainActivity): CalenderFragment {
            lateinit var found: CalenderFragment
            waitFor("calendar page") {
                val f = main.supportFragmentManager.fragments.filterIsInstance<CalenderFragment>().firstOrNull()
                if (f?.view != null) found = f
                f?.view != null
            }
            return found
        }

        fun agendaList(cal: Fragment) = cal.requireView().findViewById<RecyclerView>(R.id.recycler)

        /** The titles in the day's agenda: the user's events, or with [eventType] 2 the festivals. */
        fun agenda(cal: Fragment, eventType: Int = 1) =
            (agendaList(cal).adapter as BaseQuickAdapter<*, *>).data.map { it as DayEvent }.filter { it.eventType == eventType }.map { it.title }
    }
}
