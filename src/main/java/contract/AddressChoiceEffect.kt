package contract

/**
 * One-off events of the region choice (AddressChoiceViewModel) for its screen: loading, where the
 * device is, and a state to show again.
 */
sealed class AddressChoiceEffect {
    object ShowLoading : AddressChoiceEffect()

    object HideLoading : AddressChoiceEffect()

    object Locating : AddressChoiceEffect()

    /** The location's fields (province, city, adcode, lon, lat ...). */
    data class LocationSuccess(val baseModel: Map<String, Any?>) : AddressChoiceEffect()

    data class LocationFailed(val errorCode: Int) : AddressChoiceEffect()

    /** The device's location service is switched off. */
    object LocationUnauthorized : AddressChoiceEffect()

    data class PermissionDenied(val permissions: List<String>) : AddressChoiceEffect()

    data class UpdateState(val state: AddressChoiceState) : AddressChoiceEffect()
}
