/*
 * Returns a new MapLocationServiceImpl on each call, typed as LocationHelperService.
 */
package app.location

import cn.obbenix.map_services.LocationHelperService

fun createLocationHelper(): LocationHelperService = MapLocationServiceImpl()
