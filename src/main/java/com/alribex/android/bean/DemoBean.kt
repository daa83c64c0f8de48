/*
 * Immutable time and title pair with value-based equality and copy.
 */
package com.alribex.android.bean

data class DemoBean (val time: String, val title: String)
