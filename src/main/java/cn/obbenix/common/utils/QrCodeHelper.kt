/*
 * Runs the app's QR code flow: it asks for camera permission and opens a scanner, takes the
 * decoded text back from the activity result, and turns it into navigation, a QR login or a toast.
 * It also draws QR bitmaps with a rounded logo. The scan path is startScan, then PermissionHelper,
 * then openScanner; results come back through onActivityResult, onScanResult and handleQrContent,
 * which must therefore be called by the host activity. Services are looked up lazily from
 * RouteNavigator and may be null, and the branches that need them then do nothing. loadQrIntoView
 * loads an avatar with Coil, builds the code with createQrBitmap and then runs the caller's
 * callback.
 */
package cn.obbenix.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.base.pojo.get
import cn.obbenix.common.pojo.QRCode
import cn.obbenix.common.repositories.CommonRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.resources.R
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.huawei.hms.ml.scan.HmsScanBase
import com.therouter.router.Navigator
import app.ext.dpToPx
import app.ext.getDrawableFromRes
import app.ext.showErrorToast
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import kotlinx.coroutines.launch
import app.util3.PermissionHelper
import app.router.AppRouter
import app.scan.QrScanner
import app.scan.ScanOptions

/**
 * Holds no per-call state besides the lazily created services and repository, which every caller
 * shares.
 */
object QrCodeHelper {
    /**
     * 扫码页面返回结果处理
     */
    fun onActivityResult(activity: ComponentActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Host activities must forward their own result callback here; otherwise decoded scans
        // never reach handleQrContent.
        QrScanner.onScanResult(activity, requestCode, resultCode, data) { onScanResult(activity, it) }
    }

    fun startScan(activity: FragmentActivity) {
        // openScanner runs only inside the callback given to PermissionHelper, so the scanner is
        // opened from the permission flow rather than directly.
        PermissionHelper.requestCamera(activity) { openScanner(activity) }
    }

    private fun openScanner(activity: FragmentActivity) {
        QrScanner.startScan(activity)
    }

    /**
     * 扫码结果处理
     */
    private fun onScanResult(activity: ComponentActivity, hmsScan: HmsScanBase) {
        // The raw decoded text is passed on unchanged; all parsing happens in handleQrContent.
        handleQrContent(activity, hmsScan.originalValue)
    }

    /**
     * 扫码登录
     */
    suspend fun loginByQr(value: String) {
        // If no login service is registered, this returns silently and shows no toast.
        val service = loginService ?: return
        // Only a true result gives feedback; a false result shows nothing here.
        if (service.loginByQr(value)) {
            showAppToast("操作成功")
        }
    }

    /**
     * 生成二维码[Bitmap]
     */
    fun createQrBitmap(content: String, logo: Bitmap?): Bitmap {
        // The logo side is 45 dp converted to pixels and cut to an Int; at density 3 this is 135
        // px. The corner radius becomes 12 px and the white border 6 px in the same way.
        val logoWith = 45.dpToPx(BaseApp.context).toInt()
        ScanOptions.getSelf().apply {
            // When logo is null, setLogo is not called here and the options go to buildQrBitmap as
            // they are.
            if (logo != null) {
                setLogo(QrScanner.roundBitmapWithBorder(
                    logo,
                    width = logoWith,
                    height = logoWith,
                    cornerRadius = 4.dpToPx(BaseApp.context).toInt().toFloat(),
                    borderColor = Color.parseColor("#FFFFFFFF"),
                    strokeWidth = 2.dpToPx(BaseApp.context).toInt()
                ))
            }
        }.let {
            return QrScanner.buildQrBitmap(content, it)
        }
    }

    /**
     * 生成二维码图片并加载到view
     */
    fun loadQrIntoView(activity: Activity, codeImageView: ImageView, content: String, logoUrl: String, callback: () -> Unit) {
        // The avatar is requested at 200 dp and circle-cropped; createQrBitmap later scales it
        // down to the 45 dp logo size.
        val logoSize = 200.dpToPx(BaseApp.context).toInt()
        val logoRes = R.drawable.ic_vector_user_head
        // 加载头像作为二维码logo，加载失败时使用默认头像
        Coil.imageLoader(activity.application).enqueue(
            ImageRequest.Builder(activity)
                .data(logoUrl)
                .placeholder(logoRes)
                .allowHardware(false)
                .transformations(CircleCropTransformation())
                .size(logoSize, logoSize)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        super.onSuccess(result)
                        // The loaded drawable is cast to BitmapDrawable to get the pixels used for
                        // the logo.
                        val bitmap = (result as BitmapDrawable).bitmap
                        codeImageView.setImageBitmap(createQrBitmap(content, bitmap))
                        callback.invoke()
                    }

                    override fun onError(error: Drawable?) {
                        super.onError(error)
                        // On failure, the default head drawable is turned into a bitmap at the
                        // same 200 dp size, so the code still carries a logo. The callback runs
                        // after the image is set in both branches.
                        val defaultBitmap = activity.getDrawableFromRes(logoRes).toBitmap(logoSize, logoSize)
                        codeImageView.setImageBitmap(createQrBitmap(content, defaultBitmap))
                        callback.invoke()
                    }
                })
                .build()
        )
    }

    /**
     * Each lookup runs at most once. Kotlin's lazy also keeps a null result, so a service that is
     * missing on first use stays null afterwards.
     */
    private val appRepositoryLazy = lazy { createAppRepository() }
    private val commonRepositoryLazy = lazy { createCommonRepository() }
    private val loginServiceLazy = lazy { createLoginService() }
    private val userManagerLazy = lazy { createUserManager() }

    private fun createAppRepository(): AppRepositoryService? {
        return RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    private fun createCommonRepository(): CommonRepository {
        return CommonRepository()
    }

    private fun createLoginService(): LoginServiceProvider? {
        return RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    private fun createUserManager(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val appRepository by appRepositoryLazy

    private val commonRepository by commonRepositoryLazy

    private val loginService by loginServiceLazy

    private val userManager by userManagerLazy

    /**
     * 处理二维码扫描结果
     */
    private fun handleQrContent(activity: ComponentActivity, content: String) {
        // The coroutine is bound to the activity's lifecycleScope and is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            // Any exception from the repository calls or from navigation is caught and shown as an
            // error toast.
            try {
                // 处理axzo开头的二维码
                if (content.startsWith("axzo")) {
                    // Only the first "axzo" is removed; for example, "axzo12345" gives the code
                    // "12345".
                    val code = content.replaceFirst("axzo", "")
                    // Manager clients query with queryQrCode, and all other clients use
                    // queryQrCodeDetail.
                    val response = if (ClientContext.isManagerClient()) {
                        commonRepository.queryQrCode(code)
                    } else {
                        commonRepository.queryQrCodeDetail(code)
                    }
                    // If get() returns null, nothing happens and no toast is shown. Unknown types
                    // are also ignored.
                    response.get()?.let { qrCode ->
                        when (qrCode.type) {
                            "1" -> {
                                RouteNavigator.getInstance().navigate("/resume/RenderTeamOrProjectQrCodeActivity", activity) {
                                    addTeamQrParams(qrCode, it)
                                }
                            }
                            "2" -> {
                                RouteNavigator.getInstance().navigate("/resume/RenderTeamOrProjectQrCodeActivity", activity) {
                                    addProjQrParams(qrCode, it)
                                }
                            }
                            "team" -> {
                                // General users get no navigation and no message for team invites;
                                // the same holds for proj_invite below.
                                if (!ClientContext.isGeneralUser()) {
                                    RouteNavigator.getInstance().navigate("/home/ScanQrCodeApplyTeamActivity", activity) {
                                        addTeamInviteParams(qrCode, it)
                                    }
                                }
                            }
                            "proj_invite" -> {
                                if (!ClientContext.isGeneralUser()) {
                                    RouteNavigator.getInstance().navigate("/resume/ApplyTeamDetailActivity", activity) {
                                        addProjInviteParams(qrCode, it)
                                    }
                                }
                            }
                            "personal" -> {
                                // The block applies only when isLeader() is false. If userManager
                                // is null, the comparison is not false and navigation goes ahead.
                                if (userManager?.isLeader() == false) {
                                    showAppToast("非班组长身份不能邀请工人加入班组")
                                } else {
                                    RouteNavigator.getInstance().navigate("/resume/RenderWorkerQrCodeActivity", activity) {
                                        addWorkerParams(qrCode, it)
                                    }
                                }
                            }
                            "login" -> {
                                if (ClientContext.isManagerClient()) {
                                    // A null value is sent as an empty string.
                                    loginByQr(qrCode.value ?: "")
                                } else {
                                    showAppToast("请使用管理人员App扫码")
                                }
                            }
                            // 这两种类型不做处理
                            "http", "proj" -> {}
                        }
                    }
                    // This return stops "axzo" content from falling through to the URI parsing
                    // below.
                    return@launch
                }
                val uri = Uri.parse(content.replace("#", ""))
                if (uri.queryParameterNames.contains("isAxzo") && uri.getQueryParameter("isAxzo") == "1") {
                    if (!uri.queryParameterNames.contains("onlyId")) {
                        showAppToast("该二维码无效")
                    } else {
                        val onlyId = uri.getQueryParameter("onlyId")
                        if (onlyId == null) {
                            showAppToast("该二维码无效")
                            return@launch
                        }
                        // A non-empty androidRouter takes priority. Otherwise h5Router is used if
                        // it is not null, even when it is empty, and a null result shows the
                        // invalid-code toast.
                        commonRepository.getOnlyIdQrCode(onlyId).get()?.let { data ->
                            val androidRouter = data.value?.router?.androidRouter
                            if (!androidRouter.isNullOrEmpty()) {
                                AppRouter.get().navigateFromContext(activity, androidRouter)
                                return@launch
                            }
                            val h5Router = data.value?.router?.h5Router
                            if (h5Router != null) {
                                AppRouter.get().navigateFromContext(activity, h5Router)
                            } else {
                                showAppToast("该二维码无效")
                            }
                        } ?: kotlin.run {
                            showAppToast("该二维码无效")
                        }
                    }
                } else if (content.startsWith("http")) {
                    // Links starting with "http" that are not marked isAxzo=1 are handed straight
                    // to AppRouter.
                    AppRouter.get().navigateFromContext(activity, content)
                } else {
                    // In debug builds the raw text is also posted on the "onQrResult" event, but
                    // the invalid-code toast is still shown.
                    if (appRepository?.isDebugger() == true) {
                        LiveEventBus.get<Any>("onQrResult").post(content)
                    }
                    showAppToast("该二维码无效")
                }
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * These extras are the same as in addTeamInviteParams; a null operatingUserId is sent as 0.
     */
    private fun addProjInviteParams(code: QRCode, params: Navigator) {
        params.withString("type", code.type)
        params.withString("value", code.value)
        params.withLong("operatingUserId", code.operatingUserId ?: 0L)
    }

    private fun addTeamInviteParams(code: QRCode, params: Navigator) {
        params.withString("type", code.type)
        params.withString("value", code.value)
        params.withLong("operatingUserId", code.operatingUserId ?: 0L)
    }

    /**
     * The worker id comes from value, and the type is always 1.
     */
    private fun addWorkerParams(code: QRCode, params: Navigator) {
        params.withString("workerId", code.value)
        params.withInt("type", 1)
    }

    /**
     * This function and addProjQrParams open the same activity and differ only in type, 1 or 2. A
     * null qrcodeId is sent as 0.
     */
    private fun addTeamQrParams(code: QRCode, params: Navigator) {
        params.withInt("type", 1)
        params.withLong("qrcodeId", code.qrcodeId ?: 0L)
    }

    private fun addProjQrParams(code: QRCode, params: Navigator) {
        params.withInt("type", 2)
        params.withLong("qrcodeId", code.qrcodeId ?: 0L)
    }

}
