/*
 * Serializable category with an id, a name and two icon strings, all read-only.
 */
package com.alribex.android.bean

import java.io.Serializable

class EventCategory: Serializable {

    val id: String = ""
    val icon: String = ""
    val iconSelected: String = ""
    val name: String = ""
}
