/*
 * Each response body ends in exactly one callback. onNext reads the {code, msg, data} envelope and
 * sends any non-success code to onError(code, msg). Otherwise parse converts data with the shared
 * Gson and onSuccess receives it, while transport failures reach onError(Throwable) and become
 * NET_ERROR.
 */
package com.alribex.android.net

import cn.kt.baselib.net.RequestHelper
import com.alribex.android.App
import com.alribex.android.bean.Resp
import com.alribex.android.util.logout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// 不放在 companion object 里：子类的构造参数里写 this 时，父类的 companion 会被当成 this
private const val NET_ERROR = -1
private const val PARSE_ERROR = -2
private val gson = Gson()

/**
 * 解析接口的统一返回 {code, msg, data}：成功时把 data 按 T（或给定的 type）解析后交给 onSuccess，
 * 失败时交给 onError(code, msg)；showToast() 为 true 时失败信息由宿主提示。
 * token 过期时清除登录信息，回到未登录的首页。
 */
abstract class RespSubscriber<T>(helper: RequestHelper?, private val type: Type? = null) :
    HttpSubscriber<ResponseBody>(helper) {

    abstract fun onSuccess(resp: T?, msg: String?)

    open fun showToast(): Boolean = true

    open fun onError(code: Int, msg: String?) {
        if (showToast() && check()) {
            reference!!.get()?.errorToast(msg)
        }
    }

    override fun onNext(t: ResponseBody) {
        super.onNext(t)
        val body: JsonObject
        try {
            // The body is read once here; a top-level array or primitive makes asJsonObject throw,
            // which is reported as the same parse error.
            body = JsonParser.parseString(t.string()).asJsonObject
        } catch (e: Exception) {
            onError(PARSE_ERROR, "数据解析失败")
            return
        }
        // A missing or non-primitive code becomes PARSE_ERROR (-2) and is then compared with
        // Resp.SUCCESS like a server code.
        val code = body.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: PARSE_ERROR
        val msg = body.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
        if (code != Resp.SUCCESS) {
            if (code == Resp.TOKEN_EXPIRED) {
                App.instance.logout(true)
            }
            onError(code, msg)
            return
        }
        val data: T?
        try {
            data = parse(body.get("data"))
        } catch (e: Exception) {
            e.printStackTrace()
            onError(PARSE_ERROR, "数据解析失败")
            return
        }
        onSuccess(data, msg)
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        onError(NET_ERROR, "网络连接失败")
    }

    @Suppress("UNCHECKED_CAST")
    private fun parse(data: JsonElement?): T? {
        if (data == null || data.isJsonNull) return null
        // The constructor's type wins, then the subclass's type argument; with neither, the raw
        // JsonElement is passed on unconverted.
        val target = type ?: typeArgument() ?: return data as T
        // For a String target an object or array arrives as its JSON text, e.g. {"a":1} becomes
        // the string {"a":1}; primitives go through Gson.
        if (target == String::class.java && !data.isJsonPrimitive) {
            return data.toString() as T
        }
        return gson.fromJson<T>(data, target)
    }

    /** 子类写明的 T；匿名子类（object : XxSubscriber(...) {}）沿用它所继承的那个类写的 T */
    private fun typeArgument(): Type? {
        var c: Class<*> = javaClass
        // Climbs to the class that extends RespSubscriber directly, so object :
        // RespSubscriber<MingYan>(...) {} yields MingYan; a raw supertype yields null.
        while (c.superclass != RespSubscriber::class.java) c = c.superclass
        return (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
    }
}
