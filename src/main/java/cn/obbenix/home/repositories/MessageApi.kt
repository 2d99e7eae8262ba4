/*
 * Declares three message endpoints: filter types, a page of older messages and a read marker. Each
 * is a suspend call returning HttpResponse, and the two POST bodies are untyped and built by the
 * caller.
 */
package cn.obbenix.home.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.FilterTypeBean
import cn.obbenix.home.pojo.MessageListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MessageApi {

    @GET("/pudge/webApi/message/v1/msg/filter/type")
    suspend fun fetchFilterTypes(): HttpResponse<List<FilterTypeBean>>

    @POST("/yoke/msgCenter/generalMessage/oldData/page")
    suspend fun fetchOldMessagePage(@Body params: Any): HttpResponse<MessageListBean?>

    @POST("/pudge/webApi/message/v1/msg/read")
    suspend fun markMessagesRead(@Body params: Any): HttpResponse<Any?>
}
