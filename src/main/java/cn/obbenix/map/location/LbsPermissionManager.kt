/*
 * Runs the chain of location consent and permission checks that comes before a location service is
 * started, and keeps every flag and cached config in one MMKV store. refreshConfig fetches server
 * config on an IO coroutine and caches it as JSON. It then switches to the main thread, where H5
 * callers start at once and native callers go through checkForegroundService,
 * requestPermissionThen, checkBackgroundLocation, checkKeepAliveAndOpen and checkOverlayAndOpen,
 * each step calling the next from its callbacks. checkLocationState is a separate flow: it stores
 * a per-person enable record valid for 30 days, requests coarse and fine location, and reports the
 * outcome to onResult and to the server.
 */
package cn.obbenix.map.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.obbenix.map.dialog.LBSGuideDialog
import cn.obbenix.map.dialog.LocationServicesDialog
import cn.obbenix.map.repository.PersonPositionRepository
import cn.obbenix.map.ui.LBSGuideSettingActivity
import cn.obbenix.map_services.pojo.LBASConfigData
import cn.obbenix.map_services.pojo.LocationServicesBean
import cn.obbenix.map_services.pojo.LocationState
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import com.tencent.mmkv.MMKV
import app.map.MapNavigator
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.util3.PermissionHelper

object LbsPermissionManager {

    private const val backgroundLocationPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION


    /**
     * Shared by both flows and opened in multi-process mode, so every process of the app sees the
     * same keys: cached config, upload times, dialog states and per-person enable records.
     */
    private val configStore by lazy {
        MMKV.mmkvWithID(
            "lbs_config_id",
            MMKV.MULTI_PROCESS_MODE
        )
    }

    /**
     * Holds only the coarse and fine permissions; the separate background permission is kept in
     * backgroundLocationPermission.
     */
    private val backgroundPermissions by lazy {
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }


    /**
     * Runs in the activity's lifecycleScope, so the work is cancelled with the activity. With
     * onlyRefreshData set, only the config cache is updated and no permission flow runs.
     */
    fun refreshConfig(
        activity: FragmentActivity,
        adCode: String?,
        onlyRefreshData: Boolean,
        isH5: Boolean,
        openService: () -> Unit
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Any failure in resolving the city or fetching config gives null, and the previously
            // cached config is then left untouched.
            val data = runCatching {
                val resolvedCityCode = resolveCityCode(adCode)
                PersonPositionRepository.getConfig(
                    mapOf("cityCode" to resolvedCityCode)
                )?.apply {
                    lastUploadTime = System.currentTimeMillis()
                    cityCode = resolvedCityCode
                }
            }.getOrNull()
            data?.let {
                val json = JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().toJson(it)
                configStore.encode("lbs_config_data", json)
            }
            if (!onlyRefreshData) {
                openServiceSuspend(activity, isH5, openService)
            }
        }
    }

    private suspend fun openServiceSuspend(
        activity: FragmentActivity,
        isH5: Boolean,
        openService: () -> Unit
    ) {
        // Dialogs and permission requests below must run on the main thread. H5 callers skip every
        // permission step here and open the service directly.
        withContext(Dispatchers.Main) {
            if (isH5) {
                openService()
                return@withContext
            }
            checkForegroundService(activity, isH5, openService)
        }
    }

    /**
     * For native callers, when LBSLocationServices is not running, the last upload time is copied
     * into lbs_upload_time. For H5 callers, the cached config decides whether the background
     * permission and overlay checks run before openService. Native callers always open straight
     * away.
     */
    private fun checkKeepAliveAndOpen(
        context: Context,
        isH5: Boolean,
        openService: () -> Unit,
    ) {
        if (!isH5 && !LBSLocationServices.isRunning()) {
            configStore.decodeString("lbs_last_upload_time")?.let {
                configStore.encode("lbs_upload_time", it)
            }
        }

        if (isH5) {
            // The config under lbs_upload_time is preferred, with lbs_config_data as the fallback.
            // Any read or parse exception gives null, which skips the keep-alive checks and opens
            // the service directly.
            val data = try {
                // 优先读取 lbs_upload_time 中的配置，读取不到再使用 lbs_config_data
                val upData = configStore.decodeString("lbs_upload_time")
                val config = upData?.let {
                    JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().fromJson(upData)
                } ?: configStore.decodeString("lbs_config_data")?.let {
                    JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().fromJson(it)
                }
                config
            } catch (e: Exception) {
                null
            }

            // A null config or a null hasKeepAlive counts as false. On denial, the settings dialog
            // is shown first, and the overlay check follows whichever button is pressed.
            if (data?.hasKeepAlive == true) {
                PermissionHelper.requestPermissions(
                    context,
                    backgroundLocationPermission,
                    withRequest = true,
                    onGranted = { _, _ -> checkOverlayAndOpen(context, isH5, openService) },
                    onDenied = { _, _ ->
                        showPermissionDialog(context) {
                            checkOverlayAndOpen(
                                context,
                                isH5,
                                openService
                            )
                        }
                    }
                )
            } else {
                openService()
            }
        } else {
            openService()
        }
    }

    /**
     * The service opens without a prompt only when overlay permission, battery optimization
     * exemption and auto-start are all present. Otherwise the guide dialog is shown, and both of
     * its paths still end in openService unless the user keeps deliberating.
     */
    private fun checkOverlayAndOpen(
        context: Context,
        isH5: Boolean,
        openService: () -> Unit
    ) {
        val hasOverlay = Settings.canDrawOverlays(context)
        val hasIgnored = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(context)
        val hasAuthStart = AutoStartStore.isAutoStartGranted()
        Logger.log("robinLog hasIgnored=$hasIgnored hasOverlay=$hasOverlay hasAuthStart=$hasAuthStart")
        if (hasOverlay && hasIgnored && hasAuthStart) {
            openService()
        } else {
            LBSGuideDialog.show(context).setActionListener { dialog, aBoolean ->
                if (aBoolean) {
                    // hasAuthStart is forwarded so the settings screen knows whether auto-start is
                    // already granted. The service opens right away without waiting for the user
                    // to return or rechecking the three conditions.
                    LBSGuideSettingActivity.start(context, hasAuthStart)
                    dialog.dismissAllowingStateLoss()
                    openService()
                } else {
                    context.showCommDialog {
                        cancelable(false)
                        title("确认暂不开启？")
                        content("暂不开启可能会导致您的场内轨迹记录不完整或丢失，确认要放弃开启吗？")
                        // Only the negative button of this confirmation opens the service. The
                        // positive button just closes the confirmation and leaves the guide dialog
                        // showing.
                        negativeButton("暂不开启") {
                            dialog.dismissAllowingStateLoss()
                            openService()
                        }
                        positiveButton("我再想想") { }
                    }
                }
            }
        }
    }

    /**
     * Precondition: coarse and fine location must already be granted. If either is missing, this
     * returns without calling openService at all. On API 34 and above, the location
     * foreground-service permission is requested before the background check.
     */
    fun checkForegroundService(
        context: Context,
        isH5: Boolean,
        openService: () -> Unit
    ) {
        if (PermissionHelper.lacksPermissions(
                context,
                backgroundPermissions
            )
        ) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissionThen(
                context,
                isH5,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION,
                openService
            )
        } else {
            checkBackgroundLocation(context, isH5, openService)
        }
    }

    /**
     * Asks only when the permission is not yet held. Grant and denial both continue to the
     * background check, so a refusal does not stop the flow.
     */
    private fun requestPermissionThen(
        context: Context,
        isH5: Boolean,
        permission: String,
        openService: () -> Unit,
    ) {
        if (PermissionHelper.hasPermission(context, permission)) {
            checkBackgroundLocation(context, isH5, openService)
        } else {
            PermissionHelper.requestPermissions(
                context,
                permission,
                withRequest = true,
                onGranted = { _, _ -> checkBackgroundLocation(context, isH5, openService) },
                onDenied = { _, _ -> checkBackgroundLocation(context, isH5, openService) }
            )
        }
    }

    /**
     * Before API 29 there is no separate background location permission, so the check is skipped.
     * The stored state keeps the explanatory dialog to one showing: DENIED means the user declined
     * it, and GRANTED means the user accepted it but the system grant was not obtained. In both
     * cases the flow moves on without prompting again.
     */
    private fun checkBackgroundLocation(
        context: Context,
        isH5: Boolean,
        openService: () -> Unit,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            checkKeepAliveAndOpen(context, isH5, openService)
            return
        }

        val backgroundState = getLocationState("location_state_background")
        if (backgroundState == LocationState.DENIED.name) {
            checkKeepAliveAndOpen(context, isH5, openService)
            return
        }

        if (PermissionHelper.hasPermission(
                context,
                backgroundLocationPermission
            )
        ) {
            checkKeepAliveAndOpen(context, isH5, openService)
            return
        }

        if (backgroundState == LocationState.GRANTED.name) {
            checkKeepAliveAndOpen(context, isH5, openService)
            return
        }

        context.showCommDialog {
            cancelable(false)
            title("允许获取位置信息")
            content("开启后台定位权限，可让云匠通自动记录考勤打卡和任务信息，确保考勤数据准确。")
            negativeButton("拒绝") {
                // The choice is saved before continuing, so the next run takes the DENIED branch
                // above.
                saveLocationState("location_state_background", LocationState.DENIED)
                checkKeepAliveAndOpen(context, isH5, openService)
            }
            positiveButton("立即授权") {
                // GRANTED records acceptance of this dialog, not the system result. Both outcomes
                // of the request proceed the same way.
                saveLocationState("location_state_background", LocationState.GRANTED)
                PermissionHelper.requestPermissions(
                    context,
                    backgroundLocationPermission,
                    withRequest = true,
                    onGranted = { _, _ -> checkKeepAliveAndOpen(context, isH5, openService) },
                    onDenied = { _, _ -> checkKeepAliveAndOpen(context, isH5, openService) }
                )
            }
        }
    }

    /**
     * A missing key gives "NORMAL", which matches neither DENIED nor GRANTED, so a first run falls
     * through to the dialog.
     */
    private fun getLocationState(key: String): String {
        return configStore.decodeString(key) ?: "NORMAL"
    }

    private fun saveLocationState(key: String, state: LocationState) {
        configStore.encode(key, state.name)
    }

    /**
     * The result is reported through onResult rather than returned, because it may depend on
     * dialogs. A finishing or destroyed activity gets false at once.
     */
    fun checkLocationState(
        context: Context,
        isH5: Boolean,
        onResult: (Boolean) -> Unit
    ) {
        if (isActivityFinished(context)) {
            onResult(false)
            return
        }

        // If the service or the person id is null, the key ends in "null", so all such users share
        // one record.
        val userID = userManagerService?.getPersonId()
        val key = "lbs_state_key_" + userID

        val localData = configStore.decodeString(key)?.let {
            JsonHolder.moshi.adapter(LocationServicesBean::class.java).lenient().fromJson(it)
        }

        val now = System.currentTimeMillis()
        // The window is 1000L*60*60*24*30 = 2,592,000,000 ms, computed as Long so it cannot
        // overflow Int. A record 31 days old is invalid and brings the dialog back.
        val isTimeValid = localData != null && (now - localData.authTime <= (1000L * 60 * 60 * 24 * 30))

        if (!isTimeValid) {
            showLocationServicesDialog(context, key, isH5, onResult)
            return
        }

        // A disabled record within its window re-prompts H5 callers. For native callers, it
        // reports status to the server and returns false.
        if (localData?.isEnable != true) {
            if (isH5) {
                showLocationServicesDialog(context, key, isH5, onResult)
            } else {
                uploadAuthStatus(
                    context,
                    false,
                    PermissionHelper.hasPermissions(
                        context,
                        backgroundPermissions
                    )
                )
                onResult(false)
            }
            return
        }

        val permissionsAuth = PermissionHelper.hasPermissions(
            context,
            backgroundPermissions
        )
        val dialogState = getLocationState("location_state_dialog")

        // A native caller who was denied before and still lacks permissions gets false without
        // another system prompt.
        if (!isH5 && dialogState == LocationState.DENIED.name && !permissionsAuth) {
            onResult(false)
        } else {
            requestLocationPermissions(context, isH5, onResult)
        }
    }

    /**
     * The context must be a FragmentActivity, because the cast below fails otherwise.
     */
    private fun showLocationServicesDialog(
        context: Context,
        key: String,
        isH5: Boolean,
        onResult: (Boolean) -> Unit,
    ) {
        LocationServicesDialog().apply {
            setCancelListener {
                saveDisabledState(context, key, onResult)
            }
            setConfirmListener {
                saveEnabledState(key, context, isH5, onResult)
            }
        }.show((context as FragmentActivity).supportFragmentManager, "LocationServicesDialog")
    }

    /**
     * The server is told the service is off, along with the current permission state. The disabled
     * record is stored under the per-person key and gives false.
     */
    private fun saveDisabledState(context: Context, key: String, onResult: (Boolean) -> Unit) {
        uploadAuthStatus(
            context,
            false,
            PermissionHelper.hasPermissions(
                context,
                backgroundPermissions
            )
        )
        val data = LocationServicesBean(false)
        configStore.encode(key, JsonHolder.moshi.adapter(LocationServicesBean::class.java).lenient().toJson(data))
        onResult(false)
    }

    private fun saveEnabledState(
        key: String,
        context: Context,
        isH5: Boolean,
        onResult: (Boolean) -> Unit
    ) {
        val data = LocationServicesBean(true)
        configStore.encode(key, JsonHolder.moshi.adapter(LocationServicesBean::class.java).lenient().toJson(data))
        requestLocationPermissions(context, isH5, onResult)
    }

    /**
     * Grant saves GRANTED, uploads and gives true. Denial uploads, saves DENIED (which suppresses
     * later native prompts in checkLocationState) and shows a settings dialog. Both of that
     * dialog's buttons give false.
     */
    private fun requestLocationPermissions(
        context: Context,
        isH5: Boolean,
        onResult: (Boolean) -> Unit
    ) {
        PermissionHelper.requestPermissions(
            context,
            *backgroundPermissions.toTypedArray(),
            onGranted = { _, _ ->
                saveLocationState("location_state_dialog", LocationState.GRANTED)
                uploadAuthStatus(context, true, true)
                onResult(true)
            },
            onDenied = { _, _ ->
                uploadAuthStatus(context, true, false)
                saveLocationState("location_state_dialog", LocationState.DENIED)
                context.showCommDialog {
                    cancelable(false)
                    title("定位获取失败")
                    content("为了核验考勤准确性、真实性以及保障现场安全，请在系统设置 > 隐私与安全性 > 定位服务中将定位权限设置为“始终允许”")
                    negativeButton("暂不设置") { onResult(false) }
                    positiveButton("去开启") {
                        PermissionHelper.openPermissionSettings(context, backgroundPermissions)
                        onResult(false)
                    }
                }
            }
        )
    }

    /**
     * Silently does nothing when the context is not a FragmentActivity. Failures of the upload are
     * swallowed by runCatching.
     */
    private fun uploadAuthStatus(context: Context, isAuth: Boolean, isGranted: Boolean) {
        val activity = context as? FragmentActivity ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // Runs before isAutoStartGranted is read, so the uploaded auto-start flag reflects
                // the expiry check.
                AutoStartStore.checkGrantExpiry()
                val params = mapOf(
                    "authStatus" to if (isAuth) 1 else 0,
                    "appPermissionStatus" to isGranted,
                    "autoStartupSwitch" to AutoStartStore.isAutoStartGranted()
                )
                PersonPositionRepository.updateAuthStatus(params)
            }
        }
    }

    /**
     * Both buttons call onDismiss right away, so the flow continues without waiting for the user
     * to change settings.
     */
    private fun showPermissionDialog(context: Context, onDismiss: () -> Unit) {
        context.showCommDialog {
            cancelable(false)
            title("开启后台定位权限")
            content("为防止您的场内考勤轨迹记录缺失，请前往系统设置，将位置信息权限修改为「始终允许」")
            negativeButton("暂不设置") { onDismiss() }
            positiveButton("去设置") {
                PermissionHelper.openPermissionSettings(context, listOf(backgroundLocationPermission))
                onDismiss()
            }
        }
    }

    /**
     * A non-Activity context counts as not finished.
     */
    private fun isActivityFinished(context: Context): Boolean {
        val activity = context as? Activity ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * An empty or null adCode falls back to the cityCode in the cached config. Any read or parse
     * error gives null, and the config request is then sent with a null city.
     */
    private fun resolveCityCode(adCode: String?): String? {
        return if (adCode.isNullOrEmpty()) {
            runCatching {
                val json = configStore.decodeString("lbs_config_data")
                val config = json?.let {
                    JsonHolder.moshi.adapter(LBASConfigData::class.java).lenient().fromJson(it)
                }
                config?.cityCode
            }.getOrNull()
        } else {
            // A non-empty adCode is converted through MapNavigator.cityAdCode instead of using the
            // cache.
            MapNavigator.cityAdCode(adCode)
        }
    }
}
