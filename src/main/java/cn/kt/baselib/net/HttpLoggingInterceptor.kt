/*
 * Hands every call to a wrapped OkHttp logging interceptor and mirrors this class's level onto it.
 */
package cn.kt.baselib.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor as OkHttpLogging

/**
 * okhttp 的日志拦截器（final 类）套一层，级别用自己的 Level
 */
class HttpLoggingInterceptor : Interceptor {
    private val logging = OkHttpLogging()

    /**
     * The setter maps by name through valueOf, so each Level must match an OkHttp level name.
     */
    var level: Level = Level.NONE
        set(value) {
            field = value
            logging.level = OkHttpLogging.Level.valueOf(value.name)
        }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)

    enum class Level {
        NONE, BASIC, HEADERS, BODY
    }
}
