/*
 * Closed set of one-off signals a camera screen reacts to: capture result, location success or
 * failure code, loading toggles, a time check dialog, permission requests, denial and errors.
 */
package app.camera2

import cn.obbenix.camerax.pojo.LatLng

sealed class CameraUiEvent{
    data class TakePictureSuccess(var path: String):CameraUiEvent()
    data class LocationSuccess(val result: LatLng):CameraUiEvent()
    data class LocationFailed(val errorCode: Int):CameraUiEvent()

    data object ShowingLoading: CameraUiEvent()
    data object HiddenLoading: CameraUiEvent()
    data object ShowTimeCheckDialog: CameraUiEvent()

    data class RequestLocationPermission(val permissions: List<String>):CameraUiEvent()

    data object LocationPermissionDenied:CameraUiEvent()

    data class ShowError(val msg: String?):CameraUiEvent()


}
