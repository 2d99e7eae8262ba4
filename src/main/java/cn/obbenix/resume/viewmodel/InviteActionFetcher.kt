package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * Sends the chosen action type for the given invitation to the repository.
 */
internal class InviteActionFetcher(
    private val model: WorkDetailViewModel,
    private val inviteId: String,
    private val type: Int,
) {
    @Suppress("unused")
    suspend fun invoke(): HttpResponse<Any>? {
        // The type is passed unchanged; exceptions are not caught here.
        return model.repository.handleInvitation(inviteId, type)
    }
}
