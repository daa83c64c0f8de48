/*
 * Immutable value holder for a user profile with phone-binding flag, token, and wx-prefixed avatar
 * and nickname fields.
 */
package com.alribex.android.bean

/**
 * None of the sixteen parameters has a default, so callers must supply every one.
 */
data class WXUnBindBean(

    val avatar: String,
    val bindedTel: Boolean,
    val birthday: String,
    val curScard: String,
    val currentCity: String,
    val hometownCity: String,
    val nick: String,
    val qrcodeUrl: String,
    val sex: Int,
    val signature: String,
    val tags: String,
    val tel: String,
    val token: String,
    val uid: Int,
    val wxAvatar: String,
    val wxNickname: String
)
