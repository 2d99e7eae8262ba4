/*
 * Hosts one React Native page on DynamicReactActivity, built from intent extras that name the app,
 * the bundle type and the bundle source. onCreate validates those extras before calling super. For
 * FILE bundles it decodes the path, rejects anything outside filesDir, and on a bad archive header
 * removes that app's MMKV record and bundle folder before finishing. Only a start that passes
 * every check sets scriptLoaded, which guards the lateinit fields read later. On close, onDestroy
 * compares the MMKV-stored version with the launched versionCode and deletes the older version's
 * cached files.
 */
package cn.obbenix.app

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import cn.obbenix.app.webview.StatusBarUtil
import cn.obbenix.app.webview.native_hook.AxzNativeModel
import cn.obbenix.applets.dialog.LoadingUniDialog
import cn.obbenix.applets.utils.ArchiveHeaderChecker
import cn.obbenix.applets_services.pojo.RnVersion
import cn.obbenix.base.BaseApp
import cn.obbenix.rn_container.core.DynamicReactActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.webview_services.WebviewProviderService
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.mmkv.MMKV
import app.util3.DensityUtils
import json.JsonHolder
import app.reactnative.RnHostConfig
import rn.bundle.BundleSourceType
import rn.bundle.RNBundle
import app.ui2.BundleAccessor
import app.ui2.LoadingState
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

@NBSInstrumented
class AxzRNActivity : DynamicReactActivity(), BundleAccessor, LoadingState {

    /**
     * These three lateinit fields are assigned only on the validated path of onCreate;
     * bundleSource and onDestroy read them.
     */
    private lateinit var appName: String
    private lateinit var scriptSource: String
    private lateinit var scriptType: String

    /**
     * 脚本文件是否已经加载
     */
    private var scriptLoaded = false

    var fullScreen = false

    private val rnVersionLazy: String by lazy {
        getStringParamOrDefault(
            "version",
            ""
        )
    }

    /**
     * Kept as a string; onDestroy parses it with toLongOrNull, so an empty or non-numeric value
     * never triggers cache cleanup.
     */
    private val rnVersionCodeLazy: String by lazy {
        getStringParamOrDefault(
            "versionCode",
            ""
        )
    }

    private val devSupportLazy: Boolean by lazy {
        getBoolean("isDevSupport", false)
    }

    private val pathLazy: String? by lazy {
        getStringParam("path")
    }

    /**
     * Uses the same store ID and multi-process mode as the header-check cleanup in onCreate, so
     * both read and write the same records.
     */
    private val mmkvLazy: MMKV by lazy {
        MMKV.mmkvWithID("RN_APPLET", MMKV.MULTI_PROCESS_MODE)
    }

    private val webviewServiceLazy: WebviewProviderService? by lazy {
        RouteNavigator.getInstance().getService(WebviewProviderService::class.java)
    }

    private val loadingDialogLazy: LoadingUniDialog by lazy {
        LoadingUniDialog(this)
    }

    override fun getLoadService(): LoadService<Any>? {
        return null
    }


    /**
     * Builds a new Bundle on every read. Native-model entries go in first as strings, so the later
     * keys overwrite any same-named entries from it.
     */
    override val launchOptions: Bundle
        get() {
            // With no provider service the result is null; a non-null model of another type would
            // make the cast throw ClassCastException.
            val nativeModel = webviewService?.nativeModel(
                applicationContext, 3
            ) as AxzNativeModel?
            val bundle = Bundle()
            nativeModel?.getData()?.forEach {
                bundle.putString(it.key, it.value.toString())
            }

            if (rnVersion.isNotEmpty()) {
                bundle.putString("rnVersion", rnVersion)
            }
            if (rnVersionCode.isNotEmpty()) {
                bundle.putString("rnVersionCode", rnVersionCode)
            }
            bundle.putString("statusBarHeight", DensityUtils.pxToDpInt(this, statusBarHeight).toString())
            bundle.putString(
                "screenHeight",
                DensityUtils.pxToDpInt(this, resources.displayMetrics.heightPixels).toString()
            )
            // The path is URL-encoded, so for example "a/b c" is passed as "a%2Fb+c".
            if (!path.isNullOrEmpty()) {
                bundle.putString("path", URLEncoder.encode(path, "utf-8"))
            }
            return bundle
        }
    override val bundleSource: RNBundle
        get() {
            // Locale.ROOT keeps "file" mapping to FILE on any device locale; valueOf throws
            // IllegalArgumentException for a name not in BundleSourceType.
            val bundleType = BundleSourceType.valueOf(scriptType.uppercase(Locale.ROOT))
            // Decoding uses the same UTF-8 decoding as the FILE check in onCreate, so the
            // validated path and the loaded path match; if the charset is rejected, the raw string
            // is used.
            val value: String = try {
                URLDecoder.decode(scriptSource, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                scriptSource
            }
            return RNBundle(appName, bundleType, value)
        }

    override val reactEngine: RnHostConfig
        get() = App.reactHost

    override val isEngineManaged: Boolean
        get() = isDevSupport

    override fun isEmptyCallbackEnabled(): Boolean = fullScreen

    private val isDevSupport :Boolean
        get() = devSupportLazy

    private val path :String?
        get() = pathLazy

    private val rnVersion :String
        get() = rnVersionLazy

    private val rnVersionCode: String
        get() = rnVersionCodeLazy

    override fun getBundle(): Bundle? = intent?.extras

    /**
     * Tries StatusBarUtil, then the top of the window's visible frame, then the system
     * status_bar_height dimension, falling through on zero. The value is 0 only if all three give
     * nothing.
     */
    private val statusBarHeight get() = run {
        StatusBarUtil.getStatusBarHeight(this).takeIf { height -> height != 0 } ?: run {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            rect.top.takeIf { height -> height != 0 } ?: run {
                val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resId > 0) {
                    resources.getDimensionPixelSize(resId)
                } else {
                    0
                }
            }
        }
    }

    private val webviewService get() = webviewServiceLazy

    private val mmkv get() = mmkvLazy

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        // Any IllegalArgumentException whose message contains "pointerIndex" is reported as
        // consumed. The "out of range" check is therefore already covered by the shorter match.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            val errorMsg = e.message ?: ""
            // 检查是否是触摸事件相关的错误
            if (errorMsg.contains("pointerIndex out of range") ||
                errorMsg.contains("pointerIndex")
            ) {
                // 如果是触摸事件错误，忽略异常，不影响其他RN渲染
                // 返回true表示事件已消费，避免继续传播
                true
            } else {
                // 其他错误继续抛出
                throw e
            }
        } catch (e: Exception) {
            // 捕获其他可能的异常
            if (e.message?.contains("pointer") == true ||
                e.message?.contains("touch") == true
            ) {
                // 忽略触摸相关的其他异常
                true
            } else {
                // Exceptions whose message mentions neither "pointer" nor "touch" are rethrown
                // unchanged; Errors are not caught at all.
                throw e
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        val appNameStr = getStringParam("appName")
        val scriptSourceStr = getStringParam("scriptSource")
        val scriptTypeStr = getStringParam("scriptType")
        // A NETWORK bundle, matched case-insensitively, may start without a scriptSource, which
        // then becomes an empty string.
        val isAxzLaunch = scriptTypeStr.equals("NETWORK", ignoreCase = true)
        if (appNameStr == null || appNameStr.isEmpty()
            || scriptTypeStr == null || scriptTypeStr.isEmpty()
            || (!isAxzLaunch && (scriptSourceStr == null || scriptSourceStr.isEmpty()))
        ) {
            // Finishing before super.onCreate: the base builds no React host or delegate for a
            // page that closes, and scriptLoaded stays false, so nothing reads the unset lateinit fields.
            finish()
            // super.onCreate must still run even when finishing, or Activity throws
            // SuperNotCalledException.
            super.onCreate(null)
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        appName = appNameStr
        scriptSource = scriptSourceStr ?: ""
        scriptType = scriptTypeStr

        if (scriptType.equals("FILE", ignoreCase = true)) {
            val decoded = try {
                URLDecoder.decode(scriptSource, Charsets.UTF_8.name())
            } catch (e: UnsupportedEncodingException) {
                scriptSource
            }
            val filesDir = BaseApp.instance.filesDir
            val bundleFile = File(filesDir, decoded)
            // Canonical paths resolve "..", so a decoded source such as "../../x" that escapes
            // filesDir finishes the page without loading.
            if (!isInsideDir(filesDir, bundleFile)) {
                super.onCreate(null)
                finish()
                NBSAppInstrumentation.activityCreateEndIns()
                return
            }
            // A bundle that fails the header check is dropped: its MMKV record keyed by appName is
            // removed and its folder is deleted.
            if (!ArchiveHeaderChecker.hasValidHeader(bundleFile)) {
                val mmkv = MMKV.mmkvWithID("RN_APPLET", MMKV.MULTI_PROCESS_MODE)
                mmkv.remove(appNameStr)
                // For a source like rn/app/12/index.bundle, this deletes rn/app/12, and only when
                // that folder is itself inside filesDir.
                bundleFile.parentFile?.takeIf { isInsideDir(filesDir, it) }?.deleteRecursively()
                super.onCreate(null)
                finish()
                NBSAppInstrumentation.activityCreateEndIns()
                return
            }
        }
        // Set only after every check has passed, which marks the lateinit fields as safe for
        // onDestroy to read.
        scriptLoaded = true
        // 不传递 savedInstanceState
        super.onCreate(null)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pages that finished during validation never assigned the lateinit fields, so cleanup
        // stops here.
        if (!scriptLoaded) return
        // 当页面关闭时候，检测 MMKV 的中RN相关的版本信息，如果 MMKV 中存储的版本信息比当前启动的版本新，说明已经更新新RN版本了
        // 删除当前版本缓存的文件
        val type = scriptType.uppercase(Locale.ROOT)
        when (type) {
            // FILE类型的数据需要手动删除当前版本缓存的文件
            "FILE" -> {
                // 先从 mmkv 中获取当前应用版本信息
                val curAppVersion = mmkv.decodeString(appName)
                if (curAppVersion != null) {
                    val rnVersion = JsonHolder.moshi.adapter(
                        RnVersion::class.java
                    ).lenient().fromJson(curAppVersion)
                    // 如果当前应用版本存在，且版本号比当前启动的版本新，说明新版本已经更新
                    if (rnVersion != null && rnVersionCode.toLongOrNull()?.let { rnVersion.versionCode > it } == true) {
                        // 删除当前版本缓存的文件
                        val dest = File(
                            BaseApp.instance.filesDir.toString()
                                    + "/rn/" + appName + "/" + rnVersionCode
                        )
                        // Returning here ends onDestroy without deleting anything outside
                        // filesDir.
                        if (!isInsideDir(BaseApp.instance.filesDir, dest)) {
                            return
                        }
                        // A missing path is not a directory, so it reaches the else branch, where
                        // the exists check skips the delete.
                        if (dest.isDirectory) {
                            if (dest.exists()) {
                                dest.deleteRecursively()
                            }
                        } else {
                            if (dest.exists()) {
                                dest.delete()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * The separator appended to the base stops "/files" from matching "/files2/x" and treats the
     * base itself as not inside. Any exception while resolving canonical paths counts as outside.
     */
    private fun isInsideDir(base: File, file: File): Boolean = runCatching {
        val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
        file.canonicalPath.startsWith(basePath)
    }.getOrDefault(false)

}
