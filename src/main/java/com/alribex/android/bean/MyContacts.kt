/*
 * Collects phone entries for one contact.
 */
package com.alribex.android.bean

class MyContacts {
    val type: Int = 0
    var id: Long=0
    var photoId:Long=0
    var contactid: String?=null
    var nickname: String?=null
    var phoneList: ArrayList<Phone>? =null
    /**
     * The first phone added creates the list and supplies contactid; later ones only append.
     */
    fun addPhone(phone: Phone) {
        if (phoneList==null) {
            phoneList = arrayListOf()
            contactid = phone.phoneNum
        }
        phoneList?.add(phone)
    }
}
