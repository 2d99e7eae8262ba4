/*
 * Implements the common service interface by forwarding each call to a lazily built repository,
 * the upgrade manager singleton, or the QR, captcha, router and device-info helpers. Network calls
 * are suspend functions, and most of them pass the repository response through get(). A few
 * instead check isSuccessful or return the repository result as it is. The client type from
 * ClientContext picks the label sent with a device id and the endpoint used to decode a QR code.
 * Uploads to OBS take two steps: first a signed token is requested under a random file name, then
 * the bytes are sent to that signed URL, with optional image compression through Luban done before
 * the upload.
 */
package cn.obbenix.common.providerservices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import cn.obbenix.base.BaseApp
import cn.obbenix.base.pojo.get
import cn.obbenix.common.manager.AppUpgradeManager
import cn.obbenix.common.pojo.QRCode
import cn.obbenix.common.repositories.CommonRepository
import cn.obbenix.common.utils.CaptchaHelper
import cn.obbenix.common.utils.QrCodeHelper
import cn.obbenix.common.utils.RouterUtils
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.common_services.pojo.AppVersion
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.common_services.pojo.FileUploadResp
import cn.obbenix.common_services.pojo.LegalPoint
import cn.obbenix.services.ClientContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import app.util3.DeviceIdHelper
import app.util3.DeviceInfo
import errors.ApiException
import json.JsonHolder
import app.applet.trackEvent
import java.io.File
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CommRepositoryServiceImpl : CommRepositoryService {

    /**
     * Built on first use and then shared by every method of this instance.
     */
    private val repository by lazy {
        CommonRepository()
    }

    override fun readQrScan(activity: FragmentActivity) = QrCodeHelper.startScan(activity)

    override fun buildBitmapLogo(
        activity: Activity,
        codeImageView: ImageView,
        content: String,
        logoUrl: String,
        callback: () -> Unit
    ) {
        QrCodeHelper.loadQrIntoView(activity, codeImageView, content, logoUrl, callback)
    }

    /**
     * Passes the activity result unchanged to QrCodeHelper, the same helper that readQrScan starts
     * the scan with.
     */
    override fun onQrResult(
        activity: ComponentActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) = QrCodeHelper.onActivityResult(activity, requestCode, resultCode, data)

    /**
     * These three calls go to the AppUpgradeManager singleton, so banner, version and upgrade
     * state live there and not in this class.
     */
    override suspend fun listByBannerCode(bannerCode: String): List<BannerData>? {
        return AppUpgradeManager.instance.getBanners(bannerCode)
    }

    override suspend fun getVersionUpdateRemindContent(): AppVersion? {
        return AppUpgradeManager.instance.fetchLatestVersion()
    }

    override suspend fun checkAppUpgrade(context: AppCompatActivity, isClickUpgrade: Boolean): String? {
        return AppUpgradeManager.instance.checkForUpgrade(context, isClickUpgrade)
    }

    override suspend fun checkUserFaceByIdCard(idCard: String?, imgUrl: String?): Boolean {
        // Never returns false: a failed response throws ApiException carrying the response's code
        // and message, so callers must catch it to tell a mismatch apart.
        return repository.checkFaceByIdCard(idCard, imgUrl).run {
            if (isSuccessful) true else throw ApiException(code, message)
        }
    }

    override fun getSystemModel(): String {
        return DeviceInfo.getSystemModel()
    }

    override fun getDeviceUUID(context: Context): String {
        return DeviceIdHelper.getDeviceId(context)
    }

    override suspend fun getLegalPoint(type: String): LegalPoint? {
        return repository.getLegalPoint(type).get()
    }

    override suspend fun confirmPhone(phone: String?, idCard: String?): Any? {
        return repository.verifyPhoneAndIdCard(phone, idCard).get()
    }

    override suspend fun deviceRegister(any: Any?): Any? {
        // Returns the repository result as it is, without get(), unlike most of the calls around
        // it.
        return repository.registerDevice(any)
    }

    override suspend fun confirmLegalPoint(ids: String): Any? {
        return repository.confirmLegalPoint(ids).get()
    }

    override suspend fun getAd(): Any? {
        return repository.getAd().get()
    }

    override suspend fun reportVersion(params: Map<String, Any?>): Any? {
        return repository.callApi(params).get()
    }

    override suspend fun sendFaceBuryingPoint(cameraType: Int?): Any? {
        return repository.recognizeCard(cameraType)
    }

    /**
     * Unlike checkUserFaceByIdCard, a failure here yields false rather than an exception.
     */
    override suspend fun compareFace(url: String?): Boolean = repository.checkFaceImage(url).isSuccessful

    override suspend fun virtualPhone(params: Map<String, Any>?): String? {
       return repository.getVirtualPhone(params).get()
    }

    override fun eventStatistics(context: Context, eventId: String, map: HashMap<String, String>?) {
        trackEvent(context, eventId, map)
    }

    override fun warmUpCaptchaWebView(activity: Activity) {
        CaptchaHelper.warmUpCaptchaWebView(activity)
    }

    override fun showCaptchaDialog(context: Context, onResult: (ticket: String, randstr: String) -> Unit) {
        CaptchaHelper.showCaptchaDialog(context, onResult)
    }

    override suspend fun sendSmsCode(phone: String, type: Int, ticket: String?, randstr: String?): Map<String, String>? {
        return repository.sendSmsCode(phone, type, ticket, randstr).get()
    }

    override suspend fun uploadDeviceId(deviceId: String): Boolean {
        // Manager clients send "cmp" and all other clients send "cm" with the id.
        val clientType = if (ClientContext.instance.isManagerClient()) {
            "cmp"
        } else {
            "cm"
        }
        // A null result from get() is reported as false.
        return repository.uploadOaid(deviceId, clientType).get() ?: false
    }

    override suspend fun decodeQrCode(code: String): Map<String, Any>? {
        // Non-manager clients query the detail endpoint and manager clients query the plain one.
        // Both results go through get().
        val qrCode = if (!ClientContext.instance.isManagerClient()) {
             repository.queryQrCodeDetail(code)
        } else {
             repository.queryQrCode(code)
        }.get()
        qrCode?.let {
            // Serialises the QRCode to JSON and parses it back as a generic Map, so callers
            // receive its fields as map keys; both adapters are lenient.
            val qrcode = JsonHolder.moshi.adapter(QRCode::class.java).lenient().toJson(it)
            qrcode?.let {
                return JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) as Map<String, Any>?
            }
        }
        // Reached when the lookup returns null or either JSON step returns null.
        return null
    }

    override fun startPage(routerType: Int?, router: String?, params: Map<String, String>?, context: Context?) {
        RouterUtils.startPage(routerType, router, params, context)
    }

    override fun startUniApp(router: String, context: Context?) {
        // Opens the router with null params, the only difference from startPage.
        RouterUtils.openRouter(router,null, context)
    }

    override suspend fun uploadFileToOBS(
        bizScene: String,
        appCode: String,
        file: File,
        expiration: Int?,
        compressImage: Boolean
    ): FileUploadResp? {
        // Suffix is whatever follows the last dot in the path, e.g. "/a/photo.JPG" gives "JPG".
        // With no dot, lastIndexOf is -1 and the whole file name becomes the suffix.
        val suffix = file.name.substring(file.name.lastIndexOf(".") + 1)
        // A random UUID with hyphens removed plus the original suffix, e.g. 32 hex characters
        // followed by ".JPG"; the suffix keeps its case.
        val newFileName = "${UUID.randomUUID()}.$suffix".replace("-", "")
        val uploadFile = if (compressImage) {
            // Only these suffixes are compressed, compared in lower case, so "JPG" qualifies;
            // other files and any call with compressImage false upload the original file.
            val suffixArray = setOf("png", "jpg", "jpeg")
            if (suffixArray.contains(suffix.lowercase())) {
                file.compressFile()
            } else {
                file
            }
        } else {
            file
        }

        // 获取上传的临时凭证信息
        val result = repository.getUploadToken(bizScene, appCode, newFileName, expiration).get()
        // Without a token there is no signed URL, so nothing is uploaded.
        if (result == null) {
            return null
        } else {
            // 上传文件
            val upload = repository.uploadFileToUrl(uploadFile, newFileName, result.signUrl, result.contentType)
            // On success the generated name is written into fileName before the token response is
            // returned. A failed upload also returns null, so callers can't tell it from a token
            // failure.
            return if (upload.isSuccessful) {
                result.fileName = newFileName
                result
            } else {
                null
            }
        }
    }

    override suspend fun uploadFile(
        file: File,
        appCode: String,
        bizScene: String,
        serviceName: String
    ): FileUploadResp? {
        return repository.uploadFile(file, appCode, bizScene, serviceName).get()
    }

    override suspend fun updatePhoneNumber(phone: String, code: String): Any? {
        return repository.loginByPhoneCode(phone, code).get()
    }

    override suspend fun uploadBitmapToOBS(
        bizScene: String,
        appCode: String,
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat
    ): Pair<String, String>? {
        // JPEG and PNG get their own extensions; every other format is named ".webp".
        val extension = when (compressFormat) {
            Bitmap.CompressFormat.JPEG -> ".jpg"
            Bitmap.CompressFormat.PNG -> ".png"
            else -> ".webp"
        }
        val newFileName = UUID.randomUUID().toString().replace("-", "") + extension
        // Unlike uploadFileToOBS, no expiration is passed to the token request here.
        val fileUploadResp = repository.getUploadToken(bizScene, appCode, newFileName).get()
        fileUploadResp ?: return null

        val signUrl = fileUploadResp.signUrl
        // The bitmap is encoded with compressFormat and sent to the signed URL; only isSuccessful
        // of this response decides the result.
        val supportsCompression = repository.uploadBitmap(bitmap, compressFormat, signUrl)
        return if (supportsCompression.isSuccessful) {
            // Returns the file key and the signed URL, with a null for either becoming an empty
            // string.
            Pair<String, String>(fileUploadResp.fileKey.orEmpty(), signUrl.orEmpty())
        } else {
            null
        }
    }

    // 压缩失败时返回原文件
    private suspend fun File.compressFile(): File {
        // Captured because `this` inside the listener object below refers to the listener, not the
        // file.
        val originFile = this
        // Turns Luban's callback into a suspend result. Each outcome resumes once: onSuccess with
        // the compressed file, or onError with the untouched original, so a compression failure
        // never fails the upload.
        return suspendCancellableCoroutine<File> { continuation ->
            Luban.with(BaseApp.getContext())
                .load(originFile)
                .setCompressListener(object : OnNewCompressListener {
                    // Nothing to do on start; only the two terminal callbacks resume the
                    // coroutine.
                    override fun onStart() {}

                    override fun onSuccess(source: String?, compressFile: File) {
                        continuation.resume(compressFile)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        continuation.resume(originFile)
                    }

                })
                .launch()
        }
    }

}
