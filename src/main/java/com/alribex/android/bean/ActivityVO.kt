/*
 * Immutable activity record nesting an ActivityUserX, with counts, images, title, flags and
 * remaining-days text, color and unit.
 */
package com.alribex.android.bean

data class ActivityVO(
    val activityUser: ActivityUserX,
    val canEdit: Boolean,
    val createTimeStr: String,
    val eventCount: Int,
    val icon: String,
    val id: Int,
    val remainDays: String,
    val remainDaysColor: String,
    val remainDaysUnit: String,
    val thumb: String,
    val title: String,
    val top: Boolean,
    val userCount: Int
)
