/*
 * Describes a list property by its Realm storage type, nullability and computed flag.
 */
package app.storage.property

import io.realm.kotlin.schema.RealmStorageType

internal data class ListPropertyType(
    val storageType: RealmStorageType,
    override val isNullable: Boolean,
    val isComputed: Boolean
) : PropertyType
