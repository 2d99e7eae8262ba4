/*
 * Provides Realm access and a live, debounced stream of monitor records still marked unreported,
 * newest first by creation time.
 */
package app.monitor.data

import io.realm.kotlin.Realm
import cn.obbenix.device_monitor.RealmManager
import cn.obbenix.device_monitor.pojo.Monitor
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import io.realm.kotlin.query.Sort

object MonitorDataSource {
    fun getDatabase(): Realm? {
        return try {
            RealmManager.getRealm()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure opening the Realm yields null, so observeMonitors falls back to an empty
            // flow instead of throwing.
            null
        }
    }

    // 监听未上报的监控记录，按创建时间倒序
    fun observeMonitors(): Flow<ResultsChange<Monitor>> {
        val realm = getDatabase() ?: return emptyFlow()
        // $0 binds false to reported; the sorted results become a flow that re-emits on each
        // change, and debounce(500) emits only the last change after 500 ms of quiet.
        return realm.query(Monitor::class, "reported = $0", false)
            ?.sort("createdTime", Sort.DESCENDING)?.find()?.asFlow()?.debounce(500) ?: return emptyFlow()
    }
}
