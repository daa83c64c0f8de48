/*
 * Immutable holder for one detail record, grouping share info, users, creator, an event list,
 * remaining-days text with its color and unit, and the edit and top flags.
 */
package com.alribex.android.bean

data class AttentionDetailBean(
    val activityShareInfo: EventShareInfo,
    val activityUserList: List<ActivityUser>,
    val canEdit: Boolean,
    val createTimeStr: String,
    val createUser: CreateUser,
    val eventVOList: ArrayList<EventVO>,
    val jdid: String,
    val note: Any,
    val remainDays: String,
    val remainDaysColor: String,
    val remainDaysUnit: String,
    val thumb: String,
    val title: String,
    val top: Boolean
)
