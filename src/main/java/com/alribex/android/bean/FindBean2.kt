/*
 * Flat value holder for one record; checked is its only mutable field, and eventShareInfo and
 * remainDaysStr are typed Any.
 */
package com.alribex.android.bean

data class FindBean2(
    val cate2Id: String,
    val cateTitle: String,
    var checked: Boolean,
    val context: String,
    val eventShareInfo: Any,
    val eventTime: String,
    val eventTimeShow: String,
    val id: Int,
    val jdid: String,
    val remainDaysStr: Any,
    val source: String,
    val sourceUrl: String,
    val thumbImg: String,
    val title: String
)
