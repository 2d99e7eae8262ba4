package app.storage.property

/**
 * Only value properties carry primary key and index flags.
 */
internal data class ValuePropertyType(
    val storageType: KeyboardContract,
    override val isNullable: Boolean,
    val isPrimaryKey: Boolean,
    val isIndexed: Boolean,
    val isFullTextIndexed: Boolean
) : PropertyType
