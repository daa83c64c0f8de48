/*
 * A mutable pair of an integer code and an optional payload.
 */
package com.alribex.android.util

data class Event(var code: Int, var t: Any? = null)
