/*
 * Declares the assistant's voice endpoints as suspending HTTP calls. Each path is relative to the
 * service's base URL, and each call returns a nullable response wrapper.
 */
package app.assistant

import app.http.Body
import app.http.GET
import app.http.POST
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.smart_robot.pojo.HotWordConfig
import cn.obbenix.smart_robot.pojo.VoiceHelpInfo

interface VoiceApi {

    /**
     * The body is untyped; the repository sends a map of ids.
     */
    @POST("ai-assistant/webApi/ai/assistant/bot/chatPoint")
    suspend fun postChatPoint(@Body params: Any): HttpResponse<Any>?

    @GET("ai-assistant/webApi/ai/assistant/voice/getIsWhite")
    suspend fun getIsWhite(): HttpResponse<Boolean>?

    @GET("ai-assistant/webApi/ai/assistant/voice/getVoiceHelpInfo")
    suspend fun getVoiceHelpInfo(): HttpResponse<List<VoiceHelpInfo>>?

    @GET("ai-assistant/webApi/ai/assistant/voice/getHotWords")
    suspend fun getHotWords(): HttpResponse<HotWordConfig>?
}
