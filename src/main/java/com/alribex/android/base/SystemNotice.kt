package com.alribex.android.base

/**
 * 一条系统消息
 */
data class SystemNotice(
    val id: Int = 0,
    val avatar: String? = null,
    val title: String? = null,
    val content: String? = null,
    val timeStr: String? = null
)
