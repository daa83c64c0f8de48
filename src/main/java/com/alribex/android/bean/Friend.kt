/*
 * Models a contact that an indexable list sorts by nickname and pinyin, and that Android
 * components can pass to each other as a Parcelable. The list library reads the index text through
 * getFieldIndexBy and stores the computed pinyin through setFieldPinyinIndexBy. Only avatar, uid,
 * tel, nick, pinyin and selected cross a Parcel, so the other fields come back with their
 * defaults.
 */
package com.alribex.android.bean

import android.os.Parcel
import android.os.Parcelable

import me.yokeyword.indexablerv.IndexableEntity

class Friend() :
    IndexableEntity,
    Parcelable {
    var avatar: String? = ""
    val friended: Boolean? = false
    val signature: String = ""
    val remainDays: String = ""
    val remainDaysColor: String = ""
    val remainDaysUnit: String = ""
    var uid: String? = ""
    var tel: String? = ""
    var nick: String? = ""
    var level: Int? = 0
    var selected = false
    var pinyin: String? = ""
    var blockStatus: Int? = 0

    override fun getFieldIndexBy(): String {
        // A null nick yields an empty index string rather than null.
        return nick ?: ""
    }

    override fun setFieldIndexBy(indexField: String?) {
        this.nick = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        avatar = parcel.readString()
        uid = parcel.readString()
        tel = parcel.readString()
        nick = parcel.readString()
        pinyin = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(uid)
        parcel.writeString(tel)
        parcel.writeString(nick)
        parcel.writeString(pinyin)
        // Written as 1 or 0, and the reading side treats any nonzero byte as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend {
            return Friend(parcel)
        }

        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }
    }
}
