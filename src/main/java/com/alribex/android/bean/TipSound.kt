/*
 * Describes one selectable sound: its display and match names, an int path and a checked flag. It
 * implements Parcelable so it can be passed between Android components.
 */
package com.alribex.android.bean

import android.os.Parcel
import android.os.Parcelable

class TipSound() : Parcelable {
    //声音名字
    var soundName: String = ""

    // 匹配声音名字
    var matchSoundName: String = ""

    //声音路径
    var soundLocalPath: Int = 0

    //是否选中
    var checkState: Boolean = false

    /**
     * Reads the fields in the same order writeToParcel writes them. A null string comes back as
     * the text "null" through toString.
     */
    constructor(parcel: Parcel) : this() {
        soundName = parcel.readString().toString()
        matchSoundName = parcel.readString().toString()
        soundLocalPath = parcel.readInt()
        checkState = parcel.readByte() != 0.toByte()
    }



    override fun writeToParcel(p0: Parcel?, p1: Int) {
        p0?.writeString(soundName)
        p0?.writeString(matchSoundName)
        p0?.writeInt(soundLocalPath)
        // Stores the flag as a byte, 1 or 0, which the parcel constructor turns back into a
        // Boolean.
        p0?.writeByte(if (checkState) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild TipSound objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TipSound> {
        override fun createFromParcel(parcel: Parcel): TipSound {
            return TipSound(parcel)
        }

        override fun newArray(size: Int): Array<TipSound?> {
            return arrayOfNulls(size)
        }
    }
}
