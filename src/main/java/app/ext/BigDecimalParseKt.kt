/*
 * Converts loosely typed values, typically read from a String-keyed map, into BigDecimal, and
 * builds maps while skipping null values.
 */
package app.ext

import java.math.BigDecimal
import java.math.BigInteger

fun Any?.toBigDecimalOrNull(): BigDecimal? {
  if (this == null) return null
  if (this is Float && (this.isNaN() || this.isInfinite())) return null
  if (this is Double && (this.isNaN() || this.isInfinite())) return null
  if (this is BigDecimal) return this
  if (this is BigInteger) return BigDecimal(this)
  if (this is Map<*, *> && this.isEmpty()) return null
  // Other types go through their text form, so Double 0.1 becomes "0.1" and yields exactly 0.1;
  // text that is not a number makes BigDecimal throw NumberFormatException.
  val s = this.toString()
  if (s.isEmpty() || s.equals("null", ignoreCase = true)) return null
  if (s.length > 65535) throw IllegalArgumentException("decimal overflow")
  return BigDecimal(s)
}

fun Map<String, Any?>.getBigDecimal(key: String?): BigDecimal? {
  return this[key]?.toBigDecimalOrNull()
}

fun <K, V> MutableMap<K, V>.putAllNonNull(vararg pairs: Pair<K, V?>): MutableMap<K, V> {
  for ((key, value) in pairs) {
    if (value != null) {
      this[key] = value
    }
  }
  return this
}
