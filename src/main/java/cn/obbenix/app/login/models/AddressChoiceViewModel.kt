package cn.obbenix.app.login.models

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.map_services.LocationHelperService
import app.ext.showAppToast
import cn.obbenix.services.RouteNavigator
import contract.AddressChoiceEffect
import contract.AddressChoiceState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The region choice: the server's region tree as provinces (cities and areas below them), and
 * where the device is, through the map part's location service.
 */
class AddressChoiceViewModel : BaseViewModel(), ContainerHost<AddressChoiceState, AddressChoiceEffect> {

    override val container = container<AddressChoiceState, AddressChoiceEffect>(AddressChoiceState())

    fun loadRegions(needAllCountry: Boolean, needAllProvince: Boolean) = intent {
        postSideEffect(AddressChoiceEffect.ShowLoading)
        runCatching { AuthRepository().fetchRegions(needAllCountry, needAllProvince).get() }
            .onSuccess { list -> reduce { state.copy(provinceList = list.orEmpty().map { it.toProvince() }) } }
            .onFailure { showAppToast(it.message) }
        postSideEffect(AddressChoiceEffect.HideLoading)
    }

    /** One location; without the permission it says so, or asks for it with [askPermission]. */
    fun getCurrentPlace(activity: FragmentActivity, isHighAccuracy: Boolean = false, askPermission: Boolean = false) = intent {
        val missing = LOCATION_PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            postSideEffect(
                if (askPermission) AddressChoiceEffect.PermissionDenied(missing) else AddressChoiceEffect.LocationUnauthorized
            )
            return@intent
        }
        val service = RouteNavigator.getInstance().getService(LocationHelperService::class.java)
        if (service == null) {
            postSideEffect(AddressChoiceEffect.LocationFailed(-1))
            return@intent
        }
        postSideEffect(AddressChoiceEffect.Locating)
        service.requestOnceLocation(
            activity,
            isHighAccuracy = isHighAccuracy,
            onSuccess = { _, _, _, location -> intent { postSideEffect(AddressChoiceEffect.LocationSuccess(location)) } },
            onFailed = { code -> intent { postSideEffect(AddressChoiceEffect.LocationFailed(code)) } },
            lifecycleOwner = activity
        )
    }

    private companion object {
        val LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}
