/*
 * Holds one event record as plain immutable values, with no behaviour of its own beyond what the
 * data class supplies. Times, dates, colors and remaining days are kept as strings and never
 * parsed here.
 */
package com.alribex.android.bean

/**
 * Equality, hashCode, toString and copy use every constructor property. None has a default or a
 * nullable type, so every value must be supplied and be non-null, including those typed Any.
 */
data class EventVO(
    val abbrevateTitle: String,
    val activityVOs: List<ActivityVO>,
    val activitys: Any,
    val bgColor: String,
    val createUser: Int,
    val eventCategorys: List<EventCategoryXX>,
    val eventCreator: EventCreatorX,
    val eventDetailUrl: Any,
    val eventEndTime: String,
    val eventEndTimeDate: String,
    val eventLevel: Int,
    val eventNote: String,
    val eventPeriodType: Int,
    val eventPeriodTypeShow: Any,
    val eventRepeat: String,
    val eventSecretCards: String,
    val eventShareInfo: Any,
    val eventTime: String,
    val eventTimeDate: String,
    val eventTimeShow: String,
    val eventType: Int,
    val eventUsers: List<EventUserX>,
    val finish: Boolean,
    val id: Int,
    val jdid: String,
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
