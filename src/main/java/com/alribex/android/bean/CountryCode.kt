package com.alribex.android.bean

/**
 * 国家区号，code 如 "+086"，登录时作为 ccode 发送
 */
data class CountryCode(
    val code: String = "",
    val name: String = ""
)
