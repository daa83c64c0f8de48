/*
 * Declares four Retrofit calls that each take their URL per call through @Url and hand back the
 * raw body as a Flowable.
 */
package cn.kt.baselib.net

import io.reactivex.rxjava3.core.Flowable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 所有接口共用的四种请求，路径相对 BASE_URL，返回原始响应体，由 RespSubscriber 解析
 */
interface ApiService {
    @POST
    fun post(@Url url: String): Flowable<ResponseBody>

    @FormUrlEncoded
    @POST
    fun post(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any>): Flowable<ResponseBody>

    @GET
    fun get(@Url url: String): Flowable<ResponseBody>

    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Part parts: List<MultipartBody.Part>): Flowable<ResponseBody>
}
