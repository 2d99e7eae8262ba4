/*
 * Gives screens typed reads of their argument Bundle with defaults. An implementer supplies only
 * getBundle. Each default getter forwards to a read extension, which returns the caller's default
 * when the Bundle or key is missing; getStringParam returns null instead.
 */
package app.ui2

import android.os.Bundle

interface BundleAccessor {
    /**
     * May return null. The read extensions then return their default, or null, without touching
     * any Bundle.
     */
    fun getBundle(): Bundle?
    fun getBoolean(name: String, defaultValue: Boolean): Boolean = readBooleanOr(name, defaultValue)
    fun getDouble(name: String, defaultValue: Double): Double = readDoubleOr(name, defaultValue)
    fun getInt(name: String, defaultValue: Int): Int = readIntOr(name, defaultValue)
    fun getLong(name: String, defaultValue: Long): Long = readLongOr(name, defaultValue)
    fun getStringExtra(name: String, defaultValue: String): String = readStringOr(name, defaultValue)
    fun getStringParam(name: String): String? = readString(name)
    fun getStringParamOrDefault(name: String, defaultValue: String): String = readStringOr(name, defaultValue)
}
