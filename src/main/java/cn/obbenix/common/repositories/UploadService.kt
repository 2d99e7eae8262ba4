package cn.obbenix.common.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.common_services.pojo.FileUploadResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** File uploads, on a client with a long time limit (CommonRepository gives it 1800 s). */
interface UploadService {

    /** Puts [body] at a signed object-store [url]. */
    @PUT
    suspend fun uploadToUrl(
        @Body body: RequestBody,
        @Url url: String?,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): HttpResponse<Any>

    @Multipart
    @POST("oss/webApi/file/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("appCode") appCode: RequestBody,
        @Part("bizScene") bizScene: RequestBody,
        @Part("serviceName") serviceName: RequestBody
    ): HttpResponse<FileUploadResp>
}
