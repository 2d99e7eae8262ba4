package app.storage.property

/**
 * Maps record only storage type and nullability, with no computed flag.
 */
internal data class MapPropertyType(
    val storageType: KeyboardContract,
    override val isNullable: Boolean
) : PropertyType
