/*
 * Resolves hostnames for OkHttp through a Qiniu DnsManager backed by the Android system resolver,
 * turning each record value into addresses with InetAddress.getAllByName. If the query throws or
 * returns no records, it falls back to Dns.SYSTEM, which throws UnknownHostException for
 * unresolvable hosts.
 */
package cn.obbenix.base.dns

import android.content.Context
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import com.qiniu.android.dns.DnsManager
import com.qiniu.android.dns.NetworkInfo
import com.qiniu.android.dns.local.AndroidDnsServer

class AxzDns(context: Context) : Dns {
    // 构建一个Resolver
    val resolver = DnsManager(
        NetworkInfo.normal,
        arrayOf(AndroidDnsServer.defaultResolver(context)),
    )

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val records = try {
            resolver.queryRecords(hostname)
        } catch (e: Exception) {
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
