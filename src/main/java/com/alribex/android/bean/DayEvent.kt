/*
 * Describes one event with display texts, status codes, timing strings, reminders, activities,
 * categories, creator and users; only status, status2, eventLevel and finish are mutable, and the
 * others keep their empty, zero or null defaults.
 */
package com.alribex.android.bean

class DayEvent {
        val jdid: String=""//三角洲id
        val title: String=""
        val picUrl: String=""
        val eventNote: String=""
        val socialIconUrl: String = ""
        val socialTxt: String = ""
        var status: Int? = 0//事件状态 0：默认值，1：事件进度  2：进行中
        var status2: Int? = 0//日程状态  0：默认值，1：搜索日程  2：更多日程
        val eventType: Int? = 0//1、系统事件
        var eventLevel: Int?  = 0//【事件历】
        val eventPeriodType: Int?  = 0//【事件历】
        val eventPeriodTypeShow: String = ""//【事件历】
        val eventRepeat: String  = ""//【事件历】
        val eventRepeatv1: String  = ""//【事件历】
        val eventEndTime: String  = ""//【事件历】
        val eventTime: String  = ""//【事件历】
        /**
         * Null rather than empty when absent, like the other list fields here, so callers must
         * null-check.
         */
        val remindTypes: List<Int>? = null
        val eventTimeShow: String = ""//【事件历】
        val activityVOs: List<EventActVo>? = null
        val eventCategorys: List<EventCategory>? = null
        val eventDetailUrl: String  = ""
        val eventCreator: User? = null
        /**
         * Starts false and, being a var, is changed in place rather than by copying.
         */
        var finish:Boolean = false
        val remainDaysColor:String = ""
        val remainDays:String = ""
        val remainDaysUnit:String = ""
        val eventUsers: List<Friend>? = null
}
