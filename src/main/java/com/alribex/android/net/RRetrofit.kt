/*
 * Builds the Retrofit client behind Api.get() once, on first use. It uses an OkHttp client with 20
 * s timeouts and an interceptor that stamps each request with the stored token and the app and
 * system version headers. It also adds body logging in debug builds, Gson conversion and RxJava 3
 * call adapters.
 */
package com.alribex.android.net

import cn.kt.baselib.BaseLib
import cn.kt.baselib.net.HttpLoggingInterceptor
import com.alribex.android.App
import com.alribex.android.util.APKVersionCodeUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RRetrofit private constructor() {

    companion object {
        /**
         * Synchronized lazy init keeps a single RRetrofit even if several threads reach instance
         * at once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RRetrofit() }
    }

    /**
     * The default lazy mode is also synchronized, so the client is built once, on the first create
     * call.
     */
    private val retrofit by lazy {
        val client = okhttp3.OkHttpClient.Builder().build()
        val builder = okhttp3.OkHttpClient.Builder()
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
            .addNetworkInterceptor { chain ->
                val token : String = MMKV.defaultMMKV().decodeString("token", "") ?:  ""
                val appversion = APKVersionCodeUtils.getVerName(App.instance())
                val sysversion = android.os.Build.VERSION.RELEASE
                // Headers are built per request, so a token saved to MMKV after startup is sent
                // from the next request on. As a network interceptor, this runs for each network
                // attempt, including redirects.
                val build = chain.request().newBuilder()
                    .addHeader("token", token)
                    .addHeader("appversion", appversion)
                    .addHeader("system", "android")
                    .addHeader("sysversion", "android$sysversion")//系统版本号
                    .build()
                chain.proceed(build)
            }

        if (BaseLib.DEBUG) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // Added as an application interceptor, so it runs before the network interceptor above
            // adds its headers.
            builder.addInterceptor(interceptor)
        }

        // The system property api.base.url, when set, points the app at another server (the stand-in server in runs here).
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: Api.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(builder.build())
            .build()
    }

    fun <T> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }


}
