/*
 * Holds a nullable DayEvent list, two text fields, a string count and an int flag.
 */
package com.alribex.android.bean

import java.util.ArrayList

class TimeListBean {
    var eventList: ArrayList<DayEvent>?=null
    var dayInfo: String = ""
    var dayInfo2: String = ""
    var num: String = "0"
    var isOpen: Int = 1
}
