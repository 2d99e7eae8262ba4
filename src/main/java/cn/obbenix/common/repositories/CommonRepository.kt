/*
 * Gathers the app's network calls behind suspend functions that build parameter maps and forward
 * them to Retrofit services. These cover ads, SMS login, uploads, versions, face and card checks,
 * QR codes and legal content. The API, upload, startup-config and user-manager services are each
 * resolved lazily on first use. The last two come from RouteNavigator and may be null; then the
 * token update is skipped and login-dependent calls take their guest endpoints. Uploads use their
 * own Retrofit service with a raised timeout, and several calls pick endpoints or values by
 * whether the client is the manager client.
 */
package cn.obbenix.common.repositories

import android.graphics.Bitmap
import android.net.Uri
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.pojo.FileUploadResp
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.startup_services.StartUpService
import cn.obbenix.user_services.services.UserManagerService
import repository.BaseRepository
import json.JsonHolder
import app.ui.util2.createServiceByClass
import http.RetrofitFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class CommonRepository : BaseRepository() {

    /**
     * Created on first access, so constructing the repository does no service setup; later calls
     * reuse the same instance.
     */
    private val apiService: ApiService by lazy {
        provideApiService()
    }

    private val uploadService: UploadService by lazy {
        provideUploadService()
    }

    private val startUpConfigService: StartUpConfigService? by lazy {
        provideStartUpConfigService()
    }

    /**
     * Null when RouteNavigator finds no user manager; every isLogin check below then evaluates to
     * false.
     */
    private val userManagerService: UserManagerService? by lazy {
        provideUserManagerService()
    }

    companion object {

        private fun provideApiService() = createServiceByClass(ApiService::class.java)

        private fun provideStartUpConfigService(): StartUpConfigService? =
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)

        private fun provideUserManagerService(): UserManagerService? =
            RouteNavigator.getInstance().getService(UserManagerService::class.java)

        /**
         * Builds a separate upload service from the startup service's request builder, with
         * timeout(1800) applied to that builder before RetrofitFactory creates the client.
         */
        private fun provideUploadService(): UploadService {
            val startUpService = RouteNavigator.getInstance().getService(StartUpService::class.java)
            return RetrofitFactory.create(
                builder = startUpService?.requestBuilder()?.apply {
                    timeout(1800)
                }, UploadService::class.java
            )
        }

    }

    suspend fun getAd() = apiService.getAd()

    // 获取短信验证码
    suspend fun sendSmsCode(phone: String, type: Int, ticket: String?, randstr: String?): HttpResponse<Map<String, String>> {
        // A captcha block is added only when a ticket is present, and a missing randstr is sent as
        // "-1".
        val params = mutableMapOf<String, Any?>("phone" to phone, "type" to type)
        if (!ticket.isNullOrEmpty())
            params["captchaReq"] = mapOf("ticket" to ticket, "randStr" to (randstr ?: "-1"))

        // 短信验证码获取
        return apiService.sendSmsCodeWithCaptcha(params)
    }

    // 根据验证码登陆
    suspend fun loginByPhoneCode(
        phoneNumber: String,
        code: String
    ): HttpResponse<Any> {
        // also returns the server response unchanged; the block only extracts the token as a side
        // effect.
        return apiService.loginByPhoneCode(mapOf("phoneNumber" to phoneNumber , "code" to code)).also {
            val data = it.get()
            // Serializes the response data and parses it back as a map, so accessToken can be read
            // whatever concrete type the data was decoded into.
            val json = JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(data)
            val map = JsonHolder.moshi.adapter<Map<String, Any?>>(Map::class.java).lenient().fromJson(json)
            // 更新token
            if (null != map){
                val token = map["accessToken"].toString()
                // Skipped when no user manager is registered.
                userManagerService?.updateToken(token)
            }
        }
    }

    suspend fun uploadBitmap(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat, url: String?): HttpResponse<Any> {
        val requestBody = bitmap.toRequestBody("multipart/form-data".toMediaTypeOrNull(), compressFormat)
        val uri = Uri.parse(url)
        val baseUrl = "https://" + uri.host + uri.path
        val queryParameterMap = mutableMapOf<String, Any?>()
        val queryParameterNames = uri.queryParameterNames
        queryParameterNames.forEach {
            // getQueryParameter returns the first value, so a repeated name keeps only its first
            // occurrence.
            queryParameterMap[it] = uri.getQueryParameter(it)
        }
        return uploadService.uploadToUrl(requestBody, baseUrl, queryParameterMap)
    }


    /**
     * @param deviceId 设备信息
     * @param terminal 端类型
     */
    suspend fun uploadOaid(deviceId: String, terminal: String) =
        apiService.uploadOaid(mapOf(
            "oaid" to deviceId,
            "terminal" to terminal
        ))

    /**
     * 上传文件
     */
    suspend fun uploadFile(file: File, appCode: String, bizScene: String, serviceName: String): HttpResponse<FileUploadResp> {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // These shadow the String parameters with plain-text request bodies for the remaining
        // multipart fields.
        val appCode = appCode.toRequestBody()
        val bizScene = bizScene.toRequestBody()
        val serviceNameRB = serviceName.toRequestBody()

        return uploadService.uploadFile(body, appCode, bizScene, serviceNameRB)
    }

    /**
     * 直接上传文件
     */
    suspend fun uploadFileToUrl(file: File, fileName: String, url: String?, contentType: String?): HttpResponse<Any> {
        // A null or blank contentType falls back to multipart/form-data, and the file goes out as
        // a raw body with an empty query map.
        val mediaType = if (contentType.isNullOrBlank()) "multipart/form-data" else contentType
        val multipartBody = file.asRequestBody(mediaType.toMediaTypeOrNull())
        return uploadService.uploadToUrl(multipartBody, url, mapOf())
    }

    suspend fun getVirtualPhone(
        params: Map<String, Any>?
    ) =
        apiService.virtualPhone(params)

    /**
     * Version is the versionName up to its first hyphen, for example 2.3.1-beta gives 2.3.1;
     * terminal is cmp for the manager client and cm otherwise.
     */
    suspend fun getAppVersion(deviceId: String) =
        apiService.getAppVersion(mapOf(
            "systemType" to "Android",
            "terminal" to if (ClientContext.instance.isManagerClient()) "cmp" else "cm",
            "deviceId" to deviceId,
            "version" to (startUpConfigService?.versionName()?.split("-")?.get(0)).toString(),
            "code" to startUpConfigService?.versionCode().toString(),
        ))

    /**
     * Logged-in users hit the user endpoint, and everyone else, including when no user manager
     * exists, hits the guest one.
     */
    suspend fun checkFaceByIdCard(idCard: String?, imgUrl: String?) =
        if (userManagerService?.isLogin() == true) {
            apiService.checkUserFaceByIdCard(idCard, imgUrl)
        } else {
            apiService.checkFaceByIdCard(idCard, imgUrl)
        }

    suspend fun checkFaceImage(url: String?) =
        apiService.checkFaceImage(
            mapOf("imgUrl" to url)
        )

    // 确认法务要点
    suspend fun confirmLegalPoint(ids: String) =
        apiService.confirmLegalPoint(ids)

    /**
     * 认证手机号与身份证
     * @param phoneNumber 手机号
     * @param idCard 身份证
     */
    suspend fun verifyPhoneAndIdCard(phoneNumber: String?, idCard: String?) =
        apiService.verifyPhoneAndIdCard(
            mapOf(
                "phoneNumber" to phoneNumber,
                "idCard" to idCard
            )
        )

    suspend fun queryQrCode(code: String) =
        apiService.queryQrCode(mapOf("code" to code))

    suspend fun queryQrCodeDetail(code: String) =
        apiService.queryQrCodeDetail(mapOf("code" to code))

    suspend fun getOnlyIdQrCode(onlyId: String) = apiService.getOnlyIdQrCode(onlyId)

    suspend fun registerDevice(any: Any?) = apiService.deviceRegister(any)

    /**
     * 申请上传文件 token
     *
     * @param bizScene 业务场景
     * @param appCode 应用编号
     * @param fileName 文件名称
     * @param expiration 过期时间
     */
    suspend fun getUploadToken(
        bizScene: String,
        appCode: String,
        fileName: String,
        expiration: Int? = null,
    ) = apiService.getUploadToken(mutableMapOf<String, Any>(
        "bizScene" to bizScene,
        "appCode" to appCode,
        "fileName" to fileName
    ).apply {
        // expiration is added only when given, so the key is omitted rather than sent as null.
        if (null != expiration){
            put("expiration", expiration)
        }
    })

    /**
     * Protocol type is "2" for the manager client and "1" otherwise.
     */
    suspend fun getProtocolContent() =
        apiService.getProtocolContent(
            type = if (ClientContext.instance.isManagerClient()) "2" else "1"
        )

    suspend fun getLegalPoint(index: String) = apiService.getLegalPoint(index)

    /**
     * 获取版本升级提醒内容
     */
    suspend fun getVersionUpdateRemindContent() =
        apiService.getVersionUpdateRemindContent(
            if (ClientContext.instance.isManagerClient()) {
                "/yoke/webApi/cmp/applicationVersion/getVersionUpdateRemindContent"
            } else {
                "/yoke/webApi/cm/applicationVersion/getVersionUpdateRemindContent"
            },
            mapOf(
                "opSystem" to "ANDROID",
                "platform" to if (ClientContext.instance.isManagerClient()) "CMP" else "CM",
                "version" to (startUpConfigService?.versionName()?.split("-")?.get(0)).toString(),
                "personId" to (userManagerService?.getPersonId() ?: 0L),
            )
        )

    /**
     * 查询 banner 列表
     *
     * @param bannerCode banner 编码
     */
    suspend fun getBannerList(bannerCode: String) =
        apiService.listByBannerCode(
            if (ClientContext.instance.isManagerClient()) {
                "/yoke/webApi/cmp/banner/material/listByBannerCode"
            } else {
                "/yoke/webApi/cm/banner/material/listByBannerCode"
            },
            mapOf(
                "bannerCode" to bannerCode
            )
        ).get()

    /**
     * Passes a caller-built parameter map straight to the generic request endpoint without adding
     * anything.
     */
    suspend fun callApi(params: Map<String, Any?>) = apiService.request(params)

    suspend fun recognizeCard(cameraType: Int?): HttpResponse<Any> {
        // A null cameraType is sent as photoType 0, while the collection service and recognition
        // type are fixed values.
        val serviceClassifyInfo = mapOf(
            "photoType" to (cameraType ?: 0),
            "terminalCollectService" to "baidu",
            "recognitionType" to 1
        )
        // The same payload goes to the login or guest recognition endpoint depending on the
        // current login state.
        return if (userManagerService?.isLogin() == true) {
            apiService.recognizeCardLogin(serviceClassifyInfo)
        } else {
            apiService.recognizeCardGuest(serviceClassifyInfo)
        }
    }
}
