/*
 * Holds an id and name with a mutable selected flag, defaulting to false.
 */
package com.alribex.android.bean

class HobbyInfo {
    val id: String = ""
    val name: String = ""
    var selected: Boolean = false
}
