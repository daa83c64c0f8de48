/*
 * Moves a jdid and a title between Android components as a Parcelable, writing and reading both as
 * nullable strings.
 */
package com.alribex.android.bean

import android.os.Parcel
import android.os.Parcelable

class EventActVo() : Parcelable {
    var jdid: String? = ""
    var title: String? = ""

    /**
     * Reads must follow writeToParcel's order; swapping them would exchange jdid and title.
     */
    constructor(parcel: Parcel) : this() {
        jdid = parcel.readString()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jdid)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EventActVo> {
        override fun createFromParcel(parcel: Parcel): EventActVo {
            return EventActVo(parcel)
        }

        override fun newArray(size: Int): Array<EventActVo?> {
            return arrayOfNulls(size)
        }
    }
}
