package app.storage.property

/**
 * Equality covers both fields, so nullable and non-null sets are unequal.
 */
internal data class SetPropertyType(
    val storageType: KeyboardContract,
    override val isNullable: Boolean
) : PropertyType
