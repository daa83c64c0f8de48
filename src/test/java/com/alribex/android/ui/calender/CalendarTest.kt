package com.alribex.android.ui.calender

import android.app.Activity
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
import com.alribex.android.StandIn.waitFor
import com.alribex.android.bean.DayEvent
import com.alribex.android.bean.UserInfo
import com.alribex.android.net.Api
import com.alribex.android.ui.MainActivity
import com.alribex.android.ui.calender.dialog.EventDetailDialog
import com.alribex.android.util.Const
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.necer.calendar.BaseCalendar
import com.necer.utils.Attrs
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The calendar tab from MainActivity: month dots, the day's agenda, create, detail, finish, delete, festival. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CalendarTest {
    @After
    fun close() = StandIn.closeAll()

    private val today = LocalDate()

    @Test
    fun monthShowsDotsAndTheDaysAgenda() {
        signIn("13600005001")
        save("Dentist", today, "eventCategorys" to "1")
        save("Gym", today)
        val cal = calendarOf(launch(MainActivity::class.java))
        waitFor("dots") { cell(cal, today).findViewById<LinearLayout>(R.id.llPoints).childCount == 2 }
        assertTrue(cell(cal, today).findViewById<TextView>(R.id.tvDayLunar).text.isNotEmpty())
        assertEquals(listOf("Dentist", "Gym"), agenda(cal))
    }

    @Test
    fun createTwoEventsOneRepeatingWeekly() {
        signIn("13600005002")
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        waitFor("empty agenda") { cal.day2.isNotEmpty() }

        cal.requireView().findViewById<View>(R.id.btnAdd).performClick()
        var add = next(main, AddEventActivity::class.java)
        assertFalse("no title, no save", add.findViewById<View>(R.id.tv_right2).isEnabled)
        add.findViewById<EditText>(R.id.etTitle).setText("Yoga")
        assertTrue(add.findViewById<View>(R.id.tv_right2).isEnabled)
        add.findViewById<View>(R.id.flPeriod).performClick()
        val period = next(add, ChooseRemindPeriodActivity::class.java)
        val periods = period.findViewById<RecyclerView>(R.id.rvList)
        waitFor("repeat options") { periods.adapter!!.itemCount == 5 && periods.childCount == 5 }
        periods.getChildAt(2).performClick() // 每周
        period.findViewById<View>(R.id.tv_right).performClick()
        shadowOf(add).receiveResult(period.intent, Activity.RESULT_OK, shadowOf(period).resultIntent)
        assertEquals("每周,每1周", add.findViewById<TextView>(R.id.tvPeriodType).text.toString())
        add.findViewById<View>(R.id.tv_right2).performClick()
        waitFor("saved") { add.isFinishing }

        cal.requireView().findViewById<View>(R.id.btnAdd).performClick()
        add = next(main, AddEventActivity::class.java)
        add.findViewById<EditText>(R.id.etTitle).setText("Lunch")
        add.findViewById<View>(R.id.tv_right2).performClick()
        waitFor("agenda of both") { agenda(cal).toSet() == setOf("Yoga", "Lunch") }

        calendarView(cal).jumpDate(today.plusWeeks(1).toString("yyyy-MM-dd"))
        waitFor("the repeat a week later") { agenda(cal) == listOf("Yoga") }
    }

    @Test
    fun detailSheetFinishAndDelete() {
        signIn("13600005003")
        save("Dentist", today, "eventNote" to "bring card", "remindTypes" to "0,1")
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        waitFor("agenda") { agenda(cal) == listOf("Dentist") }

        row(cal, 0).findViewById<View>(R.id.ivIcon).performClick()
        waitFor("finished") { row(cal, 0).alpha < 1f && row(cal, 0).findViewById<View>(R.id.ivIcon2).visibility == View.VISIBLE }
        assertTrue(events(today).single().finish)

        row(cal, 0).performClick()
        lateinit var sheet: EventDetailDialog
        waitFor("detail") {
            cal.childFragmentManager.fragments.filterIsInstance<EventDetailDialog>().firstOrNull()?.also { sheet = it }
                ?.view?.findViewById<TextView>(R.id.tvTitle)?.text == "Dentist"
        }
        val view = sheet.requireView()
        assertEquals("bring card", view.findViewById<TextView>(R.id.tvBeaz).text.toString())
        assertEquals(2, view.findViewById<LinearLayout>(R.id.llDays).childCount)
        assertEquals("一次性", view.findViewById<TextView>(R.id.tvRepeat).text.toString())

        view.findViewById<View>(R.id.tvDel).performClick()
        waitFor("confirm") { sheet.childFragmentManager.fragments.isNotEmpty() }
        (sheet.childFragmentManager.fragments.single() as DialogFragment).requireView().findViewById<View>(R.id.tvRight).performClick()
        waitFor("deleted") { agenda(cal).isEmpty() && events(today).isEmpty() }
    }

    @Test
    fun festivalRowOpensItsDetail() {
        signIn("13600005004")
        val main = launch(MainActivity::class.java)
        val cal = calendarOf(main)
        val christmas = LocalDate(today.year, 12, 25)
        calendarView(cal).jumpDate(christmas.toString("yyyy-MM-dd"))
        waitFor("festival row") { agenda(cal) == listOf("圣诞节") }
        row(cal, 0).performClick()
        val festival = next(main, FestivalActivity::class.java)
        waitFor("festival detail") { festival.findViewById<TextView>(R.id.tvHolidayName).text == "圣诞节" }
        assertTrue(festival.findViewById<TextView>(R.id.tvFestivalStory).text.isNotEmpty())
    }

    private fun signIn(tel: String) =
        Const.saveUserInfo(Gson().fromJson(Gson().toJson(StandIn.server.signIn(tel)), UserInfo::class.java))

    private fun save(title: String, day: LocalDate, vararg more: Pair<String, Any>) {
        val params = mapOf("title" to title, "eventTime" to day.toString("yyyy-MM-dd") + " 09:00", "eventLevel" to 4,
            "eventPeriodType" to "1", "eventRepeatv1" to "1|||", "eventEndTime" to "", "remindTypes" to "") + more
        assertEquals(200, JsonParser.parseString(Api.get().post("event/save", params).blockingFirst().string()).asJsonObject["code"].asInt)
    }

    private fun events(day: LocalDate): List<DayEvent> {
        val d = day.toString("yyyyMMdd")
        val data = JsonParser.parseString(Api.get().post("event/list/$d/$d").blockingFirst().string()).asJsonObject["data"]
        return Gson().fromJson(data, Array<DayEvent>::class.java).filter { it.eventType == 1 }
    }

    private fun calendarOf(main: MainActivity): CalenderFragment {
        lateinit var found: CalenderFragment
        waitFor("calendar page") {
            val f = main.supportFragmentManager.fragments.filterIsInstance<CalenderFragment>().firstOrNull()
            if (f?.view != null) found = f
            f?.view != null
        }
        return found
    }

    private fun calendarView(cal: Fragment) = cal.requireView().findViewById<BaseCalendar>(R.id.mCalender)

    /** The grid cell of [day] in the shown month. */
    private fun cell(cal: Fragment, day: LocalDate): View {
        val grid = calendarView(cal)
        val weekday = day.withDayOfMonth(1).dayOfWeek
        val leading = if (grid.attrs.firstDayOfWeek == Attrs.MONDAY) weekday - 1 else weekday % 7
        return grid.getChildAt(leading + day.dayOfMonth - 1)
    }

    private fun agendaList(cal: Fragment) = cal.requireView().findViewById<RecyclerView>(R.id.recycler)

    private fun agenda(cal: Fragment) =
        (agendaList(cal).adapter as BaseQuickAdapter<*, *>).data.map { (it as DayEvent).title }

    private fun row(cal: Fragment, i: Int): View {
        lateinit var v: View
        waitFor("row $i") { agendaList(cal).findViewHolderForAdapterPosition(i)?.itemView?.also { v = it } != null }
        return v
    }
}
