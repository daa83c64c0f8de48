/*
 * Immutable user record with the same fields as EventUser except accept and role.
 */
package com.alribex.android.bean

data class EventUserX(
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
