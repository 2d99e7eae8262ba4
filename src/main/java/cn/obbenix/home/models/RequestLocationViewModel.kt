/*
 * Turns callback-based location, permission and hint-dialog APIs into suspend functions, and keeps
 * the last chosen city in MMKV key-value stores. Each suspend function resumes exactly once,
 * either with a value or with an exception, from inside the callback it registers. A denial flag
 * in a separate store remembers a refused permission or a dismissed hint, so later permission
 * requests return false without prompting. The city is saved as Moshi JSON under "lastCity" and
 * read back by readLastLocation.
 */
package cn.obbenix.home.models

import android.Manifest
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.base.BaseViewModel
import cn.obbenix.home.pojo.RequestLocation
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showApplyLocationDialog
import com.tencent.mmkv.MMKV
import app.effect.ErrorCodeException
import app.effect.LocationEvent
import effect.LocationHintDismissed
import app.effect.PermissionDeniedException
import app.effect.StatusState
import json.JsonHolder
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.util3.PermissionHelper

class RequestLocationViewModel : BaseViewModel(), ContainerHost<StatusState, LocationEvent> {

    override val container: Container<StatusState, LocationEvent> = container(StatusState())

    /**
     * Holds only the cached last-city JSON.
     */
    private val kv by lazy { MMKV.mmkvWithID(LOCATION_MM_ID) }

    /**
     * Holds only the permission-denial flag, apart from the city cache.
     */
    private val pmKv by lazy { MMKV.mmkvWithID(LOCATION_PM_ID) }

    private fun locationPermissionAllow() = pmKv.encode("locationPermissionDeny", false)

    private fun locationPermissionDenied() = pmKv.encode("locationPermissionDeny", true)

    /**
     * MMKV returns false for a key that was never written, so a first request does prompt.
     */
    private fun locationPermissionDeny() = pmKv.decodeBool("locationPermissionDeny")

    /**
     * May be null when no service is registered; requestLocationKtx then fails with
     * ErrorCodeException(-1).
     */
    private val locationHelper by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    private suspend fun requestLocationKtx(activity: AppCompatActivity): RequestLocation =
        suspendCancellableCoroutine { cont ->
            locationHelper?.requestLocation(activity,
                onSuccess = { _, _, _, amapLocation ->
                    val adCode = amapLocation["adcode"] as String
                    if (adCode.length > 4) {
                        // A municipality is detected when city equals province, and its code keeps
                        // only the leading digits, e.g. 110105 becomes 110000; other codes drop
                        // only the last two digits, e.g. 440305 becomes 440300.
                        val areaCode = if (amapLocation["city"] == amapLocation["province"]) {//直辖市
                            adCode.replaceRange(adCode.length - 4, adCode.length, "0000")
                        } else adCode.replaceRange(adCode.length - 2, adCode.length, "00")
                        val jsonStr =
                            JsonHolder.moshi(Map::class.java).lenient().toJson(amapLocation)
                        Log.e("TAG", "requestLocationKtx: $jsonStr")
                        // Latitude and longitude go through toString before parsing, so they may
                        // arrive as numbers or as strings.
                        val cityLocation = RequestLocation(
                            areaCode,
                            amapLocation["city"].toString(),
                            amapLocation["lat"].toString().toDouble(),
                            amapLocation["lon"].toString().toDouble()
                        )
                        cont.resume(cityLocation)
                    } else {
                        // Codes of four characters or fewer fail the request instead of producing
                        // an area code.
                        cont.resumeWithException(IllegalStateException("adcode: $adCode"))
                    }
                }, onError = {
                    cont.resumeWithException(ErrorCodeException(it))
                },
                lifecycleOwner = activity
            ) ?: cont.resumeWithException(ErrorCodeException(-1))
        }

    /**
     * Resumes true when granted and clears the flag; when denied it sets the flag and throws
     * PermissionDeniedException; when the flag is already set it resumes false at once.
     */
    private suspend fun requestLocationPermission(activity: Activity): Boolean =
        suspendCancellableCoroutine { cont ->
            if (!locationPermissionDeny()) PermissionHelper.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), onDenied = { _, permissions -> //权限申请失败
                    locationPermissionDenied()
                    cont.resumeWithException(PermissionDeniedException(permissions))
                }, onGranted = { _, _ ->
                    locationPermissionAllow()
                    cont.resume(true)//权限申请成功
                })
            else cont.resume(false)
        }

    /**
     * Resumes true on confirm; dismissing also sets the denial flag, so the next permission
     * request returns false without a system prompt.
     */
    private suspend fun showLocationHint(activity: AppCompatActivity): Boolean =
        suspendCancellableCoroutine { cont ->
            activity.supportFragmentManager.showApplyLocationDialog(onDismiss = {//取消
                locationPermissionDenied()
                cont.resumeWithException(LocationHintDismissed())
            }, onConfirm = {
                cont.resume(true)
            })
        }

    fun changeCity(
        change: Boolean,
        lastCity: RequestLocation,
        currentCity: RequestLocation
    ) {
        // apply changes the passed object itself before it is cached, so callers see the new
        // needToastChange too.
        if (change) cacheLastCity(currentCity.apply { needToastChange = true })
        else cacheLastCity(lastCity.apply { needToastChange = false })
    }

    fun cacheLastCity(cityLocation: RequestLocation) {
        val jsonStr =
            JsonHolder.moshi(RequestLocation::class.java).lenient().toJson(cityLocation)
        // Overwrites any earlier city under the same key.
        kv.encode("lastCity", jsonStr)
    }

    @Throws(IOException::class)
    fun readLastLocation() = kv.decodeString("lastCity")?.run {
        JsonHolder.moshi(RequestLocation::class.java).lenient().fromJson(this)
    }

    companion object {
        /**
         * Renaming either ID points to a new, empty store and leaves saved values unread.
         */
        private const val LOCATION_MM_ID = "home_location"
        private const val LOCATION_PM_ID = "location_permission"
    }
}
