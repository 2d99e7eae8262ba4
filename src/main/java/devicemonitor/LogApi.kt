/*
 * Retrofit service that posts a batch of log entries as the request body to a path relative to the
 * service's base URL.
 */
package devicemonitor

import cn.obbenix.base.pojo.HttpResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LogApi {
    @POST("log-plat/webApi/log/add/batch")
    suspend fun addLogsBatch(@Body params: Any?): HttpResponse<Any>?
}
