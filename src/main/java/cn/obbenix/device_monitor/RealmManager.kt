/*
 * Shares one Realm for the monitoring models. getRealm opens it lazily, checking the volatile
 * field first and then opening under a lock. If opening fails with a message that points to a
 * damaged file, the database is deleted and opening is tried once more. Other failures are printed
 * and give null, so callers must handle null. createConfig builds every configuration, so opening
 * and deleting always refer to the same file and schema.
 */
package cn.obbenix.device_monitor

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import cn.obbenix.device_monitor.pojo.H5Info
import cn.obbenix.device_monitor.pojo.HardwareInfo
import cn.obbenix.device_monitor.pojo.Location
import cn.obbenix.device_monitor.pojo.Monitor
import cn.obbenix.device_monitor.pojo.RequestMonitor

object RealmManager {
    @Volatile
    private var realm: Realm? = null
    private val lock = Any()

    /**
     * Deletes all stored data. It takes no lock of its own and is also called from inside
     * getRealm's lock. Errors are printed and swallowed.
     */
    fun resetRealm() {
        try {
            realm?.close()
            realm = null
            Realm.deleteRealm(
                createConfig()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createConfig(): RealmConfiguration {
        return RealmConfiguration.Builder(
            setOf(
                Monitor::class,
                RequestMonitor::class,
                HardwareInfo::class,
                Location::class,
                H5Info::class
            )
        ).schemaVersion(3).build()
    }

    fun getRealm(): Realm? {
        val current = realm
        // Lock-free fast path for the common case where the Realm is already open.
        if (current != null && !current.isClosed())
            return current

        synchronized(lock) {
            val locked = realm
            // Rechecks under the lock so that two threads never both open a new Realm.
            if (locked != null && !locked.isClosed())
                return realm
            try {
                realm = Realm.open(createConfig())
                return realm
            } catch (e: IllegalStateException) {
                val msg = e.message ?: ""
                // Only these message fragments count as a damaged file. Any other
                // IllegalStateException is printed without deleting data.
                val isFileCorrupt = msg.contains("RLM_ERR_INVALID_DATABASE") ||
                        msg.contains("top ref is outside of the file") ||
                        msg.contains("Failed to open Realm file")
                if (isFileCorrupt) {
                    resetRealm()
                    try {
                        // Single retry. If this also fails, the error is printed and null is
                        // returned.
                        realm = Realm.open(createConfig())
                        return realm
                    } catch (retry: Exception) {
                        retry.printStackTrace()
                    }
                } else {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

}
