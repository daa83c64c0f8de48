package com.alribex.android.bean

import com.google.gson.Gson

/**
 * 用户信息：登录返回（带 token）、个人资料、好友资料共用
 */
data class UserInfo(
    var uid: String? = null,
    var token: String? = null,
    var tel: String? = null,
    var nick: String? = null,
    var nickOrig: String? = null,
    var avatar: String? = null,
    var signature: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var hometownCity: String? = null,
    var currentCity: String? = null,
    var tags: String? = null,
    var qrcodeUrl: String? = null,
    var appDownloadQrcode: String? = null,
    var wxNickname: String? = null,
    var wxAvatar: String? = null,
    var bindedTel: Boolean? = null,
    var curScard: String? = null,
    var level: String? = null,
    var friended: Boolean? = null,
    var blockStatus: Int? = null,
    var top: String? = null
) {
    /** 保存资料时整份提交：有值的字段按字段名 */
    fun toMap(): Map<String, Any> =
        Gson().toJsonTree(this).asJsonObject.entrySet().associate { it.key to it.value.asString }
}
