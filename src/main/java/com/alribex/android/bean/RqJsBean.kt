/*
 * Pairs a time string with a validity flag, defaulting to empty and false.
 */
package com.alribex.android.bean

data class RqJsBean(var time:String="",var valid:Boolean=false)
