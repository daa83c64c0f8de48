package com.alribex.android.ui.tool

/**
 * 无参回调
 */
fun interface ICallback {
    fun callback()
}
