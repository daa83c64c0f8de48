/*
 * Holds a code, name and selected flag that can pass through a Parcel or Java serialization.
 */
package com.alribex.android.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PeriodChild constructor(
    val code: String? = "",
    val name: String? = "",
    var selected: Boolean = false
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of code, name, then selected as an int must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PeriodChild> {

        /**
         * Any nonzero int reads back as selected true.
         */
        override fun createFromParcel(parcel: Parcel) = PeriodChild(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PeriodChild>(size)
    }
}
