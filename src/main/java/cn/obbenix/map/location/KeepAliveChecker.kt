/*
 * Keeps location reporting alive from a background worker: it runs a foreground location service
 * where allowed and otherwise collects and uploads one batch of locations itself. ensureForeground
 * first refreshes the keep-alive config from the server into an MMKV store, then checks login,
 * permissions, and the config's policy and time window. If the service is already running, or is
 * running 1.5 seconds after being started, the auto-start grant is renewed and the worker stops.
 * Otherwise uploadPendingLocations gathers one window of locations and reports it. The config is
 * stored as lenient Moshi JSON under one key and read back by loadConfig.
 */
package cn.obbenix.map.location

import android.content.Context
import android.os.Build
import cn.obbenix.map.repository.PersonPositionRepository
import cn.obbenix.map_services.pojo.LBASConfigData
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger
import app.util3.PermissionHelper

object KeepAliveChecker {

    private const val TAG = "[devLog]"
    private const val LBS_CONFIG_ID = "lbs_config_id"
    private const val LBS_CONFIG_KEY = "lbs_config_data"
    /**
     * Multi-process mode lets other processes open the same stored config; the instance is created
     * on first use.
     */
    private val mmkv by lazy { MMKV.mmkvWithID(LBS_CONFIG_ID, MMKV.MULTI_PROCESS_MODE) }

    suspend fun ensureForeground(
        context: Context,
        promoteToForeground: suspend () -> Unit,
    ) {
        // The refresh runs before the eligibility check so that the check reads the newest config;
        // a failed refresh keeps the previously stored config.
        refreshKeepAliveConfig()
        val appContext = context.applicationContext
        if (!isKeepAliveEligible(appContext)) return
        if (LBSLocationServices.isRunning()) {
            Logger.debug("$TAG service already running")
            AutoStartStore.renewGrantIfGranted()
            return
        }

        // A failed promotion is only logged, and starting the service is still attempted.
        runCatching {
            promoteToForeground()
        }.onFailure { error ->
            Logger.warn("$TAG worker setForeground failed: ${error.message}")
        }

        // This is false without any start attempt when the app is not in the foreground, which
        // skips the wait and goes straight to the worker upload.
        val started = startPersistentService(appContext)
        if (started) {
            // give the foreground service time to come up before checking it
            delay(1500)
            if (LBSLocationServices.isRunning()) {
                Logger.debug("$TAG persistent service started")
                AutoStartStore.renewGrantIfGranted()
                return
            }
            Logger.warn("$TAG FGS did not start in time, fallback collect in worker")
        }

        // This is reached when the service was not started or is still not running after the wait.
        uploadPendingLocations(appContext)
    }

    private suspend fun uploadPendingLocations(context: Context) {
        withContext(Dispatchers.Main) { LocationCollector.init(context) }
        // init's result is not used, so success is checked here instead.
        if (!LocationCollector.isInitialized()) {
            Logger.warn("$TAG collector init failed, skip worker upload")
            return
        }
        try {
            val buffer = LocationCollector.collectWindow { }
            LocationUploader.reportLocations(context, buffer) { }
            // The grant is recorded only when at least one location was collected.
            if (buffer.isNotEmpty()) {
                AutoStartStore.onAutoStartGranted()
            }
        } finally {
            // The collector is left alive if the service is running by now.
            if (!LBSLocationServices.isRunning()) {
                withContext(Dispatchers.Main) { LocationCollector.destroy() }
            }
        }
    }

    fun loadConfig(): LBASConfigData? {
        return try {
            // A missing key gives null, and any parse exception also gives null, so corrupt data
            // counts as no config.
            mmkv.decodeString(LBS_CONFIG_KEY)?.let {
                JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().fromJson(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun refreshKeepAliveConfig() {
        val refreshedConfig = runCatching {
            // The stored cityCode is sent with the request and copied onto the new config, so it
            // carries over between refreshes; on the first run it is null.
            val cityCode = loadConfig()?.cityCode
            PersonPositionRepository.getConfig(mapOf("cityCode" to cityCode))?.apply {
                lastUploadTime = System.currentTimeMillis()
                this.cityCode = cityCode
            }
        }.getOrNull()

        Logger.debug("$TAG keep-alive config refreshed isOK${refreshedConfig != null}")
        refreshedConfig?.let {
            mmkv.encode(
                LBS_CONFIG_KEY,
                JsonHolder.moshi
                    .adapter(LBASConfigData::class.java)
                    .lenient()
                    .toJson(it)
            )
        }
    }

    fun isKeepAliveEligible(context: Context): Boolean {
        // The login state acts as the enabled flag, and a missing user service counts as logged
        // out.
        val lbsEnabled = RouteNavigator.getInstance().getService(UserManagerService::class.java)?.isLogin() == true
        if (!lbsEnabled) {
            Logger.debug("$TAG skip: lbs not enabled")
            return false
        }

        if (!hasLocationPermission(context)) {
            Logger.debug("$TAG skip: location permission missing")
            return false
        }

        val pushData = loadConfig()
        if (pushData == null) {
            Logger.debug("$TAG skip: no lbs config")
            return false
        }
        // A null hasKeepAlive counts as off.
        if (pushData.hasKeepAlive != true) {
            Logger.debug("$TAG skip: no keep-alive policy")
            return false
        }
        if (!KeepAliveTimeChecker.isWithinLookahead(pushData)) {
            Logger.debug("$TAG skip: not in scheduled time and next window > 30min")
            return false
        }
        return true
    }

    private fun hasLocationPermission(context: Context): Boolean {
        val permissions = mutableListOf<String>(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        )
        // FOREGROUND_SERVICE_LOCATION is checked only on Android 14 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(android.Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        }
        return PermissionHelper.hasPermissions(context, permissions)
    }

    private fun startPersistentService(context: Context): Boolean {
        if (!LBSLocationServices.isAppForeground(context)) {
            Logger.warn("$TAG skip startForegroundService: not eligible, collect in worker")
            return false
        }
        return LBSLocationServices.startService(context, force = true, hasKeepAlive = true)
    }
}
