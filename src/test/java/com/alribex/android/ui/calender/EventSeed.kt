/*
 * Seeds and reads the signed-in user's events through the app's Api, blocking on each call so a
 * test continues only after the server has answered.
 */
package com.alribex.android.ui.calender

import com.alribex.android.StandIn
import com.alribex.android.bean.DayEvent
import com.alribex.android.net.Api
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals

/** A signed-in user's events on the stand-in server, through the app's own Api. */
object EventSeed {
    fun save(title: String, day: LocalDate, vararg more: Pair<String, Any>) {
        // The defaults make a 09:00 event at level 4 with period type "1". Because map plus
        // replaces equal keys, pairs in more override the defaults, for example "eventLevel" to 2.
        val params = mapOf("title" to title, "eventTime" to day.toString("yyyy-MM-dd") + " 09:00", "eventLevel" to 4,
            "eventPeriodType" to "1", "eventRepeatv1" to "1|||", "eventEndTime" to "", "remindTypes" to "") + more
        assertEquals(200, JsonParser.parseString(Api.get().post("event/save", params).blockingFirst().string()).asJsonObject["code"].asInt)
    }

    fun events(day: LocalDate): List<DayEvent> {
        val d = day.toString("yyyyMMdd")
        val data = JsonParser.parseString(Api.get().post("event/list/$d/$d").blockingFirst().string()).asJsonObject["data"]
        // Keeps only rows of eventType 1, so festival and other row types never reach the
        // assertions.
        return Gson().fromJson(data, Array<DayEvent>::class.java).filter { it.eventType == 1 }
    }
}
