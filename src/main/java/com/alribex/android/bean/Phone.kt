/*
 * Holds one phone entry's ids, type, custom label and number.
 */
package com.alribex.android.bean

class Phone() {
    var rawContactId: Long = 0L
    var id: Long = 0L
    var type: Int = 0
    var customLabel: String? = null
    /**
     * The setter removes all spaces, so "12 34" is stored as "1234"; null stays null.
     */
    var phoneNum: String? = ""
        set(value) {
            field = value?.replace(" ", "")
        };

    constructor(rawContactId: Long, id: Long, type: Int, customLabel: String? = null) : this() {
        this.rawContactId = rawContactId
        this.id = id
        this.type = type
        this.customLabel = customLabel
    }

}
