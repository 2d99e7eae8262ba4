/*
 * Keeps one SpStore per SharedPreferences file name, created lazily from the application context,
 * and offers typed reads and writes over it. Long, String, Int, Boolean and Float values are
 * stored natively. Any other value is serialised to JSON with Gson and read back through getObject
 * or getObjectWithType. Each write chooses between synchronous commit and asynchronous apply.
 */
package app.util3

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import logging.Logger
import com.google.gson.reflect.TypeToken
import cn.obbenix.base.BaseApp
import com.google.gson.Gson

/**
 * 简单的SharedPreferences管理
 */
@SuppressLint("ApplySharedPref")
class SpStore private constructor(private val prefs: SharedPreferences) {

    fun <T> put(
        key: String,
        value: T,
        isCommit: Boolean = false,
    ): Any {
        val editor = prefs.edit()
        return try {
            // Any other value, including null, is stored as its JSON text; a list [1, 2], for
            // example, becomes the string "[1,2]".
            when (value) {
                is Long -> editor.putLong(key, value)
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, Gson().toJson(value))
            }.run {
                // The result is commit's Boolean when isCommit is true and Unit from apply
                // otherwise. A caught exception is logged and also yields Unit.
                if (isCommit) commit() else apply()
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            Unit
        }
    }

    fun remove(key: String, isCommit: Boolean) = prefs.edit().remove(key).run {
        if (isCommit) commit() else apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getObject(key: String, clz: Class<T>): T? = try {
        // The key is read as a String with an empty default. If the key holds a non-string value,
        // getString throws; that exception is caught here and null is returned.
        Gson().fromJson<T>(getValue(key, ""), clz)
    } catch (e: Exception) {
        Logger.e(e.toString())
        null
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getObjectWithType(key: String): T? = try {
        // The anonymous TypeToken subclass captures the reified T with its type arguments, such as
        // List<User>, which a plain Class cannot express.
        val type = object : TypeToken<T>() {}.type
        Gson().fromJson<T>(getValue(key, ""), type)
    } catch (e: Exception) {
        Logger.e(e.toString())
        null
    }

    fun <T> getValue(key: String, def: T): T? {
        // The runtime type of def selects the getter, so getValue("n", 0) reads an Int. A null def
        // or any other type falls to the else branch and yields null.
        val result: Any? = when (def) {
            is Long -> prefs.getLong(key, def ?: 0L)
            is String -> prefs.getString(key, def ?: "")
            is Int -> prefs.getInt(key, def ?: 0)
            is Boolean -> prefs.getBoolean(key, def ?: false)
            is Float -> prefs.getFloat(key, def ?: 0F)
            else -> null
        }
        // This cast is unchecked, so a type mismatch surfaces only where the caller uses the
        // value.
        return result as T?
    }

    companion object {
        /**
         * Instances are keyed by file name alone, so a later call with the same name but a
         * different mode reuses the first instance.
         */
        private val instances = HashMap<String, SpStore>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(spName: String = "app_def_sp", mode: Int = Context.MODE_PRIVATE) = run {
            instances[spName] ?: let {
                val prefs = BaseApp.getApp().getSharedPreferences(spName, mode)
                val instance = SpStore(prefs)
                instances[spName] = instance
                instance
            }
        }

        /**
         * These static shortcuts resolve the instance for spName and then delegate to it.
         */
        fun <T> put(
            key: String,
            value: T,
            isCommit: Boolean = false,
            spName: String = "app_def_sp",
            mode: Int = Context.MODE_PRIVATE
        ) = getInstance(spName, mode).put(key, value, isCommit)

        fun remove(
            key: String,
            isCommit: Boolean = false,
            spName: String = "app_def_sp",
            mode: Int = Context.MODE_PRIVATE
        ) = getInstance(spName, mode).remove(key, isCommit)

    }
}
