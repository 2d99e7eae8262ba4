/*
 * Gives React Native scripts key-value storage under the module name axzStorage, backed by one
 * multi-process MMKV store. Each appId maps to a single MMKV string that holds a JSON array of
 * objects with "key" and "value" fields. Every call reads and parses that array, changes it in
 * memory and writes the whole array back. Each operation has a Sync form that does the work and a
 * promise form that resolves with the Sync result. A stored string that fails to parse is treated
 * as an empty list, so the next write replaces it.
 */
package cn.obbenix.rn_container.module

import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableType
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StorageModule(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName() = "axzStorage"

    /**
     * Opened on the first storage call rather than at module construction; multi-process mode lets
     * other processes of the app share the same store.
     */
    private val kv: MMKV by lazy {
        MMKV.mmkvWithID("RNStorage", MMKV.MULTI_PROCESS_MODE)
    }

    @ReactMethod
    fun setStorage(appId: String, key: String, data: Dynamic?, promise: Promise) {
        promise.resolve(setStorageSync(appId, key, data))
    }

    @ReactMethod
    fun setStorageSync(appId: String, key: String, dynamic: Dynamic?): Boolean {
        // The script's value as JSON: an object or a list nests, a text, number or flag stays as it is.
        val data: Any? = when (dynamic?.type) {
            // Maps and arrays become org.json types so they serialize as nested JSON; a null
            // dynamic falls to else, and put with a null value leaves the entry without a "value"
            // field.
            ReadableType.Map -> JSONObject(dynamic.asMap()!!.toHashMap() as Map<*, *>)
            ReadableType.Array -> JSONArray(dynamic.asArray()!!.toArrayList())
            ReadableType.String -> dynamic.asString()
            ReadableType.Number -> dynamic.asDouble()
            ReadableType.Boolean -> dynamic.asBoolean()
            else -> null
        }
        val storageList = if (kv.containsKey(appId)) {
            try {
                JSONArray(kv.decodeString(appId))

            } catch (e: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }

        // Every entry whose key matches is overwritten, not only the first; with no match a new
        // entry is appended, so storing key "b" into [{"key":"a"}] gives two entries.
        if (storageList.length() > 0) {
            var found = false
            for (i in 0 until storageList.length()) {
                storageList.optJSONObject(i).let { data4Key ->
                    if (data4Key.getString("key") == key) {
                        data4Key.put("value", data)
                        found = true
                    }
                }
            }
            // 未找到对应 key 时追加新条目
            if (!found) {
                storageList.put(JSONObject().apply {
                    put("key", key)
                    put("value", data)
                })
            }
        } else {
            storageList.put(JSONObject().apply {
                put("key", key)
                put("value", data)
            })
        }
        // The return value is MMKV's encode result, which is what setStorage resolves with.
        return kv.encode(appId, storageList.toString())
    }


    @ReactMethod
    fun getStorage(appId: String, key: String, promise: Promise) {
        // Resolves with the JSON text of the whole matching entry, key included, or with null when
        // nothing matches.
        promise.resolve(getStorageSync(appId, key)?.toString())
    }

    @ReactMethod
    fun getStorageSync(appId: String, key: String): Any? {
        val storageList = if (kv.containsKey(appId)) {
            try {
                JSONArray(kv.decodeString(appId))

            } catch (e: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        if (storageList.length() == 0) {
            return null
        } else {
            var data: JSONObject? = null
            // If several entries share the key, the last one wins.
            for (i in 0 until storageList.length()) {
                storageList.optJSONObject(i).let {
                    if (it.getString("key") == key) {
                        data = it
                    }
                }
            }
            return data
        }
    }

    @ReactMethod
    fun removeStorage(appId: String, key: String, promise: Promise) {
        promise.resolve(removeStorageSync(appId, key))
    }

    @ReactMethod
    fun removeStorageSync(appId: String, key: String): Boolean {
        val storageList = if (kv.containsKey(appId)) {
            try {
                JSONArray(kv.decodeString(appId))

            } catch (e: JSONException) {
                JSONArray()
            }
        } else {
            JSONArray()
        }
        if (storageList.length() == 0) {
            // An app with nothing stored counts as a successful removal, and nothing is written.
            return true
        } else {
            // Only the last matching index is removed; -1 means no match, and the array is still
            // written back unchanged.
            var pos = -1
            for (i in 0 until storageList.length()) {
                storageList.optJSONObject(i).let {
                    if (it.getString("key") == key) {
                        pos = i
                    }
                }
            }
            if (pos != -1) {
                storageList.remove(pos)
            }
            return kv.encode(appId, storageList.toString())
        }
    }

    @ReactMethod
    fun clearStorage(appId: String, promise: Promise) {
        promise.resolve(clearStorageSync(appId))
    }

    @ReactMethod
    fun clearStorageSync(appId: String): Boolean {
        // Drops the appId's whole list at once and always reports true.
        kv.remove(appId)
        return true
    }
}
