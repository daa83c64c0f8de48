/*
 * Immutable value holder for one event record, with its share info, countdown text and image
 * addresses.
 */
package com.alribex.android.bean

data class Festival(
    val dayTime: String,
    val dayTimeShow: String,
    val eventShareInfo: EventShareInfo,
    val id: Int,
    val remainDaysStr: String,
    val story: String,
    val thumbImg: String,
    val title: String,
    val topImg: String
)
