package devicemonitor

import cn.obbenix.base.pojo.HttpResponse
import vs.Body
import vs.POST

interface LogApi {
    @POST("log-plat/webApi/log/add/batch")
    suspend fun addLogsBatch(@Body params: Any?): HttpResponse<Any>?
}
