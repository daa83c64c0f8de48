/*
 * Wraps one nested Wisdom record holding an author, header image, day and month strings, and text.
 */
package com.alribex.android.bean

data class MingYan(
    val wisdom: Wisdom,
) {
    data class Wisdom(
        val author: String,
        val headerImg: String,
        val id: Int,
        val timeDay: String,
        val timeMonth: String,
        val wisdom: String,
    )
}
