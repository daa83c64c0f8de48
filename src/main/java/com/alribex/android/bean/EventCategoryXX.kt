/*
 * Same fields and types as EventCategoryX, but a separate type.
 */
package com.alribex.android.bean

data class EventCategoryXX(
    val icon: String,
    val iconSelected: Boolean,
    val id: Int,
    val name: String
)
