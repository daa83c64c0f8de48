/*
 * String fields plus a valid flag that only this class can set.
 */
package com.alribex.android.bean

class DsrBean {
    val userId: String = ""
    val id: String = ""
    val title: String = ""
    val eventTime: String = ""
    val days: String = ""
    var valid: Boolean = false
        private set
}
