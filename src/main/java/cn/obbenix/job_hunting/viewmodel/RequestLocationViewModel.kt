/*
 * Resolves the user's city by merging a cached last city with a fresh one-shot location fix, and
 * reports the outcome to the UI as Orbit side effects. launchLocationFlow asks for location
 * permission, then requests a location; each city that arrives is checked against the stored last
 * city before UpdateLocation is posted. Two MMKV stores hold shared state: the last city as
 * lenient Moshi JSON, and a flag recording a permission denial that makes later permission
 * requests fail at once without prompting. Both callback APIs are wrapped in cancellable
 * coroutines.
 */
package cn.obbenix.job_hunting.viewmodel

import android.Manifest
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.base.BaseViewModel
import cn.obbenix.job_hunting.pojo.RequestLocation
import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator
import com.tencent.mmkv.MMKV
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.suspendCancellableCoroutine
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.util3.PermissionHelper
import location.LocationException
import location.LocationIntent
import location.LocationState
import app.effect.PermissionDeniedException
import json.JsonHolder

class RequestLocationViewModel : BaseViewModel(), ContainerHost<LocationState, LocationIntent> {

    companion object

    private val jobDetailStore by lazy {
        MMKV.mmkvWithID("job_detail_location")
    }

    private val permissionStore by lazy {
        MMKV.mmkvWithID("location_permission")
    }

    override val container: Container<LocationState, LocationIntent> =
        container(LocationState())

    private val locationService: LocationHelperService? by lazy {
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
    }

    /**
     * Writes under the same "lastCity" key that getLastCity reads, replacing any earlier value.
     */
    fun saveLastCity(cityLocation: RequestLocation) {
        val json = JsonHolder.moshi
            .adapter(RequestLocation::class.java)
            .lenient()
            .toJson(cityLocation)
        jobDetailStore.encode("lastCity", json)
    }

    /**
     * Returns null when nothing has been stored yet; otherwise it returns whatever the lenient
     * adapter parses.
     */
    fun getLastCity(): RequestLocation? {
        val json = jobDetailStore.decodeString("lastCity")
        return json?.let {
            JsonHolder.moshi
                .adapter(RequestLocation::class.java)
                .lenient()
                .fromJson(json)
        }
    }

    fun launchLocationFlow(
        activity: AppCompatActivity,
        needRequestPermission: Boolean
    ) = intent {
        // An empty cache throws, and the empty catch swallows it, so this flow just completes
        // without emitting.
        val cache = flow {
            emit(getLastCity() ?: throw IllegalStateException("cache empty"))
        }.catch { }

        // This catch also swallows errors of other types silently. After any error the flow emits
        // nothing, so no location is requested.
        val permission = flow {
            val permission = requestLocationPermission(activity)
            emit(permission)
        }.catch { e ->
            if (e is PermissionDeniedException) {
                // A caller that wants permission requested gets PermissionDenied with the denied
                // permissions; any other caller gets Close.
                if (needRequestPermission) {
                    postSideEffect(
                        LocationIntent.PermissionDenied(
                            e.permissions
                        )
                    )
                } else {
                    postSideEffect(LocationIntent.Close)
                }
            }
        }

        // flowOn moves both the permission request and the location request upstream onto
        // Dispatchers.IO. Loading is posted only after permission is granted.
        val locationFlow = flow {
            permission.collect {
                postSideEffect(LocationIntent.Loading)
                emit(requestLocation(activity))
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            if (e is LocationException) {
                // Only LocationException becomes ShowError with its code; other failures end the
                // flow silently.
                postSideEffect(LocationIntent.ShowError(e.errorCode))
            }
        }

        // merge collects both flows concurrently, so the cached and fresh cities can arrive in
        // either order and each is handled.
        merge(cache, locationFlow)
            .collect { requestLocation ->
                val lastCity = getLastCity()
                if (lastCity != null){
                    // The stored city is kept when its code differs from the emitted one. For
                    // example, stored 110000 against a fresh 310000 shows 110000. A cached
                    // emission equals the stored city, so it takes the else branch.
                    if (lastCity.cityCode != null && lastCity.cityCode != requestLocation.cityCode) {
                        postSideEffect(LocationIntent.UpdateLocation(lastCity))
                    }else {
                        postSideEffect(LocationIntent.UpdateLocation(requestLocation))
                    }
                } else {
                    // Only the first city ever seen is saved here, so later fixes never overwrite
                    // the cache.
                    requestLocation.needToastChange = false
                    saveLastCity(requestLocation)
                    postSideEffect(LocationIntent.UpdateLocation(requestLocation))
                }
            }
    }

    private suspend fun requestLocation(
        activity: AppCompatActivity,
    ): RequestLocation = suspendCancellableCoroutine { cont ->
        val service = locationService
        // With no LocationHelperService available, the request fails with code -1.
        if (service != null) {
            service.requestOnceLocation(
                activity,
                onSuccess = { _, _, _, amapLocation ->
                    var cityCode = amapLocation["adcode"] as String
                    if (cityCode.length > 4) {
                        // 三级
                        cityCode = if (amapLocation["city"] == amapLocation["province"]) {
                            // A district adcode is rolled up to a city code. If city equals
                            // province, the last four digits are zeroed: 310115 becomes 310000.
                            // Otherwise only the last two are zeroed: 440305 becomes 440300.
                            cityCode.replaceRange(cityCode.length - 4, cityCode.length, "0000")
                        } else {
                            cityCode.replaceRange(cityCode.length - 2, cityCode.length, "00")
                        }
                        val json = JsonHolder.moshi
                            .adapter(Map::class.java)
                            .lenient()
                            .toJson(amapLocation)
                        Log.e("TAG", "requestLocationKtx: $json", )
                        cont.resume(RequestLocation(cityCode,amapLocation["city"].toString(),amapLocation["lat"].toString().toDouble(),amapLocation["lon"].toString().toDouble()))
                    } else {
                        // An adcode of four characters or fewer is rejected with code -1.
                        cont.resumeWithException(LocationException(-1))
                    }
                },
                onFailed = { errorCode ->
                    cont.resumeWithException(LocationException(errorCode))
                },
                lifecycleOwner = activity
            )
        } else {
            cont.resumeWithException(LocationException(-1))
        }
    }

    private suspend fun requestLocationPermission(activity: Activity): Boolean =
        suspendCancellableCoroutine { cont ->
            if (!isPermissionDenied()) {
                PermissionHelper.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ),
                    onGranted = { _, _ ->
                        clearPermissionDeny()
                        cont.resume(true)
                    },
                    onDenied = { _, permissions ->
                        setPermissionDeny()
                        cont.resumeWithException(
                            PermissionDeniedException(permissions)
                        )
                    }
                )
            } else {
                cont.resumeWithException(
                    PermissionDeniedException(
                        listOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        )
                    )
                )
            }
        }

    private fun clearPermissionDeny() =
        permissionStore.encode("locationPermissionDeny", false)

    private fun setPermissionDeny() =
        permissionStore.encode("locationPermissionDeny", true)

    /**
     * A key that was never written reads as false, so the first launch always prompts.
     */
    private fun isPermissionDenied() =
        permissionStore.decodeBool("locationPermissionDeny")

}
