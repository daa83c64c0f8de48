/*
 * Same twelve fields as EventCreator, but a separate type, so the two never compare equal.
 */
package com.alribex.android.bean

data class EventCreatorX(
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
