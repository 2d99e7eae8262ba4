/*
 * Resolves the playable source of a video message and posts it as a PreviewVideo side effect. The
 * lookup runs on the IO dispatcher, prefers the local path over the remote url, and emits null for
 * a non-video message or one with neither set; that null is still posted. Errors in the flow are
 * swallowed, so nothing is posted then.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

suspend fun videoUrlLoadAction(
    syntax: Syntax<ChatRoomState, ChatEvent>,
    imMessage: IMMessage
) {
    flow {
        emit(
            if (imMessage.attachment !is VideoAttachment) {
                null
            } else {
                val attachment = imMessage.attachment as VideoAttachment
                if (!attachment.path.isNullOrEmpty()) {
                    attachment.path
                } else {
                    if (!attachment.url.isNullOrEmpty()) {
                        attachment.url
                    } else {
                        null
                    }
                }
            }
        )
    }.flowOn(Dispatchers.IO)
        .catch { }
        .collect {
            syntax.postSideEffect(
                ChatEvent.PreviewVideo(
                    it
                )
            )
        }
}
