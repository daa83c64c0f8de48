/*
 * Immutable entry holding a show string alongside value and key strings, all required.
 */
package com.alribex.android.bean

data class ZoneCitysItem(
    val show: String,
    val value: String,
    val key: String
)
