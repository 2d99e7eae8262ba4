/*
 * Describes a map property by its Realm storage type and nullability.
 */
package app.storage.property

import io.realm.kotlin.schema.RealmStorageType

internal data class MapPropertyType(
    val storageType: RealmStorageType,
    override val isNullable: Boolean
) : PropertyType
