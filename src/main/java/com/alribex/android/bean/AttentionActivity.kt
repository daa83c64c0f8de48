/*
 * Activity model where only selected, type and title are publicly writable; the four object fields
 * have private setters, and all other fields are read-only defaults.
 */
package com.alribex.android.bean

//活动
class AttentionActivity {
    var activityShareInfo: EventShareInfo? = null
        private set
    var activityUser: User? = null
        private set
    var activityUserList: List<Friend>? = null
        private set
    var createUser: User? = null
        private set
    var selected: Boolean = false
    var type: Int = 0

    val jdid: String = "" //id
    var title: String = "" //标题
    val thumb: String = "" //大图
    val top: Boolean? = false //是否已置顶
    val canEdit: Boolean? = false //是否可编辑
    val note: String = "" //备注,
    val createTimeStr: String = "" //创建时间
    val remainDays: String = "" //剩余天数
    val remainDaysColor: String = ""
    val remainDaysUnit: String = ""

    val createUserId: String = ""
    val icon: String = "" //小图
    val status: String = ""
    /**
     * Counts are strings here, unlike ActivityVO's Int counts.
     */
    val userCount: String = ""
    val eventCount: String = ""

    /**
     * A single string, not a list of ids.
     */
    val followUserIds: String = ""
    val utime: String = ""
    val ctime: String = ""
}
