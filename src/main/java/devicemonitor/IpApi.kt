/*
 * Retrofit service with one GET to an absolute httpbin URL, which returns the caller's public IP
 * parsed as IpResult.
 */
package devicemonitor

import cn.obbenix.device_monitor.pojo.IpResult
import retrofit2.http.GET

interface IpApi {
    @GET("https://httpbin.org/ip")
    suspend fun getPublicIp(): IpResult?
}
