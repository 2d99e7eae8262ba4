package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedList

/**
 * Error handler for removing contact
 */
class RemoveContactErrorHandler {
    /**
     * On failure nothing is emitted, so the collector receives no list.
     */
    suspend operator fun invoke(collector: FlowCollector<LinkedList<RecentContact>>, error: Throwable) {
        // The error is swallowed
    }
}
