package app.monitor.data

import ap.i
import cn.obbenix.device_monitor.RealmManager
import cn.obbenix.device_monitor.pojo.Monitor
import app.contract.f_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import query.g_2

object MonitorDataSource {
    /**
     * Returns null instead of throwing when the realm cannot be opened.
     */
    fun getDatabase(): i? {
        return try {
            RealmManager.getRealm()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 监听未上报的监控记录，按创建时间倒序
    fun observeMonitors(): Flow<f_2<Monitor>> {
        val executor = getDatabase() ?: return emptyFlow()
        // A null at any step of the query chain yields an empty flow; debounce(500) collapses
        // changes arriving within 500 ms into one emission.
        return executor.c(Monitor::class, "reported = $0", false)
            ?.i("createdTime", g_2.DESCENDING)?.b()?.a()?.debounce(500) ?: return emptyFlow()
    }
}
