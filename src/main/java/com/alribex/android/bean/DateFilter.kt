/*
 * Pairs a string value with a mutable selected flag that starts false.
 */
package com.alribex.android.bean

class DateFilter(
    val value: String = ""
) {
    var  selected:Boolean=false
}
