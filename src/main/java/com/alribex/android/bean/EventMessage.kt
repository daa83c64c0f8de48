/*
 * Mutable pair of an Int type and message text, compared by value.
 */
package com.alribex.android.bean

data class EventMessage(
    var type: Int,
    var message: String,
)
