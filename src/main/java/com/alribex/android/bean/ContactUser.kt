package com.alribex.android.bean

import me.yokeyword.indexablerv.IndexableEntity

/**
 * A phone contact as friend/checkTels reports it: registered (isReg, uid), already a friend, or
 * invited by SMS; name is the local contact's name. Listed by name in the indexed list.
 */
class ContactUser : IndexableEntity {
    var tel: String? = null
    var uid: String? = null
    var avatar: String? = null
    var name: String? = null
    var isReg: Boolean? = false
    var isFriend: Boolean? = false
    var invited: Boolean? = false
    var pinyin: String? = null

    override fun getFieldIndexBy(): String = name ?: ""

    override fun setFieldIndexBy(indexField: String?) {
        name = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }
}
