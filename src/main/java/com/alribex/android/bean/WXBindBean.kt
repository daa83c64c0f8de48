package com.alribex.android.bean

/**
 * 绑定微信的返回，界面显示其中的微信昵称
 */
data class WXBindBean(
    val uid: String? = null,
    val wxNickname: String? = null,
    val wxAvatar: String? = null
)
