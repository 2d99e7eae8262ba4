/*
 * Exposes a React Native module whose promise-returning methods each forward a named call, with
 * any arguments converted to a map, to a native model supplied by a web-provider service. Each
 * call stores its Promise in a concurrent map under a key made of the method name and a counter
 * value. It passes that same key to the model, and resolves the promise when the model's result
 * callback reports the key. The model is created lazily for the current activity and cached with a
 * weak link to that activity. It is rebuilt when the current activity changes, and activity
 * results are forwarded to the model matching the current activity.
 */
package cn.obbenix.app.rn_package

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.hook.HookResultCallback
import cn.obbenix.services.hook.ThirdPartNativeModel
import cn.obbenix.webview_services.WebviewProviderService
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import json.JsonHolder
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * 对 RN 应用提供的模块
 */
class AxzReactNativeModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    /**
     * 缓存 nativeModel，避免重复创建
     */
    @Volatile
    private var _nativeModel: ThirdPartNativeModel? = null

    /**
     * nativeModel 所绑定的 Activity
     */
    @Volatile
    private var _modelActivity: WeakReference<Activity>? = null

    /**
     *  获取 Web Provider
     */
    private val webProvider by lazy {
        // Looked up once, on first use, and kept for the life of the module. A Kotlin lazy also
        // keeps a null result, so if the service is missing at that moment, getNativeModel returns
        // null on every later call too.
        RouteNavigator.getInstance().getService(WebviewProviderService::class.java)
    }

    /**
     * 回调缓存
     */
    private val _callbackCache by lazy { ConcurrentHashMap<String, Promise>() }

    /**
     * 初始化锁
     */
    private val initializationLock = Any()

    /**
     * 方法调用 ID 计数器
     */
    private val methodIdCounter = AtomicLong()

    /**
     * Registered once per module instance. The listener keeps the module reachable from the React
     * context for as long as that context holds its listeners.
     */
    init {
        // 将 Activity 返回结果转发给 native model
        context.addActivityEventListener(object : ActivityEventListener {
            // The activity parameter is not used. The model is chosen by currentActivity inside
            // getNativeModel.
            override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
                // This may build a model on the spot if none is cached for the current activity.
                // If no model can be made, the result is dropped silently.
                getNativeModel()?.onActivityResult(requestCode, resultCode, data)
            }

            // New intents are ignored. Only activity results reach the model.
            override fun onNewIntent(intent: Intent?) {}
        })
    }

    /**
     * 调用原生方法 - 统一的调用入口
     */
    private fun callNativeMethod(methodName: String, promise: Promise, args: Map<String, Any>? = null) {
        // This is the first point where a model may be created, so the first bridge call after an
        // activity change pays for building it.
        val nativeModel = getNativeModel()
        if (nativeModel == null) {
            // The call ends here without touching the counter or the cache. JS sees the code
            // NATIVE_MODEL whenever there is no AppCompatActivity, the provider service is
            // missing, or the provider returned no model.
            promise.reject("NATIVE_MODEL", "Native model is not available. Activity may not be ready.")
            return
        }

        try {
            // The counter is shared by all methods and starts at 0, so the first call of any kind
            // gets 1. For example, getStorage then toast yields getStorage_1 and toast_2.
            val methodId = generateMethodId()
            // The promise is stored before invokeMethod runs, so a result reported synchronously
            // during that call still finds it.
            _callbackCache["${methodName}_${methodId}"] = promise
            // The model receives the suffixed key, not the bare method name. handlerResult can
            // only resolve this promise if the model reports back with exactly this string.
            nativeModel.invokeMethod("${methodName}_${methodId}", args)
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by invokeMethod end up here. The promise is
            // rejected with the exception message, for example "Failed to call native method:
            // null" when the exception has no message.
            promise.reject("METHOD_CALL_FAILED", "Failed to call native method: ${e.message}")
        }
    }

    /**
     *  生成方法调用 ID
     */
    private fun generateMethodId(): Long {
        // Each call takes the next value of a counter, so no two calls share a key in the cache.
        return methodIdCounter.incrementAndGet()
    }

    /**
     * 获取 native model 实例，带缓存和线程安全
     */
    private fun getNativeModel(): ThirdPartNativeModel? {
        // 使用双重检查锁定模式确保线程安全
        return _nativeModel?.takeIf { _modelActivity?.get() === currentActivity } ?: synchronized(initializationLock) {
            // This is checked again under the lock because another thread may have built the model
            // for this activity while this one waited. Without the second check, two models could
            // be created and one callback set lost.
            _nativeModel?.takeIf { _modelActivity?.get() === currentActivity } ?: run {
                // The property getter is read once into a local, so the type check, the model
                // creation and the WeakReference all use the same activity even if the current
                // activity changes meanwhile.
                val currentActivity = currentActivity
                // This returns from getNativeModel itself, since synchronized and run are inline.
                // When there is no provider, the old cached model and its activity link are left
                // as they were.
                val provider = webProvider ?: return null
                // A model bound to an earlier activity is dropped.
                _nativeModel = null

                // The model is built only for an AppCompatActivity, because its lifecycle is
                // passed in. For any other activity, or for none, _nativeModel stays null and
                // callers get NATIVE_MODEL.
                if (currentActivity is AppCompatActivity) {
                    // Later calls reuse the model while currentActivity stays the same; a new
                    // activity gets a new model.
                    _nativeModel = webProvider?.nativeModel(currentActivity, 1, currentActivity.lifecycle)?.apply {
                        // The callback captures this module's cache, not anything in the model. A
                        // promise stored while an earlier model was current can still be resolved
                        // if that older model reports its key later.
                        setHookResultCallback(object : HookResultCallback {
                            override fun handlerResult(methodName: String?, result: Any?) {
                                // A null name can never match a stored key, so the result is
                                // ignored.
                                if (methodName == null) return
                                val promise = _callbackCache[methodName]
                                // Unknown keys, or keys already handled, are ignored without an
                                // error.
                                if (promise != null) {
                                    val resultValue = when {
                                        // Null becomes an empty string, so JS never receives null
                                        // or undefined as a result.
                                        result == null -> ""
                                        // 布尔值和字符串原样回传
                                        result is Boolean || result is String -> result
                                        // Every number reaches JS as a double. For example, Int 3
                                        // becomes 3.0, and Long values above 2^53 are rounded to
                                        // the nearest double.
                                        result is Number -> result.toDouble()
                                        else -> {
                                            // Maps, lists and other objects are sent to JS as
                                            // one JSON string. JS must parse it.
                                            JsonHolder.moshi
                                                .adapter(Any::class.java)
                                                .lenient()
                                                .toJson(result)
                                        }
                                    }
                                    // 在 RN 的 UI 线程回传结果
                                    UiThreadUtil.runOnUiThread {
                                        // Any exception thrown by resolve is discarded here, so it
                                        // does not propagate on the UI thread.
                                        runCatching {
                                            // If handlerResult is already on the UI thread, this
                                            // runs at once. Otherwise it is posted and runs after
                                            // the removal below.
                                            promise.resolve(resultValue)
                                        }
                                    }
                                    // The entry is removed right after the resolve is scheduled,
                                    // so a second report with the same key finds nothing and is
                                    // dropped.
                                    _callbackCache.remove(methodName)
                                }
                            }
                        })
                    }
                    // The link is weak so the cached model does not keep a finished activity
                    // alive. It is set even when the provider returned no model.
                    _modelActivity = WeakReference(currentActivity)
                }

                // This is null if the activity was not an AppCompatActivity or the provider gave
                // no model, and callers treat both cases the same.
                _nativeModel
            }
        }
    }

    override fun getName(): String {
        // JS reaches this module as NativeModules.AxzNativeModule, not under the class name.
        return "AxzNativeModule"
    }

    /**
     * 鉴权模块-添加团队区分
     *
     * 对应于web端：addTeamCategory
     */
    @ReactMethod
    fun addTeamCategory(args: ReadableMap, promise: Promise) {
        // toHashMap turns the ReadableMap into plain Java collections. Nested objects become maps
        // and arrays become lists, and JS numbers arrive as Double.
        callNativeMethod("addTeamCategory", promise, args.toHashMap())
    }

    /**
     * 用于提示
     *
     * 对应于web端：alertCommon
     */
    @ReactMethod
    fun alertCommon(args: ReadableMap, promise: Promise) {
        callNativeMethod("alertCommon", promise, args.toHashMap())
    }

    /**
     * 水印图片审批通过
     *
     * 对应于web端：approvalSucceeded
     */
    @ReactMethod
    fun approvalSucceeded(promise: Promise) {
        // Calls without arguments pass null as args, so the model gets only the key, for example
        // approvalSucceeded_4.
        callNativeMethod("approvalSucceeded", promise)
    }

    /**
     * backToNative
     *
     * 对应于web端：backToNative
     */
    @ReactMethod
    fun backToNative(promise: Promise) {
        callNativeMethod("backToNative", promise)
    }

    /**
     * 电话
     *
     * 对应于web端：callPhone
     */
    @ReactMethod
    fun callPhone(args: ReadableMap, promise: Promise) {
        // The key is built from this literal. Renaming the Kotlin method changes only the name JS
        // calls, not the string the model sees.
        callNativeMethod("callPhone", promise, args.toHashMap())
    }

    /**
     * 拨打安心号
     *
     * 对应于web端：callPrivacyNum
     */
    @ReactMethod
    fun callPrivacyNum(args: ReadableMap, promise: Promise) {
        callNativeMethod("callPrivacyNum", promise, args.toHashMap())
    }

    /**
     * 检查app是否安装
     *
     * 对应于web端：checkInstallApp
     */
    @ReactMethod
    fun checkInstallApp(args: ReadableMap, promise: Promise) {
        callNativeMethod("checkInstallApp", promise, args.toHashMap())
    }

    /**
     * 检查lbs服务是否开启
     *
     * 对应于web端：checkLBSServiceStatus
     */
    @ReactMethod
    fun checkLBSServiceStatus(promise: Promise) {
        callNativeMethod("checkLBSServiceStatus", promise)
    }

    /**
     * 照片或图片
     *
     * 对应于web端：chooseImage
     */
    @ReactMethod
    fun chooseImage(args: ReadableMap, promise: Promise) {
        callNativeMethod("chooseImage", promise, args.toHashMap())
    }

    /**
     * 清空缓存
     *
     * 对应于web端：clearStorage
     */
    @ReactMethod
    fun clearStorage(args: ReadableMap, promise: Promise) {
        callNativeMethod("clearStorage", promise, args.toHashMap())
    }

    /**
     * 复制
     *
     * 对应于web端：copy
     */
    @ReactMethod
    fun copy(args: ReadableMap, promise: Promise) {
        callNativeMethod("copy", promise, args.toHashMap())
    }

    /**
     * 调用默认工作空间接口-delayUnauthorize
     *
     * 对应于web端：defaultWorkspace
     */
    @ReactMethod
    fun defaultWorkspace(args: ReadableMap, promise: Promise) {
        // The literal here is the only link to the model-side name. A typo would still store the
        // promise, but it would be resolved only if the model reports under that misspelled key.
        callNativeMethod("defaultWorkspace", promise, args.toHashMap())
    }

    /**
     * 删除本地图纸、附件等缓存
     *
     * 对应于web端：deleteLocalDrawingDatas
     */
    @ReactMethod
    fun deleteLocalDrawingDatas(args: ReadableMap, promise: Promise) {
        callNativeMethod("deleteLocalDrawingDatas", promise, args.toHashMap())
    }

    /**
     * 清空无用Token
     *
     * 对应于web端：deleteLocalTokens
     */
    @ReactMethod
    fun deleteLocalTokens(args: ReadableMap, promise: Promise) {
        callNativeMethod("deleteLocalTokens", promise, args.toHashMap())
    }

    /**
     * 下载图纸数据
     *
     * 对应于web端：downloadDrawingData
     */
    @ReactMethod
    fun downloadDrawingData(args: ReadableMap, promise: Promise) {
        callNativeMethod("downloadDrawingData", promise, args.toHashMap())
    }

    /**
     * 鉴权模块-编辑团队区分
     *
     * 对应于web端：editTeamCategory
     */
    @ReactMethod
    fun editTeamCategory(args: ReadableMap, promise: Promise) {
        callNativeMethod("editTeamCategory", promise, args.toHashMap())
    }

    /**
     * 获取图纸标注
     *
     * 对应于web端：fetchAnnotation
     */
    @ReactMethod
    fun fetchAnnotation(args: ReadableMap, promise: Promise) {
        callNativeMethod("fetchAnnotation", promise, args.toHashMap())
    }

    /**
     * 获取图纸状态
     *
     * 对应于web端：fetchDrawingDownloadStatus
     */
    @ReactMethod
    fun fetchDrawingDownloadStatus(args: ReadableMap, promise: Promise) {
        callNativeMethod("fetchDrawingDownloadStatus", promise, args.toHashMap())
    }

    /**
     * 获取图纸数据
     *
     * 对应于web端：fetchLocalDrawingData
     */
    @ReactMethod
    fun fetchLocalDrawingData(args: ReadableMap, promise: Promise) {
        callNativeMethod("fetchLocalDrawingData", promise, args.toHashMap())
    }

    /**
     * fetchLocalProjectTree
     *
     * 对应于web端：fetchLocalProjectTree
     */
    @ReactMethod
    fun fetchLocalProjectTree(promise: Promise) {
        // The promise settles only when the model reports a result for this key. No timeout is
        // applied here, so an unanswered call leaves its entry in the cache.
        callNativeMethod("fetchLocalProjectTree", promise)
    }

    /**
     * 获取App当前状态信息
     *
     * 对应于web端：getAppStateInfo
     */
    @ReactMethod
    fun getAppStateInfo(promise: Promise) {
        callNativeMethod("getAppStateInfo", promise)
    }

    /**
     * 默认视图
     *
     * 对应于web端：getDefaultView
     */
    @ReactMethod
    fun getDefaultView(promise: Promise) {
        callNativeMethod("getDefaultView", promise)
    }

    /**
     * 获取缓存
     *
     * 对应于web端：getStorage
     */
    @ReactMethod
    fun getStorage(args: ReadableMap, promise: Promise) {
        callNativeMethod("getStorage", promise, args.toHashMap())
    }

    /**
     * 获取启动参数
     *
     * 对应于web端：getUniArgs
     */
    @ReactMethod
    fun getUniArgs(promise: Promise) {
        callNativeMethod("getUniArgs", promise)
    }

    /**
     * 在文档中拍照或选取图片
     *
     * 对应于web端：getWatermarkPhotos
     */
    @ReactMethod
    fun getWatermarkPhotos(args: ReadableMap, promise: Promise) {
        callNativeMethod("getWatermarkPhotos", promise, args.toHashMap())
    }

    /**
     * 查看图片
     *
     * 对应于web端：imageBrowser
     */
    @ReactMethod
    fun imageBrowser(args: ReadableMap, promise: Promise) {
        callNativeMethod("imageBrowser", promise, args.toHashMap())
    }

    /**
     * 图片预览
     *
     * 对应于web端：imagePreview
     */
    @ReactMethod
    fun imagePreview(args: ReadableMap, promise: Promise) {
        callNativeMethod("imagePreview", promise, args.toHashMap())
    }

    /**
     * launchApp
     *
     * 对应于web端：launchApp
     */
    @ReactMethod
    fun launchApp(args: ReadableMap, promise: Promise) {
        callNativeMethod("launchApp", promise, args.toHashMap())
    }

    /**
     * 地图选点
     *
     * 对应于web端：locationPicker
     */
    @ReactMethod
    fun locationPicker(args: ReadableMap, promise: Promise) {
        // A picker of this kind may return through an activity result. That result reaches the
        // model through the listener registered in init.
        callNativeMethod("locationPicker", promise, args.toHashMap())
    }

    /**
     * 退出登录
     *
     * 对应于web端：logout
     */
    @ReactMethod
    fun logout(promise: Promise) {
        callNativeMethod("logout", promise)
    }

    /**
     * 地图围栏
     *
     * 对应于web端：mapGeoFence
     */
    @ReactMethod
    fun mapGeoFence(args: ReadableMap, promise: Promise) {
        callNativeMethod("mapGeoFence", promise, args.toHashMap())
    }

    /**
     * 返回上一页
     *
     * 对应于web端：navigateBack
     */
    @ReactMethod
    fun navigateBack(promise: Promise) {
        callNativeMethod("navigateBack", promise)
    }

    /**
     * NIM操作
     *
     * 对应于web端：nimOperation
     */
    @ReactMethod
    fun nimOperation(args: ReadableMap, promise: Promise) {
        callNativeMethod("nimOperation", promise, args.toHashMap())
    }

    /**
     * 监听 UniApp 返回事件
     *
     * 对应于web端：onBackApp
     */
    @ReactMethod
    fun onBackApp(promise: Promise) {
        // Each call gets its own key, so repeated calls from JS are stored as separate pending
        // promises.
        callNativeMethod("onBackApp", promise)
    }

    /**
     * 对应于web端：onNativeNavigation
     */
    @ReactMethod
    fun onNativeNavigation(args: ReadableMap, promise: Promise) {
        callNativeMethod("onNativeNavigation", promise, args.toHashMap())
    }

    /**
     * 打开文档
     *
     * 对应于web端：onOpenDocument
     */
    @ReactMethod
    fun onOpenDocument(args: ReadableMap, promise: Promise) {
        callNativeMethod("onOpenDocument", promise, args.toHashMap())
    }

    /**
     * 打开页面
     *
     * 对应于web端：onOpenPage
     */
    @ReactMethod
    fun onOpenPage(args: ReadableMap, promise: Promise) {
        callNativeMethod("onOpenPage", promise, args.toHashMap())
    }

    /**
     * 打开水印相机
     *
     * 对应于web端：openWatermark
     */
    @ReactMethod
    fun openWatermark(args: ReadableMap, promise: Promise) {
        callNativeMethod("openWatermark", promise, args.toHashMap())
    }

    /**
     * pay
     *
     * 对应于web端：pay
     */
    @ReactMethod
    fun pay(args: ReadableMap, promise: Promise) {
        // Arguments are passed as received from JS, with no checks or defaults added here.
        callNativeMethod("pay", promise, args.toHashMap())
    }

    /**
     * personSelecterCallback
     *
     * 对应于web端：personSelecterCallback
     */
    @ReactMethod
    fun personSelecterCallback(args: ReadableMap, promise: Promise) {
        callNativeMethod("personSelecterCallback", promise, args.toHashMap())
    }

    /**
     * 处理二维码相关跳转
     *
     * 对应于web端：readQrScan
     */
    @ReactMethod
    fun readQrScan(promise: Promise) {
        // This call takes no map, so its only input is the key with its counter suffix.
        callNativeMethod("readQrScan", promise)
    }

    /**
     * 跳转到某个原生页面
     *
     * 对应于web端：redirectTo
     */
    @ReactMethod
    fun redirectTo(args: ReadableMap, promise: Promise) {
        callNativeMethod("redirectTo", promise, args.toHashMap())
    }

    /**
     * 删除缓存
     *
     * 对应于web端：removeStorage
     */
    @ReactMethod
    fun removeStorage(args: ReadableMap, promise: Promise) {
        callNativeMethod("removeStorage", promise, args.toHashMap())
    }

    /**
     * 权限申请
     *
     * 对应于web端：requestAppPermission
     */
    @ReactMethod
    fun requestAppPermission(args: ReadableMap, promise: Promise) {
        callNativeMethod("requestAppPermission", promise, args.toHashMap())
    }

    /**
     * requestLocation
     *
     * 对应于web端：requestLocation
     */
    @ReactMethod
    fun requestLocation(args: ReadableMap, promise: Promise) {
        callNativeMethod("requestLocation", promise, args.toHashMap())
    }

    /**
     * requestOnceLocation
     *
     * 对应于web端：requestOnceLocation
     */
    @ReactMethod
    fun requestOnceLocation(args: ReadableMap, promise: Promise) {
        callNativeMethod("requestOnceLocation", promise, args.toHashMap())
    }

    /**
     * 选择工作空间接口
     *
     * 对应于web端：selectWorkspace
     */
    @ReactMethod
    fun selectWorkspace(args: ReadableMap, promise: Promise) {
        callNativeMethod("selectWorkspace", promise, args.toHashMap())
    }

    /**
     * 设置缓存
     *
     * 对应于web端：setStorage
     */
    @ReactMethod
    fun setStorage(args: ReadableMap, promise: Promise) {
        callNativeMethod("setStorage", promise, args.toHashMap())
    }

    /**
     * 分享二维码
     *
     * 对应于web端：shareQRCodeId
     */
    @ReactMethod
    fun shareQRCodeId(args: ReadableMap, promise: Promise) {
        callNativeMethod("shareQRCodeId", promise, args.toHashMap())
    }

    /**
     * 静默切换班组
     *
     * 对应于web端：silentSwitchOrg
     */
    @ReactMethod
    fun silentSwitchOrg(args: ReadableMap, promise: Promise) {
        // The two silent-switch methods differ only in the name literal, which keeps their pending
        // promises under separate keys.
        callNativeMethod("silentSwitchOrg", promise, args.toHashMap())
    }

    /**
     * 静默切换项目
     *
     * 对应于web端：silentSwitchProj
     */
    @ReactMethod
    fun silentSwitchProj(args: ReadableMap, promise: Promise) {
        callNativeMethod("silentSwitchProj", promise, args.toHashMap())
    }

    /**
     * 相机
     *
     * 对应于web端：takePhoto
     */
    @ReactMethod
    fun takePhoto(args: ReadableMap, promise: Promise) {
        callNativeMethod("takePhoto", promise, args.toHashMap())
    }

    /**
     * 返回投诉页
     *
     * 对应于web端：toComplaintPage
     */
    @ReactMethod
    fun toComplaintPage(promise: Promise) {
        callNativeMethod("toComplaintPage", promise)
    }

    /**
     * 返回注册结果页
     *
     * 对应于web端：toIdSupply
     */
    @ReactMethod
    fun toIdSupply(promise: Promise) {
        callNativeMethod("toIdSupply", promise)
    }

    /**
     * toNativeWeb
     *
     * 对应于web端：toNativeWeb
     */
    @ReactMethod
    fun toNativeWeb(args: ReadableMap, promise: Promise) {
        callNativeMethod("toNativeWeb", promise, args.toHashMap())
    }

    /**
     * 返回ocr结果页
     *
     * 对应于web端：toOCRForBank
     */
    @ReactMethod
    fun toOCRForBank(promise: Promise) {
        callNativeMethod("toOCRForBank", promise)
    }

    /**
     * 返回选择职业结果页
     *
     * 对应于web端：toSelectProfession
     */
    @ReactMethod
    fun toSelectProfession(args: ReadableMap, promise: Promise) {
        callNativeMethod("toSelectProfession", promise, args.toHashMap())
    }

    /**
     * set页
     *
     * 对应于web端：toSetting
     */
    @ReactMethod
    fun toSetting(promise: Promise) {
        // A result that is a map or a list comes back as one JSON string, so the JS side must
        // parse it.
        callNativeMethod("toSetting", promise)
    }

    /**
     * toShare
     *
     * 对应于web端：toShare
     */
    @ReactMethod
    fun toShare(args: ReadableMap, promise: Promise) {
        callNativeMethod("toShare", promise, args.toHashMap())
    }

    /**
     * 返回签约主页
     *
     * 对应于web端：toSign
     */
    @ReactMethod
    fun toSign(promise: Promise) {
        callNativeMethod("toSign", promise)
    }

    /**
     * 返回工人页
     *
     * 对应于web端：toWorkerDetail
     */
    @ReactMethod
    fun toWorkerDetail(args: ReadableMap, promise: Promise) {
        callNativeMethod("toWorkerDetail", promise, args.toHashMap())
    }

    /**
     * 提示信息的气泡
     *
     * 对应于web端：toast
     */
    @ReactMethod
    fun toast(args: ReadableMap, promise: Promise) {
        // A result of true or a plain string is passed to JS unchanged. A null result arrives as
        // an empty string.
        callNativeMethod("toast", promise, args.toHashMap())
    }

    /**
     * 更新图纸标注
     *
     * 对应于web端：updateAnnotation
     */
    @ReactMethod
    fun updateAnnotation(args: ReadableMap, promise: Promise) {
        callNativeMethod("updateAnnotation", promise, args.toHashMap())
    }

    /**
     * 通知原生更新劳工状态
     *
     * 对应于web端：updateLabourStatus
     */
    @ReactMethod
    fun updateLabourStatus(promise: Promise) {
        callNativeMethod("updateLabourStatus", promise)
    }

    /**
     * 更新组织结构缓存
     *
     * 对应于web端：updateOrgStructList
     */
    @ReactMethod
    fun updateOrgStructList(args: ReadableMap, promise: Promise) {
        // Large nested maps are turned into a HashMap on the calling thread before the call is
        // forwarded.
        callNativeMethod("updateOrgStructList", promise, args.toHashMap())
    }

    /**
     * 打开网址
     *
     * 对应于web端：uploadCurl
     */
    @ReactMethod
    fun uploadCurl(args: ReadableMap, promise: Promise) {
        callNativeMethod("uploadCurl", promise, args.toHashMap())
    }

    /**
     * 调用微信支付参数
     *
     * 对应于web端：woPayParams
     */
    @ReactMethod
    fun woPayParams(args: ReadableMap, promise: Promise) {
        // This wrapper follows the same path as all others: a cache entry keyed woPayParams_n,
        // then a resolve or a reject of its promise.
        callNativeMethod("woPayParams", promise, args.toHashMap())
    }
}
