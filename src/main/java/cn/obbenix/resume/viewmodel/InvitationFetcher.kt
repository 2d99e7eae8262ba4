package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.InvitationProBean

/**
 * Loads the invitation with the given id from the repository.
 */
internal class InvitationFetcher(
    private val model: WorkDetailViewModel,
    private val inviteId: String,
) {
    @Suppress("unused")
    suspend fun invoke(): HttpResponse<InvitationProBean> {
        // Exceptions from the repository are not caught here and reach the caller.
        return model.resumeRepository.getInvitation(inviteId)!!
    }
}
