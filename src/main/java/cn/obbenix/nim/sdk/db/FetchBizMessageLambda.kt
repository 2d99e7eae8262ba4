/*
 * Callable that, on each invocation, asks the shared repository for the details of the message id
 * fixed at construction.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.BizMessageWrapper

/**
 * 网络请求业务消息的lambda函数
 */
class FetchBizMessageLambda(private val bizMessageId: String) {
    suspend operator fun invoke(): HttpResponse<BizMessageWrapper> {
        return NimMessageSync.imRepository.getMessageDetails(bizMessageId)
    }
}
