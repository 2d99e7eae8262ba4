/*
 * Extension readers over BundleAccessor. The ...Or variants read the Bundle with the given default
 * and fall back to that default again when getBundle() is null. The plain variants go back through
 * the interface getters with false, 0 or 0.0, so an overridden getter is used.
 */
package app.ui2

import java.io.Serializable

fun BundleAccessor.readBoolean(name: String): Boolean = getBoolean(name, false)

fun BundleAccessor.readBooleanOr(name: String, default: Boolean): Boolean = getBundle()?.getBoolean(name, default) ?: default

fun BundleAccessor.readDouble(name: String): Double = getDouble(name, 0.0)

fun BundleAccessor.readDoubleOr(name: String, default: Double): Double = getBundle()?.getDouble(name, default) ?: default

fun BundleAccessor.readInt(name: String): Int = getInt(name, 0)

fun BundleAccessor.readIntOr(name: String, default: Int): Int = getBundle()?.getInt(name, default) ?: default

/**
 * The result is never null while a Bundle exists. With a null default and an absent key, the
 * Bundle is asked for 0 and returns 0. Null comes back only when getBundle() is null.
 */
fun BundleAccessor.readNullableIntOr(name: String, default: Int?): Int? = getBundle()?.getInt(name, default ?: 0) ?: default

fun BundleAccessor.readLong(name: String): Long = getLong(name, 0)

fun BundleAccessor.readLongOr(name: String, default: Long): Long = getBundle()?.getLong(name, default) ?: default

/**
 * The cast is unchecked because S is erased, so a stored value of another type fails only where
 * the caller uses it as S.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Serializable?> BundleAccessor.readSerializable(name: String): S? = getBundle()?.getSerializable(name) as S?

fun BundleAccessor.readString(name: String): String? = getBundle()?.getString(name)

fun BundleAccessor.readStringOr(name: String, default: String): String = getBundle()?.getString(name, default) ?: default

fun BundleAccessor.readStringList(name: String): ArrayList<String>? = getBundle()?.getStringArrayList(name)
