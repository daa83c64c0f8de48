/*
 * Carries one user's profile, from avatar and nicknames to block status, level and uid, as
 * read-only data-class fields.
 */
package com.alribex.android.bean

data class CreateUser(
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
