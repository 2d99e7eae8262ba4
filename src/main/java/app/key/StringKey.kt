/*
 * A key that wraps a plain string; data class equality compares that string.
 */
package app.key

data class StringKey(override val value: String) : Key {
    override fun toString(): String = value
}
