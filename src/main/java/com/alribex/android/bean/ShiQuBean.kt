/*
 * Mutable pair of time and zone strings, defaulting to "-1" and "+8".
 */
package com.alribex.android.bean

data class ShiQuBean(
    var time: String = "-1",
    var zone: String = "+8"//时区
)
