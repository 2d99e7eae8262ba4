/*
 * Wraps VoiceApi behind two lazily created instances. Chat-point reporting uses the one built by
 * createHttpService with 60, and the other calls use the default service from createService.
 */
package app.assistant

import repository.BaseRepository
import app.ui.util2.createHttpService
import app.ui.util2.createService
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.smart_robot.pojo.HotWordConfig
import cn.obbenix.smart_robot.pojo.VoiceHelpInfo

class VoiceRepository : BaseRepository() {

    private val api: VoiceApi by lazy { createApi() }
    private val longTimeoutApi: VoiceApi by lazy { createLongTimeoutApi() }

    suspend fun reportChatPoints(ids: List<String>): HttpResponse<Any>? {
        // Sends the ids wrapped in a map under the single key "ids".
        return longTimeoutApi.postChatPoint(mapOf("ids" to ids))
    }

    suspend fun fetchIsWhite(): HttpResponse<Boolean>? = api.getIsWhite()

    suspend fun fetchVoiceHelpInfo(): HttpResponse<List<VoiceHelpInfo>>? = api.getVoiceHelpInfo()

    suspend fun fetchHotWords(): HttpResponse<HotWordConfig>? = api.getHotWords()

    companion object {
        private fun createLongTimeoutApi(): VoiceApi = createHttpService(60, VoiceApi::class)
        private fun createApi(): VoiceApi = createService(VoiceApi::class)
    }
}
