package app.ui2

import android.os.Bundle

/**
 * getBundle may return null; the read helpers then return their defaults.
 */
interface BundleAccessor {
    fun getBundle(): Bundle?
    fun getBoolean(name: String, defaultValue: Boolean): Boolean
    fun getDouble(name: String, defaultValue: Double): Double
    fun getInt(name: String, defaultValue: Int): Int
    fun getLong(name: String, defaultValue: Long): Long
}
