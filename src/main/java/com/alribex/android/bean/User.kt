package com.alribex.android.bean

/**
 * 列表里的一个人：关注的人、事件的创建者、事件集的成员
 */
data class User(
    val uid: String? = null,
    val nick: String? = null,
    val nickOrig: String? = null,
    val avatar: String? = null,
    val tel: String? = null,
    val signature: String? = null,
    val currentCity: String? = null,
    val remainDays: String? = null,
    val remainDaysColor: String? = null,
    val remainDaysUnit: String? = null
)
