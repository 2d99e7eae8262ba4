package location

import cn.obbenix.job_hunting.pojo.RequestLocation

/** One-off events of asking for the device's city (RequestLocationViewModel). */
sealed class LocationIntent {
    object Loading : LocationIntent()

    /** The permission was refused: [permissions] are the ones still missing. */
    class PermissionDenied(val permissions: List<String>) : LocationIntent()

    /** Asked without prompting and refused: nothing more happens. */
    object Close : LocationIntent()

    /** Locating failed with the location service's [errorCode] (-1 when there is no location service). */
    class ShowError(val errorCode: Int) : LocationIntent()

    class UpdateLocation(val location: RequestLocation) : LocationIntent()
}

/** The city-asking view model keeps no state of its own. */
class LocationState

/** Locating failed with the location service's [errorCode]. */
class LocationException(val errorCode: Int) : Exception("location failed: $errorCode")
