/*
 * Stores one app item per app id as a JSON string in a multi-process MMKV store and reads it back.
 * Saving and loading share one read-write lock, with writes under the write lock and the JSON
 * decode under the read lock. Before every load, a flag kept in a second MMKV store is checked:
 * the first time a given id is loaded, the whole item store is wiped and that id's flag is set.
 * getInstance hands out one shared instance.
 */
package cn.obbenix.applets.utils

import json.JsonHolder
import cn.obbenix.applets.pojo.Bench
import com.tencent.mmkv.MMKV
import java.util.concurrent.locks.ReentrantReadWriteLock

class AppStore {
    /**
     * The lock is created lazily, but the init block below touches it so it exists before any
     * store method runs.
     */
    private val lock by lazy { ReentrantReadWriteLock() }

    init {
        // create the lock eagerly
        lock
    }

    private val h5Store by lazy {
        MMKV.mmkvWithID("offline_h5_package", MMKV.MULTI_PROCESS_MODE)
    }

    private val cacheUpgradeStore by lazy {
        MMKV.mmkvWithID("offline_cache_upgrade", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Does nothing when either the app id or the item's domain is null or empty, so no entry is
     * written for it.
     */
    fun saveAppItem(appId: String?, appItem: Bench.App.AppItem) {
        if (appItem.domain.isNullOrEmpty() || appId.isNullOrEmpty()) {
            return
        }
        // The write lock covers both serialization and the encode, so a concurrent load never sees
        // a half-finished update.
        lock.writeLock().lock()
        val saveStr = JsonHolder.moshi.adapter(Bench.App.AppItem::class.java)
            .lenient()
            .toJson(appItem)
        h5Store.encode(appId, saveStr)
        lock.writeLock().unlock()
    }



    fun loadAppItem(appId: String?): Bench.App.AppItem? {
        var appItem: Bench.App.AppItem? = null

        lock.writeLock().lock()
        // The flag key is the app id plus "_1", for example "abc_1" for id "abc". clearAll removes
        // every saved item, not just this id's, and this happens once per id.
        if (!cacheUpgradeStore.decodeBool(appId + "_1", false)) {
            h5Store.clearAll()
            cacheUpgradeStore.encode(appId + "_1", true)
        }
        lock.writeLock().unlock()

        // Returns null when nothing is stored for the id or the stored string is empty.
        lock.readLock().lock()
        val saveStr = h5Store.decodeString(appId)
        if (!saveStr.isNullOrEmpty()) {
            appItem = JsonHolder.moshi.adapter(Bench.App.AppItem::class.java)
                .lenient()
                .fromJson(saveStr)
        }
        lock.readLock().unlock()
        return appItem;
    }




    companion object {
        @Volatile private var instance: AppStore? = null

        /**
         * Double-checked locking: the volatile field is read without locking, and synchronized is
         * taken only while the instance is still null.
         */
        fun getInstance(): AppStore =
            instance ?: synchronized(this) {
                instance ?: AppStore().also { instance = it }
            }
    }
}
