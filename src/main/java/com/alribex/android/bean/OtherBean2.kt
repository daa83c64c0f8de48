/*
 * Holds one event record as immutable values, with nested types for its activities, categories,
 * creator and users. There is no logic beyond what Kotlin data classes generate: equals, hashCode,
 * toString, copy and componentN. Every property is a non-null val with no default, so each
 * constructor call must supply all of them. Changes are made with copy rather than by mutation.
 */
package com.alribex.android.bean

/**
 * Equality and hashCode use every constructor property, nested lists included, so two records with
 * the same id but different titles are not equal.
 */
data class OtherBean2(
    val abbrevateTitle: String,
    val activityVOs: List<ActivityVO>,
    val bgColor: String,
    val createUser: Int,
    val eventCategorys: List<EventCategory>,
    val eventCreator: EventCreator,
    val eventEndTime: String,
    val eventEndTimeDate: String,
    val eventLevel: Int,
    val eventNote: String,
    val eventPeriodType: Int,
    val eventRepeat: String,
    val eventSecretCards: String,
    val eventTime: String,
    val eventTimeDate: String,
    val eventTimeShow: String,
    val eventType: Int,
    val eventUsers: List<EventUser>,
    val finish: Boolean,
    val id: Int,
    val picUrl: String,
    val jdid: String,
    val remainDays: String,
    val remainDaysColor: String,
    val remainDaysUnit: String,
    val remindTypes: List<Int>,
    val socialIconUrl: String,
    val socialTxt: String,
    val status: Int,
    val statusIcon: String,
    val title: String
) {
    /**
     * Holds its own nested user type, so the full name is OtherBean2.ActivityVO.ActivityUser.
     */
    data class ActivityVO(
        val activityUser: ActivityUser,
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
    ) {
        data class ActivityUser(
            val avatar: String,
            val blockStatus: Int,
            val currentCity: String,
            val friended: Boolean,
            val level: Int,
            val nick: String,
            val nickOrig: String,
            val sex: Int,
            val signature: String,
            val tel: String,
            val top: Int,
            val uid: Int
        )
    }

    /**
     * Duplicate entries in eventCategorys are kept as given, since a List does not remove repeats.
     */
    data class EventCategory(
        val icon: String,
        val iconSelected: Boolean,
        val id: Int,
        val name: String
    )

    /**
     * Has the same twelve fields as ActivityUser and EventUser, but the types are distinct, so a
     * value of one is never equal to, or assignable to, another.
     */
    data class EventCreator(
        val avatar: String,
        val blockStatus: Int,
        val currentCity: String,
        val friended: Boolean,
        val level: Int,
        val nick: String,
        val nickOrig: String,
        val sex: Int,
        val signature: String,
        val tel: String,
        val top: Int,
        val uid: Int
    )

    /**
     * Appears only inside the eventUsers list, which may be empty but never null.
     */
    data class EventUser(
        val avatar: String,
        val blockStatus: Int,
        val currentCity: String,
        val friended: Boolean,
        val level: Int,
        val nick: String,
        val nickOrig: String,
        val sex: Int,
        val signature: String,
        val tel: String,
        val top: Int,
        val uid: Int
    )
}
