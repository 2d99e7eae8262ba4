/*
 * Closed set of location outcomes; only ChangeCity carries two locations, the previous one and the
 * current one.
 */
package app.effect

import cn.obbenix.home.pojo.RequestLocation

sealed class LocationEvent {
    data class PermissionRequest(var permissions: List<String>): LocationEvent()
    data class LocationSuccess(var region: RequestLocation) : LocationEvent()
    data class ChangeCity(var lastCity: RequestLocation, var currentCity: RequestLocation): LocationEvent()
}
