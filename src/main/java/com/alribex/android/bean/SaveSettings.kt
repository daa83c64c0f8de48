/*
 * Holds one saved settings record as read-only values: alert flags, ring name, blocked uids, sync
 * spans, timestamps, status and ids; data-class equality compares every field.
 */
package com.alribex.android.bean

data class SaveSettings(
    //闹钟开关
    val alertAll: Boolean,
    //事件提醒
    val alertEvent: Boolean,
    //节假日提醒
    val alertFestival: Boolean,
    //提醒音
    val alertRing: String,
    //是否接受好友提醒
    val allowFriendAlert: Boolean,
    //黑名单列表
    val blackFriendUids: String,
    //日历同步年份
    val calanderSyncDay: String,
    val ctime: String,
    val id: Int,
    val remindSyncDay: String,
    val settingJson: String,
    val status: Int,
    val timeZone: String,
    //用户 ID
    val uid: Int,
    val utime: String
)
