/*
 * Holds the storage keys and lookup tables for login and first-run state, and reads and writes
 * that state in the default MMKV instance. A user counts as logged in when a non-empty token is
 * stored. The user object is stored as Gson JSON and read back through UserInfoTypeToken. Logging
 * out removes only the five login keys.
 */
package com.alribex.android.util

import android.util.Log
import com.google.gson.Gson
import com.alribex.android.bean.UserInfo
import com.tencent.mmkv.MMKV

object Const {
    //常量
    //登录信息相关常量
    const val TOKEN = "token"
    const val LOGIN_UID = "login_uid"
    const val LOGIN_PHONE = "login_phone"
    const val LOGIN_USER = "login_user"
    const val WXNICKNAME = "wxNickname"
    const val HAS_SHOW_NOTIFICATION_SET = "has_show_notification_set"
    const val FIRST_INSTALLATION = "first_installation"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_AUTHOR_SUCCESS = "wx_author_success"

    /**
     * Keys are days before the event, and 0 means the same day.
     */
    val remindTypeMap = mapOf<Int, String>(
        Pair(0, "当天"),
        Pair(1, "前1天"),
        Pair(3, "前3天"),
        Pair(7, "前7天")
    )

    val genderMap = mapOf<String, String>(
        Pair("0", "女"),
        Pair("1", "男"),
        Pair("2", "保密")
    )

    /**
     * Defaults to true when the key was never written, so a fresh install reads as first.
     */
    fun isFirstInstallation(): Boolean {
        return MMKV.defaultMMKV().decodeBool(FIRST_INSTALLATION,true)
    }

    fun firstInstallation(isFirst:Boolean){
        MMKV.defaultMMKV().encode(FIRST_INSTALLATION,isFirst)
    }

    fun isLogin():Boolean{
        return !MMKV.defaultMMKV().decodeString(TOKEN,"").isNullOrEmpty()
    }

    /** 本地保存的当前用户，未登录为 null */
    val userInfo: UserInfo?
        @JvmName("userInfo") get() = getUserInfo()

    val uid: String
        @JvmName("uid") get() = getUid()

    fun getUid():String{
        return MMKV.defaultMMKV().decodeString(LOGIN_UID,"") ?: ""
    }

    fun saveUserInfo(userInfo: UserInfo?){
        if (userInfo != null){
            // A blank token is not written, so an earlier saved token survives a save that carries
            // none.
            if (!userInfo.token.isNullOrBlank()){
                MMKV.defaultMMKV().encode(TOKEN, userInfo.token)
            }
            MMKV.defaultMMKV().encode(LOGIN_PHONE, userInfo.tel)
            MMKV.defaultMMKV().encode(LOGIN_UID, userInfo.uid)
            MMKV.defaultMMKV().encode(WXNICKNAME, userInfo.wxNickname)
            MMKV.defaultMMKV().encode(LOGIN_USER, Gson().toJson(userInfo))
            Log.e("TOKEN", "saveUserInfo")
        }
    }

    fun getUserInfo(): UserInfo?{
        val json = MMKV.defaultMMKV().decodeString(LOGIN_USER, "") ?: ""
        // An empty string means no saved user; otherwise the JSON written by saveUserInfo is
        // parsed back.
        return if (json.isEmpty()) null else Gson().fromJson(json, UserInfoTypeToken().type)
    }

    fun userLoginOut(){
        MMKV.defaultMMKV().removeValuesForKeys(arrayOf(TOKEN, LOGIN_PHONE, LOGIN_UID, WXNICKNAME, LOGIN_USER))
    }
}
