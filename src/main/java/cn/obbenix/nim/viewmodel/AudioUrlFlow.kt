/*
 * A cold flow that emits exactly one string each time it is collected: the audio attachment's
 * remote URL, or its local path as a fallback.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudioUrlFlow(private val imMessage: IMMessage) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // A non-audio attachment throws IllegalStateException, which ends collection before
        // anything is emitted.
        val audioAttachment =
            imMessage.attachment as? AudioAttachment ?: error("not support attachment")
        // The remote URL wins when both are set, and an empty string counts as missing.
        val url = when {
            !audioAttachment.url.isNullOrEmpty() -> audioAttachment.url
            !audioAttachment.path.isNullOrEmpty() -> audioAttachment.path
            else -> error("not audio url is null")
        }
        collector.emit(url!!)
    }
}
