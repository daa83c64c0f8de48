/*
 * Groups DayEvent items into four separate lists plus two text fields; the lists are filled in
 * place.
 */
package com.alribex.android.bean

import java.util.ArrayList

class TimeBean8 {
    val times1: ArrayList<DayEvent> = ArrayList()
    val times2: ArrayList<DayEvent> = ArrayList()
    val times3: ArrayList<DayEvent> = ArrayList()
    val times4: ArrayList<DayEvent> = ArrayList()
    var dayInfo: String = ""
    var dayInfo2: String = ""
}
