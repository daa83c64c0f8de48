/*
 * Holds per-day strings and a point list; Gson maps the JSON key bgcolor onto bgColor.
 */
package com.alribex.android.bean

import com.google.gson.annotations.SerializedName

class DayPoint {

    var points: List<String>? = null
        private set
    val date: String = ""
    val tip: String = ""
    val lunar: String = ""

    @SerializedName("bgcolor")
    val bgColor: String = ""
}
