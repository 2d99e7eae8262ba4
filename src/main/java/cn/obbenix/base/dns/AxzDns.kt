package cn.obbenix.base.dns

import android.content.Context
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import resolver.HostResolver
import localdns.SystemDnsServer

/**
 * OkHttp resolver that queries the system DNS servers through HostResolver and falls back to
 * Dns.SYSTEM when no records come back.
 */
class AxzDns(context: Context) : Dns {
    // 构建一个Resolver
    val resolver = HostResolver(
        com.qiniu.android.dns.a_2.d,
        arrayOf(SystemDnsServer.create(context)),
    )

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val records = try {
            resolver.resolve(hostname)
        } catch (e: Exception) {
            // Any resolver failure counts as no records and so triggers the fallback.
            emptyArray()
        }
        return if (records.isNotEmpty()) {
            val list = mutableListOf<InetAddress>()
            records.forEach {
                list.addAll(InetAddress.getAllByName(it.value))
            }
            list
        } else {
            Dns.SYSTEM.lookup(hostname).toMutableList()
        }
    }
}
