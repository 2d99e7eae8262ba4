/*
 * Error handler that takes a collector and a throwable, then emits nothing and rethrows nothing.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector

class IgnoreErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<IMMessage>, e: Throwable) {
    }
}
