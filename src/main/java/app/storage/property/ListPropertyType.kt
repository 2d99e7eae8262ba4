package app.storage.property

/**
 * As a data class, equality compares storageType, isNullable and isComputed together.
 */
internal data class ListPropertyType(
    val storageType: KeyboardContract,
    override val isNullable: Boolean,
    val isComputed: Boolean
) : PropertyType
