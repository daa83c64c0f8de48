/*
 * Subscribes a raw response stream on the default schedulers through a RespSubscriber, which
 * handles the parts common to every reply, and passes the data and a message to the caller's
 * callbacks. The second overload also reports failures through an error callback.
 */
package com.alribex.android.net

import cn.kt.baselib.net.RequestHelper
import cn.kt.baselib.utils.defaultScheduler
import io.reactivex.rxjava3.core.Flowable
import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * 该函数是请求返回的封装 ，
 * 在网络请求的result 中调用 response 函数
 * 处理了请求返回公共部分
 */
inline fun <reified T> Flowable<ResponseBody>.response(
    helper: RequestHelper,
    errorToast: Boolean = true,
    type: Type? = null,
    crossinline success: (msg: String, data: T) -> Unit
) {
    this.defaultScheduler().subscribe(object : RespSubscriber<T>(helper, type) {
        override fun onSuccess(responseData: T?, msg: String?) {
            // A null or blank server message is replaced with a fixed success text, so success
            // always gets a non-null string.
            if (msg.isNullOrBlank()) {
                success("操作成功", responseData as T)
            } else {
                success(msg, responseData as T)
            }
        }

        override fun showToast(): Boolean {
            return errorToast
        }

        override fun onError(code: Int, msg: String?) {
            super.onError(code, msg)
        }


    })
}


inline fun <reified T> Flowable<ResponseBody>.response(
    helper: RequestHelper,
    errorToast: Boolean = true,
    type: Type? = null,
    crossinline success: (msg: String, data: T) -> Unit,
    crossinline error: (code: Int, msg: String) -> Unit
) {
    this.defaultScheduler().subscribe(object : RespSubscriber<T>(helper, type) {
        override fun onSuccess(responseData: T?, msg: String?) {
            if (msg.isNullOrBlank()) {
                success("操作成功", responseData as T)
            } else {
                success(msg, responseData as T)
            }
        }

        override fun showToast(): Boolean {
            return errorToast
        }

        override fun onError(code: Int, msg: String?) {
            // The base handling runs first; then error gets the code together with a fixed failure
            // text whenever msg is null or blank.
            super.onError(code, msg)
            if (msg.isNullOrBlank()) {
                error(code,"请求失败")
            } else {
                error(code, msg)
            }
        }


    })
}
