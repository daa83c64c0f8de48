/*
 * Carries a smaller, read-only subset of those settings under snake_case property names.
 */
package com.alribex.android.bean

data class Settings(
    //闹钟开关
    val alert_all: Boolean,
    //事件提醒
    val alert_event: Boolean,
    //节假日提醒
    val alert_festival: Boolean,
    //是否接受好友提醒
    val allow_friend_alert: Boolean,
    //日历同步年份
    val calander_sync_day: String,
    val time_zone: String
)
