/*
 * Measures latency to a fixed list of hosts at the same time and reports all results together once
 * every host has answered. probeAll starts one coroutine per target. Each coroutine collects the
 * one-item flow from probeTarget into ResultCollector. ResultCollector stores each result under
 * its target name and counts arrivals in the shared counter. When the count reaches the number of
 * targets, it clears the running flag, passes the map to MonitorCollector.reportNetworkCheck and
 * then empties it.
 */
package cn.obbenix.device_monitor

import app.monitor.MonitorCollector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import latency.LatencyMeter

object NetworkProbe {
    private val running: AtomicBoolean by lazy { AtomicBoolean(false) }

    private val counter: AtomicInteger by lazy { AtomicInteger(0) }

    /**
     * The SupervisorJob keeps one failed probe coroutine from cancelling the other probes.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    private val targets: List<Map<String, String>> by lazy {
        listOf(
            mapOf(
                "target" to "h5",
                "url" to "https://api.company.example"
            ),
            mapOf(
                "target" to "ossCdn",
                "url" to "https://cdn.company.example"
            ),
            mapOf(
                "target" to "oss",
                "url" to "https://storage-a.company.example"
            ),
            mapOf(
                "target" to "obs",
                "url" to "https://storage-b.company.example"
            ),
            mapOf(
                "target" to "oss2",
                "url" to "https://storage-c.company.example"
            ),
            mapOf(
                "target" to "baidu",
                "url" to "https://www.baidu.com"
            ),
            mapOf(
                "target" to "youku",
                "url" to "https://www.youku.com"
            ),
            mapOf(
                "target" to "toutiao",
                "url" to "https://www.toutiao.com"
            ),
            mapOf(
                "target" to "iqiyi",
                "url" to "https://www.iqiyi.com"
            ),
            mapOf(
                "target" to "qq",
                "url" to "https://www.qq.com"
            )
        )
    }

    /**
     * Holds results by target name; a repeated name overwrites the earlier entry, but the counter
     * still goes up.
     */
    private val results: ConcurrentHashMap<String, Map<String, Any?>> by lazy { ConcurrentHashMap() }

    // Gathers probe results and reports them once every target has answered.
    private object ResultCollector: FlowCollector<Pair<String, Map<String, Any?>>> {

        override suspend fun emit(value: Pair<String, Map<String, Any?>>) {
            handleResult(value)
        }

        suspend fun handleResult(pair: Pair<String, Map<String, Any?>>) {
            results[pair.first] = pair.second
            val count = counter.incrementAndGet()
            // With ten targets, the tenth result to arrive triggers the report, whatever order the
            // probes finish in.
            if (count == targets.size) {
                running.set(false)
                MonitorCollector.reportNetworkCheck(results)
                // The map is emptied only after the report call returns, so the next round starts
                // with no entries.
                clearResults()
            }
        }
    }

    fun probeAll() {
        // While a round is running, a repeated call returns without launching anything.
        if (running.get()) return
        counter.set(0)
        running.set(true)

        targets.forEach {
            // An entry missing either key is skipped, and no coroutine is launched for it.
            val target = it["target"] ?: return@forEach
            val url = it["url"] ?: return@forEach
            scope.launch {
                this@NetworkProbe.probeTarget(target, url)
                    .collect(ResultCollector)
            }
        }
    }

    fun clearResults() {
        results.clear()
    }

    /**
     * The flow emits exactly one pair: on success, the latency as text, for example "42  ms" with
     * two spaces; if the measurement throws, catch emits a failure carrying the exception message.
     */
    suspend fun probeTarget(target: String, url: String): Flow<Pair<String, Map<String, Any?>>> = flow {
        val time = LatencyMeter.atomicLatencyEval(url)
        emit(Pair(target, mapOf<String, Any?>(
            "successfully" to true,
            "totalTime" to "${time}  ms"
        )))
    }.catch {
        emit(Pair(target, mapOf<String, Any?>(
            "successfully" to false,
            "failedReason" to it.message
        )))
    }
}
