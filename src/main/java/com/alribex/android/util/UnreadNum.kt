package com.alribex.android.util

/**
 * 未读消息数：系统消息（打开消息页时清零）
 */
object UnreadNum {
    var system: Int = 0
}
