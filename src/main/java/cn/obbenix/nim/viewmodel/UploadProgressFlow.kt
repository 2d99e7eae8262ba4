/*
 * Wraps an upstream message flow so that each emission passes through an UploadProgressCollector,
 * which adds the percentage from the shared AttachmentProgress.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadProgressFlow(
    private val upstream: Flow<IMMessageImpl>,
    private val progress: AttachmentProgress
) : Flow<IMMessageImpl> {
    override suspend fun collect(collector: FlowCollector<IMMessageImpl>) {
        // Progress is read when a message passes through, not when the flow is built.
        upstream.collect( UploadProgressCollector(collector, progress))
    }
}
