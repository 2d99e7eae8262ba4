/*
 * Lets any implementer expose its PropertyType through one read-only property.
 */
package app.storage.property

interface PropertyHolder {
    val type: PropertyType
}
