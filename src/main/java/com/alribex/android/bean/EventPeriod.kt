/*
 * Holds one serializable repeat rule and renders it in two ways. getShowInfo joins the rule's name
 * with the names of the selected cycle and point entries to make display text. getRepeatInfo joins
 * the code, endTime and the selected codes into a pipe-separated string. Both read the same
 * selected flags, so they reflect the current selection.
 */
package com.alribex.android.bean

import java.io.Serializable

class EventPeriod : Serializable {
    val code: String? = ""
    val name: String? = ""
    //是否结束
    val endDay: Boolean? = false
    // 结束时间或次数
    var endTime: String = ""
    // 周期数据
    var cycle: List<PeriodChild>? = null
    var point: List<PeriodChild>? = null
    //默认未选中
    var selected: Boolean = false
    /**
     * Empty selections are skipped, so no blank segments appear: name "Weekly" with selected cycle
     * names "Mon" and "Wed" and no points gives "Weekly,Mon,Wed".
     */
    fun getShowInfo() : String {
        //事件的名字,按周期正好循环附加
        val infoList = mutableListOf<String>()
        infoList.add(name ?: "")

        val cycleSelected = cycle?.filter { it.selected }
            ?.joinToString(",") { it.name ?: "" }
        if (!cycleSelected.isNullOrEmpty()) {
            infoList.add(cycleSelected)
        }
        val pointSelected = point?.filter { it.selected }
            ?.joinToString(",") { it.name ?: "" }
        if (!pointSelected.isNullOrEmpty()) {
            infoList.add(pointSelected)
        }
        return infoList.joinToString(",")
    }
    fun getRepeatInfo() : String {
        //重复标识|结束时间[次数]|周期|周期点
        val repeatList = mutableListOf<String>()
        repeatList.add(code ?: "")
        repeatList.add(endTime)
        val cycleSelected = cycle?.filter { it.selected }
            ?.joinToString(",") { it.code ?: "" }
        // Unlike getShowInfo, an empty slot is still added, so the result always has four parts:
        // code "W", endTime "" and nothing selected gives "W|||".
        if (!cycleSelected.isNullOrEmpty()) {
            repeatList.add(cycleSelected)
        }else{
            repeatList.add("")
        }

        val pointSelected = point?.filter { it.selected }
            ?.joinToString(",") { it.code ?: "" }
        if (!pointSelected.isNullOrEmpty()) {
            repeatList.add(pointSelected)
        }else{
            repeatList.add("")
        }
        return repeatList.joinToString("|")
    }
}
