/*
 * Downloads, unpacks and caches React Native applet bundles for each app id, then opens them
 * through the router. launchApplet reads the version record kept in MMKV and checks that the
 * bundle file exists and passes ArchiveHeaderChecker. A valid bundle is opened right away,
 * followed by a background update check. An invalid or missing one is replaced through
 * fetchAppForUpdate, which downloads, unzips and validates the bundle before writing its version
 * record. The "RN_APPLET" store holds one RnVersion JSON per app id, plus a "rnMigrates" entry
 * written by syncRnMigrates.
 */
package cn.obbenix.applets

import android.content.Context
import android.view.ContextThemeWrapper
import app.applets.AppletsRepository
import app.ui2.LoadingState
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.applets.utils.ArchiveHeaderChecker
import cn.obbenix.applets.utils.UnzipUtils
import cn.obbenix.applets_services.pojo.RnApp
import cn.obbenix.applets_services.pojo.RnBundle
import cn.obbenix.applets_services.pojo.RnVersion
import cn.obbenix.base.BaseApp
import cn.obbenix.common_services.DownloadService
import cn.obbenix.panelbusiness_service.services.IPanelBusinessService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import com.tencent.mmkv.MMKV
import com.squareup.moshi.Types
import json.JsonHolder
import logging.Logger
import rn.RNType
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The constructor is internal, so outside the module the single instance is reached through
 * getOrCreateInstance.
 */
class RnAppletManager internal constructor() {

    /**
     * Opened in multi-process mode. Keys are app ids, each holding an RnVersion JSON, and the
     * fixed key "rnMigrates".
     */
    private val mmkv: MMKV by lazy { MMKV.mmkvWithID("RN_APPLET", MMKV.MULTI_PROCESS_MODE) }
    private val rnApi: AppletsRepository by lazy { AppletsRepository() }

    /**
     * The services are looked up on first use and may be null, so every call on them goes through
     * a safe call.
     */
    private val downloadService by lazy { RouteNavigator.getInstance().getService(DownloadService::class.java) }
    private val appRepositoryService by lazy { RouteNavigator.getInstance().getService(AppRepositoryService::class.java) }
    private val panelBusinessService by lazy { RouteNavigator.getInstance().getService(IPanelBusinessService::class.java) }

    /**
     * The getter builds a new SupervisorJob on each read, so every launch gets its own parent job
     * and no single job can cancel them all together.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + Dispatchers.Main
    }

    companion object {
        @Volatile
        private var instance: RnAppletManager? = null

        fun getOrCreateInstance(): RnAppletManager {
            return instance ?: synchronized(this) {
                instance ?: RnAppletManager().also {
                    instance = it
                }
            }
        }
    }

    /**
     * With the default oldVersion of -1, the first ANDROID entry is downloaded whatever its
     * version. Otherwise it waits 2000 ms and downloads only when the remote versionCode is
     * greater: oldVersion 5 with remote 7 downloads, while remote 5 throws "need not update".
     * Every failure is an IllegalStateException, and the returned RnApp means its bundle was
     * unzipped and recorded.
     */
    private suspend fun fetchAppForUpdate(appId:String,oldVersion:Long = -1L):RnApp {
        if (oldVersion != -1L) delay(2000L)
        // Kiosk clients get the list from the panel service and turn it into RnApp objects by a
        // JSON round trip. Other clients ask the applets API. A null list at any step reaches the
        // final "not found" throw.
        return withContext(Dispatchers.IO){ if(!ClientContext.isKioskClient())
            rnApi.getRnApps(appId).data
        else panelBusinessService?.getRnApp(appId)?.let {
            // the panel service's list is converted to RnApp items through JSON
            JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it)
        }?.let {
            JsonHolder.moshi.adapter<List<RnApp>>(Types.newParameterizedType(List::class.java, RnApp::class.java))
                .lenient().fromJson(it)
        } }?.let { rnApps ->
            if (rnApps.isEmpty()) throw IllegalStateException("$appId not found")
            // Only entries of type ANDROID count, and only the first of them is used.
            rnApps.filter { it.type == RNType.ANDROID }.let { androidRnApps ->
                if (androidRnApps.isNotEmpty()) {
                    androidRnApps.firstOrNull()?.let { app ->
                        if (oldVersion == -1L || app.versionCode > oldVersion) {
                            withContext(Dispatchers.IO) {
                                val savePath = if (ClientContext.isKioskClient()) panelBusinessService?.getSavePath() else appRepositoryService?.appPath
                                val filter = app.url
                                // A null result from the download is reported as "download
                                // failed". A non-null result is handed to UnzipUtils.unzip.
                                downloadService?.download(filter,
                                    savePath + "/apps",
                                    generateTempName(filter)
                                )?.let {
                                    // This is the same directory that buildBundlePath points into
                                    // for this versionCode. Whatever already sits there is
                                    // removed, so old files cannot mix with the new unzip.
                                    val rnDir = File("${BaseApp.instance.filesDir}/rn/$appId/${app.versionCode}")
                                    when {
                                        rnDir.isDirectory -> if (rnDir.exists()) rnDir.deleteRecursively()
                                        rnDir.exists() -> rnDir.delete()
                                    }
                                    // The version record is written only after both the unzip and
                                    // the header check succeed.
                                    if (UnzipUtils.unzip(it, rnDir.path)) {
                                        val mainHbc = File(rnDir, "main.android.hbc")
                                        if (ArchiveHeaderChecker.hasValidHeader(mainHbc)) {
                                            mmkv.encode(
                                                appId,
                                                JsonHolder.moshi.adapter(RnVersion::class.java).lenient()
                                                    .toJson(RnVersion(app.version, app.versionCode))
                                            )
                                        } else {
                                            // A bundle that fails the header check is deleted, so
                                            // no half-valid directory is left for a later open.
                                            if (rnDir.exists()) rnDir.deleteRecursively()
                                            throw IllegalStateException("$appId HBC invalid after unzip")
                                        }
                                        // Leaves the download lambda with Unit, which is non-null,
                                        // so the elvis throw after it is skipped.
                                        return@let
                                    } else throw IllegalStateException("$appId unzip failed")
                                } ?: throw IllegalStateException("$appId: ${app.url} download failed")
                                // The withContext result, and so the function's result, is the app
                                // whose bundle was just installed.
                                app
                            }
                        } else throw IllegalStateException("$appId need not update")
                    }
                } else throw IllegalStateException("$appId not found")
            }
        }?:throw IllegalStateException("$appId not found")
    }

    /**
     * Runs on IO. A null or empty migration list removes the stored key, any other list replaces
     * it as JSON, and an exception leaves the stored value as it was.
     */
    fun syncRnMigrates() {
        scope.launch(Dispatchers.IO) {
            flow {
                emit(rnApi.getRouterMigrations().data)
            }.map {
                if (it == null) mmkv.remove("rnMigrates")
                else if (it.isEmpty()) mmkv.remove("rnMigrates")
                else mmkv.encode("rnMigrates", JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it))
                true
            }.catch {
                // a failed sync keeps the stored migrations
            }.collect { }
        }
    }

    /**
     * Public entry point for opening an applet, with an optional path passed on to the RN screen.
     */
    fun openApplet(context: Context, appId: String, path: String?) {
        launchApplet(context, appId, path)
    }

    private fun launchApplet(context: Context, appId: String, path: String?) {
        // Runs on Main. The flow has no flowOn, so its body runs there too, and only the work
        // inside fetchAppForUpdate switches to IO.
        scope.launch {
            flow {
                // Three cases follow: a valid cached bundle, a record whose bundle is missing or
                // corrupt, and no record at all.
                val rnVersion = getRnVersion(appId)
                if (rnVersion != null) {
                    val bundlePath = buildBundlePath(appId, rnVersion.versionCode)
                    val bundleFile = File("${BaseApp.instance.filesDir}/$bundlePath")
                    // Only this case sets needBackUpgrade, since the cached bundle may be older
                    // than the remote one.
                    if (bundleFile.exists() && ArchiveHeaderChecker.hasValidHeader(bundleFile)) {
                        emit(RnBundle(
                            needBackUpgrade = true,
                            bundlePath = bundlePath,
                            version = rnVersion.version,
                            versionCode = rnVersion.versionCode.toString()
                        ))
                    } else {
                        Logger.warn("RN bundle missing or corrupt, invalidating cache appId=$appId path=$bundlePath")
                        // Removing the record before deleting the bundle's parent directory,
                        // rn/appId/versionCode, means a failed recovery ends in the no-record case
                        // on the next open.
                        mmkv.remove(appId)
                        bundleFile.parentFile?.deleteRecursively()
                        (context as? LoadingState)?.showLoading()
                        (if (context is ContextThemeWrapper) context.baseContext as? LoadingState else null)?.showLoading()
                        // Called without oldVersion, so there is no delay and the remote version
                        // is installed even if it matches the removed one.
                        val app = fetchAppForUpdate(appId)
                        val recoveryPath = buildBundlePath(appId, app.versionCode)
                        val recoveryFile = File("${BaseApp.instance.filesDir}/$recoveryPath")
                        if (recoveryFile.exists() && ArchiveHeaderChecker.hasValidHeader(recoveryFile)) {
                            emit(RnBundle(
                                needBackUpgrade = false,
                                bundlePath = recoveryPath,
                                version = app.version,
                                versionCode = app.versionCode.toString()
                            ))
                        } else {
                            // This throw is caught below, which hides the loading indicator.
                            throw IllegalStateException("$appId bundle file not exists or invalid after recovery download")
                        }
                    }
                } else {
                    (context as? LoadingState)?.showLoading()
                    (if (context is ContextThemeWrapper) context.baseContext as? LoadingState else null)?.showLoading()
                    // First open with no record: the loading indicator is shown first, because
                    // this call waits for the network.
                    val app = fetchAppForUpdate(appId)
                    val bundlePath = buildBundlePath(appId, app.versionCode)
                    val bundleFile = File("${BaseApp.instance.filesDir}/$bundlePath")
                    if (bundleFile.exists() && ArchiveHeaderChecker.hasValidHeader(bundleFile)) {
                        emit(RnBundle(
                            needBackUpgrade = false,
                            bundlePath = bundlePath,
                            version = app.version,
                            versionCode = app.versionCode.toString()
                        ))
                    } else {
                        // This throw is handled the same way as the recovery failure, in the catch
                        // below.
                        throw IllegalStateException("$appId bundle file not exists or invalid")
                    }
                }
            }.catch {
                // Only IllegalStateException messages are logged, and only in debugger mode. Every
                // failure, logged or not, still hides the loading indicator, on the context and
                // also on the base context of a ContextThemeWrapper.
                if (it is IllegalStateException) {
                    appRepositoryService?.let { service ->
                        if (service.isDebugger()) {
                            Logger.error(it.message)
                        }
                    }
                }
                (context as? LoadingState)?.hideLoading()
                (if (context is ContextThemeWrapper) context.baseContext as? LoadingState else null)?.hideLoading()
            }.collect { bundle ->
                (context as? LoadingState)?.hideLoading()
                (if (context is ContextThemeWrapper) context.baseContext as? LoadingState else null)?.hideLoading()
                // scriptSource is a path relative to filesDir, for example
                // rn/demo/12/main.android.hbc.
                RouteNavigator.getInstance().navigate("/axz/RN", context) {
                    it.withString("appName", appId)
                    it.withString("scriptType", "FILE")
                    it.withString("scriptSource", bundle.bundlePath)
                    it.withString("version", bundle.version)
                    it.withString("versionCode", bundle.versionCode)
                    if (!path.isNullOrEmpty()) {
                        it.withString("path", path)
                    }
                }
                // a cached bundle was opened, so look for a newer version in the background
                if (bundle.needBackUpgrade) {
                    // The record is read again and its versionCode passed on, so only a newer
                    // remote version is downloaded. Its new record takes effect on the next open.
                    getRnVersion(appId)?.let { rnVersion ->
                        flow {
                            emit(fetchAppForUpdate(appId, rnVersion.versionCode))
                        }.catch {
                            // a failed background update is ignored
                        }.collect { }
                    }
                }
            }
        }
    }

    // file name from the URL's last path segment with a timestamp before the extension
    private fun generateTempName(url: String): String =
        if (url.lastIndexOf(".") <= url.lastIndexOf("/"))
            "${url.substring(url.lastIndexOf("/"))}${System.currentTimeMillis()}"
        else "${url.substring(
            url.lastIndexOf("/"),
            url.lastIndexOf(".")
        )}${System.currentTimeMillis()}${
            url.substring(
                url.lastIndexOf("."),
                url.length
            )
        }"

    /**
     * For appId "demo" and versionCode 12, the result is "rn/demo/12/main.android.hbc", which is
     * inside the directory fetchAppForUpdate unzips into.
     */
    private fun buildBundlePath(appId: String, versionCode: Long): String =
        "rn/$appId/$versionCode/main.android.hbc"

    /**
     * Returns null when no record is stored for the app id, which launchApplet treats as a first
     * install.
     */
    private fun getRnVersion(appId: String): RnVersion? =
        mmkv.decodeString(appId)?.let {
            JsonHolder.moshi.adapter(RnVersion::class.java).lenient().fromJson(it)
        }
}
