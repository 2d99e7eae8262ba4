/*
 * Exposes native abilities to a page that calls them by name, answering each call through the
 * HookResultCallback set by setHookResultCallback. invokeMethod strips the call id, answers a few
 * abilities (storage, clipboard, app launch, closing the screen, app facts) synchronously through
 * localAbility, and forwards every other ability with its arguments as JSON to the main process's
 * command manager on a coroutine. The context is held weakly, so once it is gone no ability is
 * answered locally and every call is forwarded. A media pick runs in a coroutine that traces the
 * pick, collects the chosen files through the lazily made media bridge and always hides the
 * loading state at the end.
 */
package cn.obbenix.app.webview.native_hook

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.h5.H5NativeStorage
import app.util.AppLauncher
import cn.obbenix.app.webview.mainprocess.MainProcessCommandsManager
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.labour_services.LabourComponentInitService
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.panelbusiness_service.services.IPanelBusinessService
import cn.obbenix.pay_services.PayService
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.hook.HookResultCallback
import cn.obbenix.services.hook.ThirdPartNativeModel
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserSharService
import json.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui2.LoadingState
import app.ui2.showSuccessState
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * The app's native abilities for a web page, an RN page or the app router ([type] 2, 1, 3), called
 * by name: "<ability>_<call id>". A few abilities run here; every other one goes to the main
 * process's bridge command of that name (webview.bridge.JsBridgeHandler). Each result goes back
 * to the HookResultCallback under the full name it was called with.
 */
class AxzNativeModel(context: Context, val type: Int, lifecycle: Lifecycle? = null) : ThirdPartNativeModel {

    /**
     * Weak so this model does not keep the page's activity alive; currentContext and
     * currentActivity return null once it is collected.
     */
    private val contextRef = WeakReference(context)
    private var hookResultCallback: HookResultCallback? = null
    /**
     * With a lifecycle, launched commands are cancelled when it is destroyed; without one,
     * MainScope is used.
     */
    private val scope: CoroutineScope = lifecycle?.coroutineScope ?: MainScope()
    /**
     * Built on first use from the application context, so it does not hold on to the activity.
     */
    private val mediaBridgeLazy by lazy { NativeMediaBridge(context.applicationContext) }

    /** The app id a web page stores its data under (H5 storage). */
    var appId: String = "default"

    fun currentContext(): Context? = contextRef.get()

    fun currentActivity(): Activity? = currentContext() as? Activity

    fun hookCallback(): HookResultCallback? = hookResultCallback

    override fun setHookResultCallback(callback: HookResultCallback?) {
        hookResultCallback = callback
    }

    fun sendResultHook(callbackName: String?, result: Any?) {
        hookResultCallback?.handlerResult(callbackName, result)
    }

    fun hideLoading() {
        (currentActivity() as? LoadingState)?.hideLoading()
    }

    private fun startMediaTrace(traceId: String) {
        Log.i("AxzoNativeMedia", "[$traceId] media pick started")
    }

    /** The drawing module's data, when the app registers one. */
    fun drawingDataSource(): DrawingDataSource? = RouteNavigator.getInstance().getService(DrawingDataSource::class.java)

    /** The page callbacks that wait on a started screen, by that screen's request code. */
    private val callbackNames = mutableMapOf<Int, String>()

    fun callbackNames(): MutableMap<Int, String> = callbackNames

    /** The name a page's call is answered under: "<method>_<call id>". */
    fun buildCallbackName(methodName: String, methodId: String): String = "${methodName}_$methodId"

    fun showLoading(traceId: String) {
        Log.i("AxzoNativeMedia", "[$traceId] loading shown")
        (currentActivity() as? LoadingState)?.showLoading()
    }

    fun tingYunInitService(): TingYunInitService? = RouteNavigator.getInstance().getService(TingYunInitService::class.java)

    fun ossEngineService(): OssEngineService? = RouteNavigator.getInstance().getService(OssEngineService::class.java)

    fun payService(): PayService? = RouteNavigator.getInstance().getService(PayService::class.java)

    fun commRepositoryService(): CommRepositoryService? =
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)

    val loginServiceProvider: LoginServiceProvider?
        get() = RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)

    fun userManagerService(): UserManagerService? = RouteNavigator.getInstance().getService(UserManagerService::class.java)

    fun labourService(): LabourComponentInitService? =
        RouteNavigator.getInstance().getService(LabourComponentInitService::class.java)

    fun getLocationHelperService(): LocationHelperService? =
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)

    fun getUserShareService(): UserSharService? = RouteNavigator.getInstance().getService(UserSharService::class.java)

    fun panelBusinessService(): IPanelBusinessService? =
        RouteNavigator.getInstance().getService(IPanelBusinessService::class.java)

    override fun invokeMethod(methodName: String, args: Map<String, Any?>?) {
        // The text before the first underscore names the ability, e.g. "getStorage_17" gives
        // "getStorage"; a name without an underscore is used whole.
        val ability = methodName.substringBefore('_')
        val params = args ?: emptyMap()
        // Null means not answered here, either because the ability is not a local one or because
        // the context is gone.
        val local = localAbility(ability, params)
        if (local != null) {
            // Answered under the full name, so the page can match the result to its call id.
            sendResultHook(methodName, local)
            return
        }
        scope.launch(Dispatchers.Main) {
            // The arguments go across as JSON from a lenient Moshi adapter; null arguments were
            // turned into an empty map, which encodes as "{}".
            MainProcessCommandsManager.getInstance().handleWebCommand(
                ability,
                JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(params),
                object : ICallbackFromMainprocessToWebviewProcessInterface.Stub() {
                    // The name the main process sends back is ignored; the reply goes under the
                    // original methodName, and a null response is sent as an empty string.
                    override fun onResult(callbackname: String?, response: String?) {
                        sendResultHook(methodName, response ?: "")
                    }
                }
            )
        }
    }

    override fun callNative(routerName: String, params: Map<String, Any?>) {
        // Router calls take the same path as page calls, so the router name must also follow the
        // "<ability>_<id>" form.
        invokeMethod(routerName, params)
    }

    /**
     * Empty, so results from started screens are not answered through this model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** The app and user facts an RN page starts with. */
    fun getData(): Map<String, Any?> {
        val context = currentContext()
        // Any failure to read the package info is swallowed, and appVersion is then sent as an
        // empty string.
        val packageInfo = context?.let { runCatching { it.packageManager.getPackageInfo(it.packageName, 0) }.getOrNull() }
        return mapOf(
            "platform" to "android",
            "appVersion" to (packageInfo?.versionName ?: ""),
            "appId" to appId,
        )
    }

    /** The abilities answered here; null = not one of them. */
    private fun localAbility(ability: String, params: Map<String, Any?>): Any? {
        // Without a context, even local abilities fall through to the main process.
        val context = currentContext() ?: return null
        return when (ability) {
            "setStorage" -> H5NativeStorage.setStorage(appId, params["key"].toString(), params["data"] ?: params["value"])
            "getStorage" -> H5NativeStorage.getStorage(appId, params["key"].toString()) ?: ""
            "removeStorage" -> H5NativeStorage.removeStorage(appId, params["key"].toString())
            "clearStorage" -> H5NativeStorage.removeApp(appId)
            "copy" -> {
                // Takes "text", falls back to "data" and then to an empty string, so a missing
                // value copies an empty clip.
                val text = (params["text"] ?: params["data"] ?: "").toString()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
                // A non-null result marks the call as handled, so it is not forwarded.
                true
            }
            "checkInstallApp" -> AppLauncher.isPackageInstalled(context, params["packageName"].toString())
            "launchApp" -> AppLauncher.launchPackage(context, params["packageName"].toString())
            "navigateBack", "backToNative", "onBackApp" -> {
                // Closes only the current activity; true is returned even when none is reachable.
                currentActivity()?.finish()
                true
            }
            "getAppStateInfo" -> getData()
            else -> null
        }
    }


    /**
     * 处理所选素材，并通过回调返回结果。
     */
    private suspend fun pickMediaCoroutine(
        uris: List<Uri>,
        maxCount: Int,
        options: Map<String, Any?>,
        callbackName: String,
    ) {
        // The trace is logged on the main thread, the files are collected on the caller's
        // dispatcher, and the result or a failure is sent on the main thread.
        try {
            withContext(Dispatchers.Main) {
                startMediaTrace(options["_nativeMediaTraceId"] as? String ?: "unknown")
            }
            val result = mediaBridgeLazy.collectMediaFromUris(uris, maxCount)
            withContext(Dispatchers.Main) {
                hideLoading()
                sendResultHook(callbackName, result)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of being reported to the
            // page as a failure.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                hideLoading()
                // Falls back to a fixed message when the exception carries none.
                sendResultHook(callbackName, NativeMediaBridge.resultFactory.failure(e.message ?: "文件处理失败"))
            }
        } finally {
            // 即使协程被取消，也要在主线程关闭加载状态
            withContext(NonCancellable + Dispatchers.Main) {
                // Non-cancellable so the loading state is hidden even after cancellation; on the
                // normal and failure paths hideLoading therefore runs twice.
                hideLoading()
            }
        }
    }

    private suspend fun optionsFetcher(): Map<String, Any?>? {
        // Null when no drawing module is registered, or when its summary is null.
        return drawingDataSource()?.summary()
    }

    private fun dismissActTask(act: LoadingState?) {
        if (act != null) {
            // Shows the success state only when the given screen is a LoadingState.
            act.showSuccessState()
        }
    }

    private fun closeActTask(act: LoadingState?) {
        // Hides the loading state and does nothing when no screen is given.
        act?.hideLoading()
    }
}
