package com.alribex.android.bean

/**
 * 接口的统一返回：code 为 200 即成功，data 为内容，msg 为提示
 */
data class Resp<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
        /** token 缺失或过期，需要重新登录 */
        const val TOKEN_EXPIRED = 401
    }
}
