/*
 * Calls the IM repository's fireSessionMessageRead with the view model's session id and type. When
 * there is no current account id, it passes an empty string instead.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.HttpResponse

class SessionInfoFetchLambda(
    private val model: NimMessageViewModel
) {
    suspend operator fun invoke(): HttpResponse<Any> = model.imRepository().fireSessionMessageRead(
        model.currentAccountId().orEmpty(), model.sessionId, model.sessionType
    )
}
