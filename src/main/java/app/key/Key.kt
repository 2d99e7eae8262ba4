/*
 * Common contract for keys, each of which exposes its identity as a String value.
 */
package app.key

interface Key {
    val value: String
}
