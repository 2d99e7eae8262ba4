package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * Sends the given parameters to the repository and returns its boolean result.
 */
internal class BooleanParamsFetcher(
    private val model: WorkDetailViewModel,
    private val params: Map<String, Any>,
) {
    @Suppress("unused")
    suspend fun invoke(): HttpResponse<Boolean>? {
        // Params are passed as given; the Boolean result may be null.
        return model.repository.checkStatus(params)
    }
}
