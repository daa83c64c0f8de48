/*
 * Immutable user record for an event; unlike EventUserX it also carries the accept and role
 * integers.
 */
package com.alribex.android.bean

data class EventUser(
    val avatar: String,
    val blockStatus: Int,
    val currentCity: String,
    val accept: Int,
    val friended: Boolean,
    val role: Int,
    val level: Int,
    val nick: String,
    val nickOrig: String,
    val sex: Int,
    val signature: String,
    val tel: String,
    val top: Int,
    val uid: Int
)
