/*
 * Requests the messages that changed since the stored data version, for the current IM account.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.nim.api.pojo.BizMessageWrapper

class FetchBizMessagesAction {

    suspend operator fun invoke(): HttpResponse<BizMessageWrapper> {
        // A version of 0 is sent as null, so 0 becomes null while 42 stays 42.
        val version: Long? = if (NimMessageSync.dataVersion.get() == 0L) {
            null
        } else {
            NimMessageSync.dataVersion.get()
        }
        return NimMessageSync.imRepository.fetchUpdatableMessages(
            NimMessageSync.userManagerService?.imAccountBean?.imAccount,
            version
        )
    }
}
