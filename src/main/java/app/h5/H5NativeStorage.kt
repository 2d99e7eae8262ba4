/*
 * Stores per-app key/value entries for H5 pages in one lazily created MMKV instance, saving each
 * app's whole entry list as Moshi JSON. Every write decodes the list, changes it in memory and
 * writes all of it back, so the last writer wins. setStorage alone can target a different MMKV.
 */
package app.h5

import android.util.Log
import cn.obbenix.app.webview.pojo.H5NativeCache
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ClientContext
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import json.JsonHolder

// Each appId maps to a JSON list of key/value entries.
object H5NativeStorage {
    private val mmkvLazy = lazy {
        // Kiosk clients keep the store under the app's files directory. Other clients use MMKV's
        // default root.
        if (ClientContext.isKioskClient()) {
            MMKV.mmkvWithID(
                "H5Kv",
                MMKV.MULTI_PROCESS_MODE,
                null,
                "${BaseApp.app.filesDir.absolutePath}/mmkv_panel_h5"
            )
        } else {
            MMKV.mmkvWithID("H5Kv", MMKV.MULTI_PROCESS_MODE)
        }
    }
    val mmkv: MMKV by mmkvLazy

    fun getStorage(appId: String, key: String): Any? {
        try {
            Log.d(
                "IGC_JS2Native",
                "getStorage\u6253\u5370\u8def\u5f84:${MMKV.getRootDir()} mmapid:${mmkv.mmapID()}"
            )
            // An appId with no saved string falls through and returns null.
            mmkv.decodeString(appId)?.let {
                val localH5NativeCacheList: List<H5NativeCache>? =
                    JsonHolder.moshi.adapter<List<H5NativeCache>>(Types.newParameterizedType(
                        List::class.java, H5NativeCache::class.java
                    )).lenient()
                        .fromJson(it)
                // first throws when no entry matches. The catch below turns that into null. If a
                // key appears twice, the earliest entry wins.
                return localH5NativeCacheList?.first { cache -> cache.key == key }?.value
            }
        } catch (_: NoSuchElementException) {
        }
        return null
    }

    fun setStorage(appId: String, key: String, value: Any?, mmkv: MMKV? = null): Boolean {
        // A caller-supplied MMKV replaces the shared instance for both the read and the write.
        val storage = mmkv ?: this.mmkv
        val localH5NativeCacheList: MutableList<H5NativeCache> = mutableListOf()

        if (storage.containsKey(appId)) {
            storage.decodeString(appId)?.let {
                val list: List<H5NativeCache>? =
                    JsonHolder.moshi.adapter<List<H5NativeCache>>(Types.newParameterizedType(
                        List::class.java, H5NativeCache::class.java
                    )).lenient()
                        .fromJson(it)
                list?.let { entries -> localH5NativeCacheList.addAll(entries) }
            }
        }

        try {
            // An existing key is updated in place, so its list position stays the same. A new key
            // is appended at the end.
            val cache = localH5NativeCacheList.first { it.key == key }
            cache.value = value
        } catch (_: NoSuchElementException) {
            localH5NativeCacheList.add(H5NativeCache(key, value))
        }

        Log.d(
            "IGC_JS2Native",
            "setStorage打印路径:${MMKV.getRootDir()} mmapid:${storage.mmapID()}"
        )
        // Returns MMKV's encode result, so false means the rewritten list was not stored.
        return storage.encode(
            appId,
            JsonHolder.moshi
                .adapter(List::class.java).lenient().toJson(localH5NativeCacheList)
        )
    }

    fun removeStorage(appId: String, key: String): Boolean {
        val localH5NativeCacheList =
            mmkv.decodeString(appId)?.let {
                JsonHolder.moshi.adapter<List<H5NativeCache>>(Types.newParameterizedType(
                    List::class.java, H5NativeCache::class.java
                )).lenient()
                    .fromJson(it)?.toMutableList()
            }

        // A missing or empty list counts as a successful removal.
        if (localH5NativeCacheList == null) {
            return true
        }

        if (localH5NativeCacheList.isEmpty()) {
            return true
        }
        // Unlike getStorage, this removes every entry with a matching key.
        val changed = localH5NativeCacheList.removeIf { cache -> cache.key == key }
        // Storage is rewritten only when something was removed.
        return if (changed) {
            mmkv.encode(
                appId,
                JsonHolder.moshi
                    .adapter(List::class.java).lenient().toJson(localH5NativeCacheList)
            )
        } else {
            true
        }
    }

    fun removeApp(appId: String): Boolean {
        // Drops all entries for the app. The method returns true whatever remove does.
        mmkv.remove(appId)
        return true
    }
}
