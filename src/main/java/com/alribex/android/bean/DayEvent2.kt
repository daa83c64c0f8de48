/*
 * Holds one event record as an immutable value: each field is a non-null val set only through the
 * constructor. Nested groups come from the types EventCategoryX, EventCreator, EventShareInfo and
 * EventUser, while the fields typed Any accept any non-null object.
 */
package com.alribex.android.bean

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN over all constructor
 * properties, so two instances are equal only when every field, lists included, compares equal.
 */
data class DayEvent2(
    val abbrevateTitle: String,
    val activityVOs: List<Any>,
    val activitys: Any,
    val bgColor: String,
    val createUser: Int,
    val eventCategorys: List<EventCategoryX>,
    val eventCreator: EventCreator,
    val eventDetailUrl: Any,
    val eventEndTime: String,
    val eventEndTimeDate: String,
    val eventLevel: Int,
    val accept: Int,
    val eventNote: String,
    val eventPeriodType: Int,
    val eventPeriodTypeShow: Any,
    val eventRepeat: String,
    val eventSecretCards: String,
    val eventShareInfo: EventShareInfo,
    val eventTime: String,
    val eventTimeDate: String,
    val eventTimeLunar: String,
    val eventTimeShow: String,
    val eventType: Int,
    val eventUsers: List<EventUser>,
    val finish: Boolean,
    val id: Int,
    val picUrl: String,
    val remainDays: String,
    val remainDaysColor: String,
    val remainDaysUnit: String,
    val remindTypes: List<Int>,
    val socialIconUrl: String,
    val socialTxt: String,
    val status: Int,
    val statusIcon: String,
    val title: String
)
