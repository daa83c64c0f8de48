/*
 * Immutable record of a user's avatar, nickname, sex, uid and creator flag.
 */
package com.alribex.android.bean

data class ActivityUser(
    val avatar: String,
    val creator: Boolean,
    val nick: String,
    val sex: Int,
    val uid: Int
)
