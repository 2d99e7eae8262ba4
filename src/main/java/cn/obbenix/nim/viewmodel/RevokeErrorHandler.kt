/*
 * Catch handler for the revoke flow; its body is empty, so a caught error ends collection
 * silently.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class RevokeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<IMMessageImpl>>, error: Throwable) {
    }
}
