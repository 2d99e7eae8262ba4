package latency

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address
import java.net.HttpURLConnection
import java.net.URL

/**
 * Network probes of the device monitor: the time a site takes to answer, and the device's own address.
 */
object LatencyMeter {

    /** Milliseconds from the request to the first response line of [url]; throws when it can't be reached. */
    fun atomicLatencyEval(url: String): Long {
        val start = System.nanoTime()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.requestMethod = "HEAD"
            connection.responseCode
        } finally {
            connection.disconnect()
        }
        return (System.nanoTime() - start) / 1_000_000
    }

    /** The IPv4 address of the active network, or null when there is none. */
    fun measureOrigin(context: Context): String? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getLinkProperties(network)?.linkAddresses
            ?.map { it.address }
            ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress
    }
}
