/*
 * Forwards message calls to MessageApi, which it creates lazily on first access; fetchMessageList
 * maps to the old-data page endpoint. Bodies pass through unchanged, and unlike BoardRepository
 * this class has no base class.
 */
package cn.obbenix.home.repositories

import app.ui.util2.createServiceByClass
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.FilterTypeBean
import cn.obbenix.home.pojo.MessageListBean
import retrofit2.http.Body

class MessageRepository {

    private val messageApi: MessageApi by lazy { createMessageApi() }

    suspend fun fetchFilterTypes(): HttpResponse<List<FilterTypeBean>> = messageApi.fetchFilterTypes()

    suspend fun fetchMessageList(@Body params: Any): HttpResponse<MessageListBean?> =
        messageApi.fetchOldMessagePage(params)

    suspend fun markMessagesRead(params: Any) = messageApi.markMessagesRead(params)

    companion object {
        private fun createMessageApi(): MessageApi = createServiceByClass(MessageApi::class.java)
    }
}
