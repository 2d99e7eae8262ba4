/*
 * Immutable pair of strings with data-class equality and copy.
 */
package app.pay2

data class ResultKeyValue(val key: String, val value: String)
