/*
 * Friend request model that derives an invitation-age label, a status label and a status color.
 */
package com.alribex.android.bean

import cn.kt.baselib.R
import cn.kt.baselib.utils.parserTime
import java.util.Calendar

class AddFriendMsg {

    val applyId: String = ""
    val applyTime: String = ""
    val applyMsgVOs: List<ApplyMsgVO>? = null
    val canMsg: Boolean? = false
    val status: Int? = 0
    val userInfo: UserInfo? = null

    /**
     * Whole days from the yyyy-MM-dd applyTime to today's midnight, truncated by integer division;
     * two days back gives "2天前邀请", and today or later gives "今天邀请".
     */
    val dayInfo: String get() {
        var dayInfo = ""
        val time = applyTime.parserTime("yyyy-MM-dd")
        val today = Calendar.getInstance()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val distanceDay = (today.timeInMillis - time) / 1000 / 60 / 60 / 24
        if (distanceDay < 1) {
            dayInfo = "今天邀请"
        } else {
            dayInfo = "${distanceDay.toInt()}天前邀请"
        }

        return dayInfo
    }

    /**
     * Only statuses 2, 3 and 4 map to the added, rejected and blocked labels.
     */
    val statusStr: String get() {
        return when (status) {
            1 -> ""
            2 -> "已添加"
            3 -> "已拒绝"
            4 -> "已拉黑"
            else -> ""
        }
    }

    /**
     * Rejected or blocked (3, 4) use this module's color, and all others, null included, use
     * color_33.
     */
    fun statusColor():Int {
        return when (status) {
            1,2 -> R.color.color_33
            3,4 -> com.alribex.android.R.color.color_a8ab
            else -> R.color.color_33
        }

    }
}
