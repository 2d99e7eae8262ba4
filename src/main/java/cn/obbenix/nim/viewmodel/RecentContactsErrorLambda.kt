/*
 * Error handler for the recent contacts flow; it ignores the throwable, so a failed load emits
 * nothing.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.FlowCollector

class RecentContactsErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<List<RecentContact>>, throwable: Throwable) {
        // do nothing
    }
}
