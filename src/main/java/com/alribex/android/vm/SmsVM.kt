/*
 * Sends the SMS code, country list, carrier one-tap login and wx login, bind and unbind requests
 * through Api, each subscribed with a RespSubscriber tied to the caller's RequestHelper. Results
 * go to one MutableLiveData per request kind, which the UI observes. Only sendCode reports back
 * through a callback instead. The calls share no state beyond these LiveData fields, so they can
 * run in any order, and a later success replaces the value posted earlier.
 */
package com.alribex.android.vm

import androidx.lifecycle.MutableLiveData
import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.defaultScheduler
import com.google.gson.JsonElement
import com.alribex.android.bean.CountryCode
import com.alribex.android.bean.UserInfo
import com.alribex.android.bean.WXBindBean
import com.alribex.android.bean.WXUnBindBean
import com.alribex.android.net.Api
import com.alribex.android.net.RespSubscriber

class SmsVM : BaseVM() {
    /**
     * Fed only by getCountryCode, and stays unset until a non-null list arrives.
     */
    val countryCodeList = MutableLiveData<List<CountryCode>>()
    /**
     * Set only by onKeyLogin. Wx login results go to wxloginData instead, so an observer of this
     * field sees only the token login.
     */
    val loginData = MutableLiveData<UserInfo>()
    val wxloginData = MutableLiveData<UserInfo>()
    val wxBindData = MutableLiveData<WXBindBean>()
    val wxUnBindData = MutableLiveData<WXUnBindBean>()
    /**
     * Shorthand for sendCode with type "login"; cCode has the same default as in sendCode.
     */
    fun loginCode(helper: RequestHelper, tel: String, cCode: String = "+086", block: () -> Unit) {
        sendCode(helper, tel, cCode, "login",block)
    }

    /**
     * Posts tel, type and ccode to user/sendcode. Block is called only from onSuccess, so the
     * caller gets no callback when the request fails.
     */
    fun sendCode(helper: RequestHelper, tel: String, cCode: String = "+086", type: String,block: () -> Unit) {
        Api.get().post("user/sendcode", mapOf("tel" to tel, "type" to type, "ccode" to cCode))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<JsonElement>(helper, null) {
                override fun onSuccess(resp: JsonElement?, msg: String?) {
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                    // Runs on every success, including a null body, since the response itself is
                    // never read.
                    block()
                }

                // Each subscriber in this class answers true to showToast.
                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    // Calling super first lets RespSubscriber's own error handling run before
                    // anything in this override.
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
            })
    }


    /**
     * Asks common/countryCode for the list and posts it to countryCodeList.
     */
    fun getCountryCode(helper: RequestHelper) {
        Api.get().get("common/countryCode")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<List<CountryCode>>(helper, null) {
                override fun onSuccess(resp: List<CountryCode>?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        // Using postValue rather than setValue lets this callback run off the main
                        // thread. With a null list, resp ?: return leaves onSuccess early, so
                        // observers keep the previous list.
                        countryCodeList.postValue(resp ?: return)
                    } else {
                        countryCodeList.postValue(resp ?: return)
                    }
                }

                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
            })
    }


    //验证运营商一键登录
    fun onKeyLogin(
        helper: RequestHelper, token: String
    ) {
        // Sends the token to user/directlogin and posts the returned UserInfo to loginData.
        Api.get().post("user/directlogin", mapOf("token" to token))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<UserInfo>(helper, null) {
                override fun onSuccess(resp: UserInfo?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        // A null UserInfo returns before posting, which leaves loginData
                        // unchanged.
                        loginData.postValue(resp ?: return)
                    } else {
                        loginData.postValue(resp ?: return)
                    }
                }

                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
            })
    }
    //微信登录
    fun wxLogin(helper: RequestHelper, wx_code:String){
        // Exchanges wx_code at open/wx/login; the UserInfo goes to wxloginData and never to
        // loginData.
        Api.get().post("open/wx/login", mapOf("code" to wx_code))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<UserInfo>(helper, null) {
                override fun onSuccess(resp: UserInfo?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        wxloginData.postValue(resp ?: return)
                    } else {
                        wxloginData.postValue(resp ?: return)
                    }
                }

                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
            })
    }
    //微信绑定
    fun wxBind(helper: RequestHelper, wx_code:String){
        // Follows the wxLogin flow at open/wx/bind, with the WXBindBean posted to wxBindData.
        Api.get().post("open/wx/bind", mapOf("code" to wx_code))
            .defaultScheduler()
            .subscribe(object : RespSubscriber<WXBindBean>(helper, null) {
                override fun onSuccess(resp: WXBindBean?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        wxBindData.postValue(resp ?: return)
                    } else {
                        wxBindData.postValue(resp ?: return)
                    }
                }

                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
            })
    }
    //微信解绑
    fun wxUnBind(helper: RequestHelper){
        // The only request here that sends no parameters; its result goes to wxUnBindData.
        Api.get().post("open/wx/unbind")
            .defaultScheduler()
            .subscribe(object : RespSubscriber<WXUnBindBean>(helper, null) {
                override fun onSuccess(resp: WXUnBindBean?, msg: String?) {
                    if (msg.isNullOrBlank()) {
                        wxUnBindData.postValue(resp ?: return)
                    } else {
                        wxUnBindData.postValue(resp ?: return)
                    }
                }

                override fun showToast(): Boolean = true

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    if (msg.isNullOrBlank()) {

                    } else {

                    }
                }
            })
    }
}
