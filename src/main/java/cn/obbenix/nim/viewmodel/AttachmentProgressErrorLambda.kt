/*
 * Error handler for the attachment progress flow; it ignores the throwable and emits nothing.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class AttachmentProgressErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<IMMessageImpl?>, throwable: Throwable) {
        // do nothing
    }
}
