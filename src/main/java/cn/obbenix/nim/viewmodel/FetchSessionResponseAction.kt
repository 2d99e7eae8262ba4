package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.HttpResponse

class FetchSessionResponseAction(private val model: NimMessageViewModel) : suspend () -> HttpResponse<Any> {

    override suspend fun invoke(): HttpResponse<Any> {
        // A null currentAccount is passed as an empty string instead of skipping the request.
        return model.imRepository().fireSendMessage(
            model.currentAccount ?: "",
            model.sessionId,
            model.sessionType
        )
    }
}
