/*
 * Builds the image preview list from the chat room's current messages and posts it, with the
 * tapped message's position, as a PreviewPicture side effect. A flow on the IO dispatcher walks
 * state.messages in order, skips revoked and non-image messages, and emits one pair that the
 * collector posts. If building throws, catch swallows it and nothing is posted.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.Syntax

suspend fun imageListLoadAction(
    syntax: Syntax<ChatRoomState, ChatEvent>,
    imMessage: IMMessage
) {
    flow {
        val localPathUrls = arrayListOf<LocalMedia>()
        var imgCurrentIndex = 0
        syntax.state.messages.forEach { msg ->
            // Revoked messages are left out of the preview
            if (msg.localExtension != null && msg.localExtension.containsKey("revoke") && msg.localExtension["revoke"] as? Boolean == true) {
                return@forEach
            }
            if (msg.attachment !is ImageAttachment) return@forEach
            val attachment = msg.attachment as ImageAttachment
            // The local path wins over the remote url; a message with neither is skipped and takes
            // no slot in the list.
            val url = if (!attachment.path.isNullOrEmpty()) {
                attachment.path
            } else {
                if (!attachment.url.isNullOrEmpty()) {
                    attachment.url
                } else {
                    return@forEach
                }
            }
            if (msg.isTheSame(imMessage)) {
                // The index is read before the add, so it is this message's slot: two earlier
                // images give 2. It stays 0 if no message matches.
                imgCurrentIndex = localPathUrls.size
            }
            localPathUrls.add(LocalMedia.generateHttpAsLocalMedia(url, MediaUtils.getMimeTypeFromMediaUrl(url)))
        }
       emit(localPathUrls to imgCurrentIndex)
    }.flowOn(Dispatchers.IO).catch { }.collect {
        syntax.postSideEffect(
            ChatEvent.PreviewPicture(
                it.first,
                it.second
            )
        )
    }
}
