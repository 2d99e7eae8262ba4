/*
 * Declares the shared repository contract. Its suspend calls cover QR decoding, SMS codes, phone
 * and legal-point confirmation, uploads, banners, ads, version checks, device registration and
 * face comparison. It also has non-suspend UI helpers for starting pages, starting uni-apps, QR
 * scanning, the slider captcha, QR bitmaps with a logo, and event statistics. Suspend members must
 * be called from a coroutine. Most return nullable values, so callers must handle null. onQrResult
 * takes the request code, result code and data that an activity receives as a result after
 * readQrScan starts a scan.
 */
package cn.obbenix.common_services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import cn.obbenix.common_services.pojo.AppVersion
import cn.obbenix.common_services.pojo.BannerData
import cn.obbenix.common_services.pojo.FileUploadResp
import cn.obbenix.common_services.pojo.LegalPoint

import errors.ApiException

import java.io.File
import java.io.IOException

@Keep
interface CommRepositoryService {

    /**
     * 解码二维码
     */
    @Throws(IOException::class)
    suspend fun decodeQrCode(code: String): Map<String, Any>?

    /**
     * 更新手机号
     */
    @Throws(IOException::class)
    suspend fun updatePhoneNumber(phone: String, code: String): Any?

    /**
     * 发送验证码
     */
    suspend fun sendSmsCode(phone: String, type: Int, ticket: String?, randstr: String?): Map<String, String>?

    /**
     * 验证手机号
     */
    suspend fun confirmPhone(phone: String? = null, idCard: String? = null): Any?

    /**
     * 确认合规
     */
    suspend fun confirmLegalPoint(ids: String): Any?

    /**
     * 上传文件
     */
    @Throws(IOException::class)
    suspend fun uploadFile(
        file: File,
        appCode: String,
        bizScene: String,
        serviceName: String
    ): FileUploadResp?

    /**
     * 上传文件到OBS
     */
    suspend fun uploadFileToOBS(
        bizScene: String,
        appCode: String,
        file: File,
        expiration: Int? = null,
        compressImage: Boolean = true
    ): FileUploadResp?

    /**
     * 上传图片
     */
    suspend fun uploadBitmapToOBS(
        bizScene: String,
        appCode: String,
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): Pair<String, String>?

    /**
     * 载入Banner数据
     */
    suspend fun listByBannerCode(bannerCode: String): List<BannerData>?

    /**
     * 载入广告数据
     */
    suspend fun getAd(): Any?

    /**
     * 获取合规
     */
    suspend fun getLegalPoint(type: String): LegalPoint?

    /**
     * 设备注册
     */
    suspend fun deviceRegister(any: Any?): Any?

    /**
     * 在线版本更新
     *
     * @param isClickUpgrade 是否主动检查
     */
    suspend fun checkAppUpgrade(context: AppCompatActivity, isClickUpgrade: Boolean = false): String?

    /**
     * 获取版本更新提醒内容
     */
    suspend fun getVersionUpdateRemindContent(): AppVersion?

    /**
     * 获取UUID
     * */
    fun getDeviceUUID(context: Context): String

    /**
     * 上传deviceId
     * */
    suspend fun uploadDeviceId(deviceId: String): Boolean?

    /**
     * 系统型号
     */
    fun getSystemModel(): String

    /**
     * 页面跳转
     */
    fun startPage(routerType: Int?, router: String?, params: Map<String, String>?, context: Context?)

    /**
     * 服务端上传版本信息
     */
    suspend fun reportVersion(params: Map<String, Any?>): Any?

    /**
     * 启动uniApp
     */
    fun startUniApp(router: String, context: Context?)

    /**
     * 服务端人脸比对是否为本人
     */
    suspend fun compareFace(url: String?): Boolean?

    @Throws(ApiException::class)
    suspend fun checkUserFaceByIdCard(idCard: String?, imgUrl: String?): Boolean?

    /**
     * 识别有路读码
     */
    fun readQrScan(activity: FragmentActivity)

    /**
     * 二维码回调
     */
    fun onQrResult(activity: ComponentActivity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 获取虚拟号码
     */
    suspend fun virtualPhone(params: Map<String, Any>?): String?

    /**
     * 预热滑动验证码
     */
    fun warmUpCaptchaWebView(activity: Activity)

    /**
     * 显示滑动验证码
     */
    fun showCaptchaDialog(context: Context, onResult: (String, String) -> Unit)

    /**
     * 人脸识别埋点
     */
    suspend fun sendFaceBuryingPoint(cameraType: Int?): Any?

    /**
     * 构建含图标的二维码
     */
    fun buildBitmapLogo(
        activity: Activity,
        codeImageView: ImageView,
        content: String,
        logoUrl: String,
        callback: () -> Unit = {}
    )

    /**
     * 内部项目的打点
     */
    fun eventStatistics(context: Context, eventId: String, p: HashMap<String, String>? = null)

}
