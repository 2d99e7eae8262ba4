package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.HttpResponse

class FetchSessionResponseAction(private val model: NimMessageViewModel) : suspend () -> HttpResponse<Any> {

    override suspend fun invoke(): HttpResponse<Any> {
        // A null chattingAccount is passed as an empty string instead of skipping the request.
        return model.imRepository.sendMessage(
            model.chattingAccount ?: "",
            model.sessionId,
            model.sessionType
        )
    }
}
