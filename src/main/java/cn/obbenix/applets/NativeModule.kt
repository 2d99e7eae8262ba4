/*
 * Exposes native Android features to a uni-app (Weex) page: each @JSMethod can be called from
 * script, reads its arguments from a fastjson JSONObject, and then opens a native screen through
 * RouteNavigator, calls a lazily looked-up service, or answers through a JSCallback. Calls that
 * start an activity for a result (pay, profession selection, photo capture) store their callback
 * in a field. onActivityResult later picks that callback by request code and fills it from the
 * returned Intent extras. At construction the module binds itself as the ServiceConnection to a
 * main-process service, and also to a hook service when isDebugger() is true. onServiceConnected
 * keeps the binders, resume and pause start and stop the hook, and onActivityDestroy clears
 * callbacks, dismisses the dialog and unbinds.
 */
package cn.obbenix.applets

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.applets.dialog.ApplyFaceDialog
import cn.obbenix.applets.dialog.UniAppDialog
import cn.obbenix.applets.hook.service.AIDLHookService
import cn.obbenix.applets.hook.service.UniNativeMainProcessService
import cn.obbenix.applets.utils.ProcessInfoHelper
import cn.obbenix.applets_services.AppletRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.camera.camera.CameraActivity
import cn.obbenix.facelib_services.FaceExpHelperService
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.pay_services.PayService
import cn.obbenix.services.IUniNativeModuleToMainProcessInterface
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.ext.PermissionDialogs
import cn.obbenix.user_services.services.UserSharService
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import coroutine.SafeCoroutine
import delegate.delegateOf
import io.dcloud.feature.uniapp.common.UniModule
import java.util.Observable
import kotlinx.coroutines.Dispatchers
import logging.Logger
import login.LoginUIProvider
import permission.InstallHelper

/**
 * One instance is both the script-facing module and the ServiceConnection, so the same object is
 * passed to bindService and unbindService and receives the callbacks for every binding it makes.
 */
class NativeModule : UniModule(), ServiceConnection {
    /**
     * safeCoroutine is added as an observer in init; onActivityDestroy calls notifyObservers and
     * then removes all observers.
     */
    private val observable = Observable()
    /**
     * Runs on the main dispatcher and is registered with observable in init, so its lifetime
     * follows the module's destroy step.
     */
    private var safeCoroutine = SafeCoroutine(Dispatchers.Main)

    companion object {
        const val TAG = "NativeModule"
        // Matched in onActivityResult; a RESULT_OK result with data under any request code other
        // than these two goes to the photo branch.
        private const val PAY_REQUEST = 120556
        private const val SELECT_WORKTYPE_REQUEST = 120564
    }

    /**
     * Set only after camera and storage permissions are granted in takePhoto, invoked by the
     * fallback branch of onActivityResult, and cleared on destroy.
     */
    private var takePhotoCallback: JSCallback? = null
    /**
     * Holds the dialog built by alertCommon, so onActivityDestroy can dismiss it; it stays null
     * when title or message is missing.
     */
    private var uniAppDialog: Dialog? = null
    /**
     * Holds the face dialog that takePhoto shows for type "1".
     */
    private var applyFaceDialog: Dialog? = null
    /**
     * Stored by pay before the payment screen starts, read when the PAY_REQUEST result arrives,
     * and cleared on destroy.
     */
    private var payCallback: JSCallback? = null
    // == 跨进程通信的相关参数
    private var uniNativeMainProcessBinder: IUniNativeModuleToMainProcessInterface? = null
    /**
     * Set only when the connected component is the hook service; while it is null, the startHook
     * and stopHook calls in the lifecycle methods do nothing.
     */
    private var hookAidlBinder: IHookUniAidlService? = null

    /**
     * Called from init. BIND_AUTO_CREATE creates each service if it is not running, and the hook
     * binding happens only when appRepositoryService exists and reports isDebugger(). Binding is
     * asynchronous, so the binders stay null until onServiceConnected runs.
     */
    private fun makeBind() {
        if (appRepositoryService?.isDebugger() == true) {
            Intent(BaseApp.getInstance().applicationContext, AIDLHookService::class.java).also {
                BaseApp.getInstance().bindService(it, this, Context.BIND_AUTO_CREATE)
            }
        }
        Intent(BaseApp.getInstance().applicationContext, UniNativeMainProcessService::class.java).also {
            BaseApp.getInstance().bindService(it, this, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Called once from onActivityDestroy; the debug check mirrors the condition in makeBind.
     */
    private fun makeUnBind() {
        if (appRepositoryService?.isDebugger() == true) {
            // Both bindings share this connection, so this one unbind releases them both.
            BaseApp.getInstance().unbindService(this)
            return
        }
        BaseApp.getInstance().unbindService(this)
    }

    @JSMethod(uiThread = true)
    fun toChat(options: JSONObject) {
        options.get("nickName")?.let { nickName ->
            if (nickName is String) {
            }
        }
        options.get("imId")?.let { account ->
            if (account is String) {
            }
        }
    }

    /**
     * Dispatches on a numeric "type": 1 and 3 open an applet page through appletService, and 2
     * routes to a native screen. A missing type reads as 0 and matches no branch, and nothing
     * happens at all without a context.
     */
    @JSMethod(uiThread = true)
    fun onOpenPage(options: JSONObject) {
        mWXSDKInstance.context?.let { context ->
            options.let {
                // The value is read as a double and truncated, so 1.0 and 1 both select the first
                // branch.
                val type = it.getDoubleValue("type").toInt()
                when (type) {
                    1, 3 -> {
                        // The path must be present, because !! throws on null. Only paths that
                        // contain '#' are handled; any other path is silently ignored.
                        options.getString("path")!!.let { path ->
                            if (path.contains("#")) {
                                // Example: "appA#pages/home?x=1&y=2" gives list[0]="appA" and
                                // list[1]="pages/home?x=1&y=2". Text after a second '#' is
                                // dropped.
                                val list = path.split("#")
                                val params = it.getObject("params", Map::class.java)
                                // Explicit params are stored as strings first, so they take
                                // priority: query pairs below only fill keys that are still
                                // missing.
                                val resultParams = mutableMapOf<Any?, Any>()
                                if (!params.isNullOrEmpty()) {
                                    params.forEach { entry ->
                                        resultParams[entry.key] = "${entry.value}"
                                    }
                                }
                                // 处理参数
                                var params1 = list[1]
                                // Example: "pages/home?x=1&y=2" gives the pairs (x,"1") and
                                // (y,"2") and the page "pages/home". If params already held x=5, x
                                // stays "5". Each '&' piece must contain '=', because temp[1] is
                                // read.
                                if (list[1].contains("?")) {
                                    val list1 = list[1].split("?")
                                    val paramList: List<Pair<String, String>> = list1[1].split(
                                        "&"
                                    ).map { kv ->
                                        val temp = kv.split("=")
                                        return@map Pair(temp[0], temp[1])
                                    }
                                    paramList.forEach { pair ->
                                        if (!resultParams.containsKey(pair.first)) {
                                            resultParams[pair.first] = pair.second
                                        }
                                    }
                                    params1 = list1[0]
                                }
                                // Type 1 passes the bare page, for example "pages/home", while
                                // type 3 passes it with a leading '#', for example "#pages/home".
                                // Both pass an empty completion lambda.
                                when (type) {
                                    1 -> {
                                        appletService?.startH5AndUni(context, list[0], params1, resultParams) {}
                                    }
                                    3 -> {
                                        appletService?.startH5AndUni(
                                            context,
                                            list[0],
                                            "#$params1",
                                            resultParams
                                        ) {}
                                    }
                                }
                            }
                        }
                    }
                    // Only String, Number and Boolean values are forwarded as extras; numbers are
                    // truncated to Long, so 2.7 becomes 2, and values of any other type are
                    // skipped.
                    2 -> {
                        val params = it.getObject("params", Map::class.java)
                        RouteNavigator.getInstance().navigate(it.getString("path"), context) {
                            if (!params.isNullOrEmpty()) {
                                for ((key, value) in params) {
                                    val name = key as String
                                    when (value) {
                                        is String -> it.withString(name, value)
                                        is Number -> it.withLong(name, value.toLong())
                                        is Boolean -> it.withBoolean(name, value)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @JSMethod(uiThread = true)
    fun onNavigation(options: JSONObject?) {
        // Coordinates stay strings and are passed as "lat", "lng" and "dname"; with null options
        // all three extras are null.
        val longitude = options?.getString("longitude")
        val latitude = options?.getString("latitude")
        val name = options?.getString("name") // 目的地名称
        mWXSDKInstance.context?.also { context ->
            RouteNavigator.getInstance().navigate("/home/GoMapActivity", context) {
                it.withString("lat", latitude)
                it.withString("lng", longitude)
                it.withString("dname", name)
            }
        }
    }

    @JSMethod(uiThread = true)
    fun onOpenDocument(options: JSONObject?) {
        mWXSDKInstance.context?.let { context ->
            RouteNavigator.getInstance().navigate("/web/reader", context) {
                it.withString("url", options?.getString("url"))
                // The safe cast turns a non-string name into null instead of throwing.
                it.withString("name", options?.get("name") as? String)
            }
        }
    }

    @JSMethod(uiThread = true)
    fun toNativeOfflineWeb(options: JSONObject?) {
    }

    @JSMethod(uiThread = true)
    fun toNativeWeb(options: JSONObject?) {
        val url = options?.getString("url")
        mWXSDKInstance.context?.also { context ->
            RouteNavigator.getInstance().navigate("/webview/web", context) {
                it.withString("url", url)
            }
        }
    }

    @JSMethod(uiThread = true)
    fun toBindBankCardPage() {
        mWXSDKInstance.context?.also { context ->
            RouteNavigator.getInstance().navigate("/user/BindBankCardActivity", context)
        }
    }

    @JSMethod(uiThread = false)
    fun toSensor(options: JSONObject) {
    }

    @JSMethod(uiThread = false)
    fun trackTimer(options: JSONObject) {
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
     */
    @JSMethod(uiThread = true)
    fun callPhone(options: JSONObject?) {
        mWXSDKInstance.context?.also { context ->
            val number = options?.getString("tel")
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(dialIntent)
        }
    }

    /**
     * The context must be an Activity, because it is cast for the permission request.
     * isHighAccuracy is passed to the location helper as needGeo. If permission is denied, a
     * dialog explains why and neither callback is invoked.
     */
    @JSMethod(uiThread = true)
    fun requestOnceLocation(options: JSONObject?, success: JSCallback, failed: JSCallback) {
        val isHighAccuracy = options?.getBoolean("isHighAccuracy") ?: false
        mWXSDKInstance.context?.also { context ->
            InstallHelper.requestPermissions(
                context as Activity,
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ),
                onGranted = { _, _ ->
                    locationHelper?.requestLocation(
                        context = context,
                        needGeo = isHighAccuracy,
                        onSuccess = { _, lat, lng, _ ->
                            success.invoke(
                                JSONObject().apply {
                                    // Only latitude and longitude, out of the four values the
                                    // helper reports, are returned to script.
                                    this["latitude"] = lat
                                    this["longitude"] = lng
                                }
                            )
                        },
                        onFail = { errorCode ->
                            failed.invoke(
                                JSONObject().apply {
                                    // Failure returns just the helper's error code under
                                    // "errorCode".
                                    this["errorCode"] = errorCode
                                }
                            )
                        }
                    )
                },
                onError = { _, permissions -> PermissionDialogs.showPermissionDenied(context as Activity, "获取定位权限失败，请开启定位权限", permissions) }
            )
        }
    }

    /**
     * Runs off the UI thread; null options are logged as an empty string.
     */
    @JSMethod(uiThread = false)
    fun logD(options: JSONObject?) {
        Log.d(TAG, options?.toJSONString() ?: "")
    }

    @JSMethod(uiThread = false)
    fun logE(options: JSONObject?) {
        Log.e(TAG, options?.toJSONString() ?: "")
    }

    @JSMethod(uiThread = true)
    fun closeCurrentApp() {
    }

    /**
     * The overload with options ignores them and delegates to the no-argument version, so script
     * can call it either way.
     */
    @JSMethod(uiThread = true)
    fun closeCurrentApp(options: JSONObject?) {
        closeCurrentApp()
    }

    @JSMethod(uiThread = true)
    fun init() {
    }

    /**
     * Always answers {"code":"200"} with a string code, whatever the options contain.
     */
    @JSMethod(uiThread = true)
    fun init(options: JSONObject?, callback: JSCallback) {
        val result = JSONObject()
        result["code"] = "200"
        callback.invoke(result)
    }

    @JSMethod(uiThread = true)
    fun logout(options: JSONObject) {
        mWXSDKInstance.context?.also { context ->
            val delegatedContext by delegateOf { context }
            val service = RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
            val activity = delegatedContext as? Activity
            if (activity != null && service != null) {
                service.logOut(activity)
            }
        }
    }

    /**
     * The callback is stored before the payment screen starts, so onActivityResult can answer
     * under PAY_REQUEST. Missing fields are sent as empty strings, and the context must be an
     * Activity.
     */
    @JSMethod(uiThread = true)
    fun pay(options: JSONObject?, payCallback: JSCallback) {
        this.payCallback = payCallback
        val bizAppId = options?.getString("bizAppId") ?: ""
        val tradeNo = options?.getString("tradeNo") ?: ""
        val payOrderNo = options?.getString("payOrderNo") ?: ""
        mWXSDKInstance.context?.also { context ->
            payService?.pay(context as Activity, bizAppId, tradeNo, payOrderNo, PAY_REQUEST)
        }
    }

    /**
     * The lifecycle overrides log the current process name only when isDebugger() is true, which
     * shows which process the page runs in.
     */
    override fun onActivityStart() {
        super.onActivityStart()
        if (appRepositoryService?.isDebugger() == true) {
            Logger.e("UNI start, process: ${ProcessInfoHelper.getProcessName(mWXSDKInstance.context)}")
        }
    }

    override fun onActivityCreate() {
        super.onActivityCreate()
        if (appRepositoryService?.isDebugger() == true) {
            Logger.e("UNI create, process: ${ProcessInfoHelper.getProcessName(mWXSDKInstance.context)}")
        }
    }

    override fun onActivityStop() {
        super.onActivityStop()
        if (appRepositoryService?.isDebugger() == true) {
            Logger.e("UNI stop, process: ${ProcessInfoHelper.getProcessName(mWXSDKInstance.context)}")
        }
    }

    override fun onActivityPause() {
        super.onActivityPause()
        if (appRepositoryService?.isDebugger() == true) {
            Logger.e("UNI pause, process: ${ProcessInfoHelper.getProcessName(mWXSDKInstance.context)}")
        }
        // Pause stops the hook with false, resume starts it with false, destroy stops it with
        // true, and the first connection starts it with true.
        hookAidlBinder?.stopHook(false)
    }

    /**
     * Ensures startHook(true) in onServiceConnected runs only for this instance's first hook
     * connection; later resumes use startHook(false).
     */
    private var isFirst = true
    override fun onActivityResume() {
        super.onActivityResume()
        if (appRepositoryService?.isDebugger() == true) {
            Logger.e("UNI resume, process: ${ProcessInfoHelper.getProcessName(mWXSDKInstance.context)}")
        }
        // A resume that comes before the hook binding completes does nothing here; the first
        // connection then starts the hook itself.
        hookAidlBinder?.startHook(false)
    }

    /**
     * Callbacks are cleared first, so results arriving after destroy are not delivered to a dead
     * page. The location helper's cleanup requires a non-null context because of the !! operator.
     */
    override fun onActivityDestroy() {
        takePhotoCallback = null
        uniAppDialog?.dismiss()
        uniAppDialog = null
        observable.notifyObservers()
        payCallback = null
        if (locationHelper != null) {
            locationHelper!!.onDestroy(mWXSDKInstance.context!!)
        }
        super.onActivityDestroy()
        if (appRepositoryService?.isDebugger() == true) {
            Logger.e("UNI destroy, process: ${ProcessInfoHelper.getProcessName(mWXSDKInstance.context)}")
        }
        // The hook is stopped before makeUnBind, while its binder is still connected.
        hookAidlBinder?.stopHook(true)
        makeUnBind()
        observable.deleteObservers()
    }

    /**
     * Only RESULT_OK with non-null data is handled, so a cancelled screen sends no callback at
     * all.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && data != null) {
            when (requestCode) {
                PAY_REQUEST -> {
                    // Missing extras become "" and false, so script always receives all four keys.
                    val response = mapOf(
                        "bizAppId" to (data.getStringExtra("bizAppId") ?: ""),
                        "tradeNo" to (data.getStringExtra("tradeNo") ?: ""),
                        "payOrderNo" to (data.getStringExtra("payOrderNo") ?: ""),
                        "success" to data.getBooleanExtra("success", false)
                    )
                    // invokeAndKeepAlive leaves the callback usable, so it can be invoked again.
                    payCallback?.invokeAndKeepAlive(response)
                }
                SELECT_WORKTYPE_REQUEST -> {
                    // The "workType" extra is one JSON object, and it is sent back wrapped in an
                    // array. Example: {"id":1} is returned as the string [{"id":1}].
                    val jsonObject = JSON.parseObject(data.getStringExtra("workType"))
                    val workTypes = listOf(jsonObject)
                    selectProfessionCallback?.invokeAndKeepAlive(JSON.toJSONString(workTypes))
                }
                else -> {
                    // Every other request code, such as the camera or face-collection results, is
                    // treated as a photo result; mode defaults to 0.
                    val originalPath = data.getStringExtra("originalPath")
                    val cropFilePath = data.getStringExtra("cropPath")
                    val mode = data.getIntExtra("mode",0)
                    takePhotoCallback?.invoke(
                        JSONObject().apply {
                            this["originalPath"] = originalPath
                            this["cropFilePath"] = cropFilePath
                            this["mode"] = mode
                        }
                    )
                }
            }
        }
    }

    /**
     * A dialog is built only when both title and message are present; otherwise uniAppDialog is
     * set to null. Without a context the field is left unchanged. Button labels default to 取消 and
     * 确认.
     */
    @JSMethod(uiThread = true)
    fun alertCommon(options: JSONObject?, callback: JSCallback) {
        val title = options?.getString("title")
        val description = options?.getString("message")
        val cancelText = options?.getString("no") ?: "取消"
        val confirmText = options?.getString("yes") ?: "确认"
        mWXSDKInstance.context?.also { context ->
            uniAppDialog = if (title != null && description != null) {
                UniAppDialog.Builder(context)
                    .setTitle(title)
                    .setDescription(description)
                    .setCancelText(cancelText)
                    .setConfirmText(confirmText)
                    .setListener(
                        object : UniAppDialog.ClickListener {
                            override fun onCancel() {
                                val result = JSONObject()
                                result["type"] = "cancel"
                                // invokeAndKeepAlive lets the same callback report every later
                                // button press.
                                callback.invokeAndKeepAlive(result)
                            }

                            override fun onClick() {
                                val result = JSONObject()
                                result["type"] = "confirm"
                                callback.invokeAndKeepAlive(result)
                            }
                        }
                    )
                    .create()
            } else {
                null
            }
        }
    }

    @JSMethod(uiThread = true)
    fun toast(options: JSONObject?) {
        val msg = options?.getString("msg")
        mWXSDKInstance.context?.also { context ->
            val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
            WindowShowInjector.toastShow(toast)
            toast.show()
        }
    }

    /**
     * Requests the camera permission together with storage permissions, and stores the callback
     * only after they are granted. Type "1" shows a face dialog that starts face collection, "2"
     * captures the ID card back and "3" the front. Any other type stores the callback but opens
     * nothing. The result returns through the fallback branch of onActivityResult.
     */
    @JSMethod(uiThread = true)
    fun takePhoto(options: JSONObject?, callback: JSCallback) {
        mWXSDKInstance.context?.also { context ->
            InstallHelper.requestPermissions(
                context as Activity,
                arrayOf(android.Manifest.permission.CAMERA,
                    *InstallHelper.storagePermissions()),
                onGranted = { _, _ ->
                    takePhotoCallback = callback
                    when (options?.getString("type")) {
                        "1" -> {
                            // The dialog's callback starts face collection only if faceService is
                            // registered.
                            applyFaceDialog = ApplyFaceDialog(context = context, applyFaceCallback = { faceService?.startCollect(context) }).apply {
                                WindowShowInjector.dialogShow(this)
                                this.show()
                            }
                        }
                        "2" -> {
                            (context as? Activity)?.also { activity ->
                                CameraActivity.takeIDCardBack(activity)
                            }
                        }
                        "3" -> {
                            (context as? Activity)?.also { activity ->
                                CameraActivity.takeIDCardFront(activity)
                            }
                        }
                    }
                },
                onError = { _, permissions -> PermissionDialogs.showPermissionDenied(context as Activity, "获取相机权限失败，请开启相机权限", permissions) }
            )
        }
    }

    // 获取应用仓库
    private val appRepositoryService: AppRepositoryService? by lazy {
        // Each service below is looked up on first access and then cached; it is null when not
        // registered, so every use goes through a safe call.
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    // 定位
    private val locationHelper: LocationHelperService? by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    // 小程序相关
    private val appletService: AppletRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppletRepositoryService::class.java)
    }

    // 面签相关
    private val faceService: FaceExpHelperService? by lazy {
        RouteNavigator.getInstance().getService(FaceExpHelperService::class.java)
    }

    // 支付
    private val payService: PayService? by lazy {
        RouteNavigator.getInstance().getService(PayService::class.java)
    }

    // 获取职业技能
    private val loginUIProvider: LoginUIProvider? by lazy {
        // Used only by toSelectProfession, which opens the profession picker for a result.
        RouteNavigator.getInstance().getService(LoginUIProvider::class.java)
    }

    // 用户服务
    private val userSharService: UserSharService? by lazy {
        RouteNavigator.getInstance().getService(UserSharService::class.java)
    }

    // Runs after the lazy delegates above are set up, since makeBind reads appRepositoryService
    init {
        // The coroutine observer is registered before binding begins.
        observable.addObserver(safeCoroutine)
        makeBind()
    }

    /**
     * Set by toSelectProfession and answered when the SELECT_WORKTYPE_REQUEST result arrives.
     */
    private var selectProfessionCallback: JSCallback? = null
    // 选择工种
    @JSMethod(uiThread = true)
    fun toSelectProfession(options: JSONObject, selectProfessionCallback: JSCallback) {
        // The callback is stored before validation, so it stays set even when the call returns
        // early.
        this.selectProfessionCallback = selectProfessionCallback
        val number = options.get("type") as? String
        val type = number?.toInt() ?: 1
        val mode = (options.get("mode") as? String)?.toInt() ?: 0
        val teamId = (options.get("teamId") as? String)?.toDouble()?.toLong() ?: 0L
        val colonyType = options.get("fillCode") as String?
        if (teamId == 0L) return
        // "fill" is a JSON array string. Each element is re-serialized to its own JSON string. A
        // missing or malformed array yields an empty list instead of failing the call.
        val toList = try {
            val fill = JSON.parseArray((options.get("fill") as? String), JSONObject::class.java)
            if (fill != null && fill.size > 0) {
                fill.map { jsonObject: JSONObject? ->
                    return@map JSON.toJSONString(jsonObject)
                }
            } else {
                emptyList()
            }
        } catch (ignore: JSONException) {
            emptyList()
        }
        // An empty fillCode and a missing one both give null, while "3" or "3.0" gives 3.
        val colonyTypeLong = colonyType?.let {
            if (it.isEmpty()) null else return@let it.toDouble().toLong()
        }
        // Opens the picker with SELECT_WORKTYPE_REQUEST; the context must be an Activity.
        mWXSDKInstance.context?.also { context ->
            loginUIProvider?.selectProfession(context as Activity, SELECT_WORKTYPE_REQUEST, type, mode, colonyTypeLong, toList, teamId)
        }
    }

    /**
     * Both bindings report here. The hook service is recognised by its short class name, and any
     * other connection is taken as the main-process service.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (name?.shortClassName == "cn.obbenix.applets.hook.service.AIDLHookService") {
            hookAidlBinder = IHookUniAidlService.Stub.asInterface(service)
            // startHook(true) is sent only on this instance's first hook connection, because
            // isFirst is never reset.
            if (isFirst) {
                hookAidlBinder?.startHook(true)
                isFirst = false
            }
        } else {
            uniNativeMainProcessBinder = IUniNativeModuleToMainProcessInterface.Stub.asInterface(service)
        }
    }

    /**
     * Clears both binders whichever service disconnected, so later hook calls do nothing until a
     * connection is made again.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        uniNativeMainProcessBinder = null
        hookAidlBinder = null
    }

    @JSMethod(uiThread = true)
    fun toIdSupply(options: JSONObject?) {
        // The overloads that take options ignore them and call the no-argument version, so script
        // can call either form.
        toIdSupply()
    }

    @JSMethod(uiThread = true)
    fun toIdSupply() {
        mWXSDKInstance.context?.also { context ->
            RouteNavigator.getInstance().navigate("/login/AuthActivity", context) {
                // Opens the authentication screen with KEY set to "MINE".
                it.withString("KEY", "MINE")
            }
        }
    }

    @JSMethod(uiThread = true)
    fun toBindBankCardPage(options: JSONObject?) {
        toBindBankCardPage()
    }

    @JSMethod(uiThread = true)
    fun toComplaintPage(options: JSONObject?) {
        // Delegates to the no-argument version, which routes to the complaint screen.
        toComplaintPage()
    }

    @JSMethod(uiThread = true)
    fun toComplaintPage() {
        mWXSDKInstance.context?.also { context ->
            RouteNavigator.getInstance().navigate("/feedback/ComplaintActivity", context)
        }
    }

    @JSMethod(uiThread = true)
    fun toSign(options: JSONObject?) {
        // Delegates to the no-argument version, which routes to the signature screen.
        toSign()
    }

    @JSMethod(uiThread = true)
    fun toSign() {
        mWXSDKInstance.context?.also { context ->
            RouteNavigator.getInstance().navigate("/setting/SignatureActivity", context)
        }
    }
}
