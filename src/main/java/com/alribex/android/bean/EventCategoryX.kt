/*
 * Category value type whose iconSelected is a flag and whose id is numeric.
 */
package com.alribex.android.bean

data class EventCategoryX(
    val icon: String,
    val iconSelected: Boolean,
    val id: Int,
    val name: String
)
