/*
 * Describes a single-value property by storage type, nullability, primary-key status and two index
 * flags.
 */
package app.storage.property

import io.realm.kotlin.schema.RealmStorageType

internal data class ValuePropertyType(
    val storageType: RealmStorageType,
    override val isNullable: Boolean,
    val isPrimaryKey: Boolean,
    val isIndexed: Boolean,
    val isFullTextIndexed: Boolean
) : PropertyType
