/*
 * Sealed base of the property descriptors; every implementation reports its nullability.
 */
package app.storage.property

sealed interface PropertyType {

    val isNullable: Boolean
}
