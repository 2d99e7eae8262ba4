/*
 * Sends device-monitoring data through two Retrofit services created lazily on first use: one
 * returns the public IP, the other posts log batches. uploadLogs turns each monitor map into one
 * log entry before sending them all in one request.
 */
package devicemonitor

import json.JsonHolder
import app.ui.util2.createService
import app.ui.util2.createServiceByClass
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.device_monitor.pojo.IpResult

class DeviceMonitorRepository {
    private val ipApi: IpApi by lazy { createService(IpApi::class) }
    private val logApi: LogApi by lazy { createServiceByClass(LogApi::class.java) }

    suspend fun fetchPublicIp(): IpResult? = ipApi.getPublicIp()

    /**
     * 封装logs里面的子数据.
     */
    suspend fun uploadLogs(monitors: List<Map<String, Any>>): HttpResponse<Any>? {
        // Each map is copied to a mutable map and serialized to a JSON string with a lenient Moshi
        // adapter; it becomes the message of a DEBUG entry with scene networkLog and no tags.
        val entries = monitors.map { item ->
            val message = JsonHolder.moshi.adapter(MutableMap::class.java).lenient().toJson(item.toMutableMap())
            mapOf(
                "scene" to "networkLog",
                "level" to "DEBUG",
                "tags" to emptyList<Any>(),
                "message" to message
            )
        }
        // All entries go in one request under the logs key; an empty monitors list still sends an
        // empty logs array.
        val body = mapOf(
            "logs" to entries
        )
        return logApi.addLogsBatch(body)
    }
}
