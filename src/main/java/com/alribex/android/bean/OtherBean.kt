/*
 * Immutable record of profile fields such as nick, avatar, city, signature, block status and
 * friendship flag.
 */
package com.alribex.android.bean

data class OtherBean(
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
