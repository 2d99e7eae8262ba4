/*
 * Stamps each passing message with the upload percentage read from the AttachmentProgress at
 * emission time, then forwards it downstream.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class UploadProgressCollector(
    private val downstream: FlowCollector<IMMessageImpl>,
    private val progress: AttachmentProgress
) : FlowCollector<IMMessageImpl> {
    override suspend fun emit(value: IMMessageImpl) {
        var msg = value
        // Upload percentage, stored on the message's local extension (at least 1)
        val percent = (progress.transferred.toFloat() / progress.total * 100).toInt()
        // An existing map is reused, so the message's other local extension keys are kept.
        val ext: MutableMap<String, Any> = msg.localExtension ?: mutableMapOf()
        ext["uploadProgress"] = maxOf(1, percent)
        msg.localExtension = ext
        downstream.emit(msg)
    }
}
