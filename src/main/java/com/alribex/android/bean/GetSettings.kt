package com.alribex.android.bean

import java.io.Serializable

/**
 * Carries alert, week layout, lunar display, sync-day and time-zone settings as one Serializable
 * value; the two sync-day fields are read-only, the rest mutable.
 */
data class GetSettings(
    var alert_all: Boolean,
    var alert_event: Boolean,
    var alert_festival: Boolean,
    var alert_ring: String,
    var week_start: String,
    var weekend_type: String,
    var showLunar: Boolean,
    var allow_friend_alert: Boolean,
    val calander_sync_day: String,
    val remind_sync_day: String,
    var time_zone: String,
):Serializable
