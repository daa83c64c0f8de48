/*
 * One message in AddFriendMsg.applyMsgVOs, with its user's id and nick.
 */
package com.alribex.android.bean

class ApplyMsgVO {

    val id: String = ""
    val applyId: String = ""
    val msgUserId: String = ""
    val msgUserNick: String = ""
    val msg: String = ""
}
