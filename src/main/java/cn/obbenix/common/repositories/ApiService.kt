package cn.obbenix.common.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.common.pojo.OnlyIdQrCode
import cn.obbenix.common.pojo.QRCode
import cn.obbenix.common_services.pojo.AppVersion
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.common_services.pojo.FileUploadResp
import cn.obbenix.common_services.pojo.LegalPoint
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The common module's backend calls (SMS, login by code, versions, banners, QR codes, uploads, face checks). */
interface ApiService {

    @GET("circle/webApi/advertising/splash")
    suspend fun getAd(): HttpResponse<Any>

    @POST("pudge/webApi/sms/send")
    suspend fun sendSms(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>

    /** Answers {"code": "<the code>"} in data. */
    @POST("pudge/webApi/sms/captcha/send")
    suspend fun sendSmsCodeWithCaptcha(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Map<String, String>>

    @POST("pudge/webApi/sms/login")
    suspend fun loginByPhoneCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>

    @POST("yoke/webApi/device/oaid/upload")
    suspend fun uploadOaid(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Boolean>

    @POST("yoke/webApi/virtualPhone/get")
    suspend fun virtualPhone(@Body params: Map<String, @JvmSuppressWildcards Any>?): HttpResponse<String>

    @POST("yoke/webApi/applicationVersion/latest")
    suspend fun getAppVersion(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<AppVersion>

    /** Logged-in user: the face must match the user's own id card. */
    @GET("pudge/webApi/axzoUser/face/checkByIdCard")
    suspend fun checkUserFaceByIdCard(@Query("idCard") idCard: String?, @Query("imgUrl") imgUrl: String?): HttpResponse<Any>

    /** Before login: the face against the id card given. */
    @GET("pudge/webApi/face/checkByIdCard")
    suspend fun checkFaceByIdCard(@Query("idCard") idCard: String?, @Query("imgUrl") imgUrl: String?): HttpResponse<Any>

    @POST("pudge/webApi/axzoUser/face/compare")
    suspend fun checkFaceImage(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>

    @POST("yoke/webApi/legalPoint/confirm")
    suspend fun confirmLegalPoint(@Query("ids") ids: String): HttpResponse<Any>

    @POST("pudge/webApi/axzoUser/verify/phoneAndIdCard")
    suspend fun verifyPhoneAndIdCard(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>

    /** Manager client. */
    @POST("pluto/webApi/v1/qrcode/query")
    suspend fun queryQrCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<QRCode>

    @POST("pluto/webApi/v1/qrcode/detail")
    suspend fun queryQrCodeDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<QRCode>

    @GET("pluto/webApi/v1/qrcode/onlyId")
    suspend fun getOnlyIdQrCode(@Query("onlyId") onlyId: String): HttpResponse<OnlyIdQrCode>

    @POST("yoke/webApi/device/register")
    suspend fun deviceRegister(@Body any: Any?): HttpResponse<Any>

    /** A signed URL to upload [params] fileName to (bizScene, appCode, fileName, expiration). */
    @POST("oss/webApi/file/uploadToken")
    suspend fun getUploadToken(@Body params: Map<String, @JvmSuppressWildcards Any>): HttpResponse<FileUploadResp>

    /** type "1" worker client, "2" manager client. */
    @GET("yoke/webApi/protocol/content")
    suspend fun getProtocolContent(@Query("type") type: String): HttpResponse<Any>

    @GET("yoke/webApi/legalPoint/get")
    suspend fun getLegalPoint(@Query("type") type: String): HttpResponse<LegalPoint>

    @POST
    suspend fun getVersionUpdateRemindContent(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<AppVersion>

    @POST
    suspend fun listByBannerCode(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<List<BannerData>>

    /** Reports the running version (reportVersion). */
    @POST("yoke/webApi/applicationVersion/report")
    suspend fun request(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>

    @POST("pudge/webApi/ocr/recognize/card")
    suspend fun recognizeCardLogin(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>

    @POST("pudge/webApi/ocr/recognize/card/guest")
    suspend fun recognizeCardGuest(@Body params: Map<String, @JvmSuppressWildcards Any?>): HttpResponse<Any>
}
