/*
 * Builds the gallery for an image preview. It scans the current chat records on the Default
 * dispatcher and turns every image message that has a URL into a LocalMedia. It then posts them
 * together with the index of the requested message.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.pojo.MessageTypeEnum
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import org.orbitmvi.orbit.syntax.Syntax

// 预览图片
internal suspend fun Syntax<ChatState, ChatUiEvent>.previewPictureIntent(messageId: String?) {
    flow {
        val list = ArrayList<LocalMedia>()
        var position = 0
        // A null or empty id throws, which the empty catch swallows, so no preview is posted.
        if (messageId.isNullOrEmpty()) throw IllegalStateException("Picture url is null")
        val chatRecords = this@previewPictureIntent.state.chatRecordList
        for (bean in chatRecords) {
            if (bean.messageType == MessageTypeEnum.IMAGE) {
                val path = bean.body?.url
                if (path != null) {
                    // Position is the index this item is about to get, e.g. the third listed image
                    // gives 2; it stays 0 if nothing matches.
                    if (bean.messageId == messageId) position = list.size
                    val localMedia =
                        LocalMedia.generateHttpAsLocalMedia(
                            path,
                            MediaUtils.getMimeTypeFromMediaUrl(path)
                        )
                    list.add(localMedia)
                }
            }
        }
        emit(Pair(list, position))
    }.flowOn(Dispatchers.Default)
        .catch { }
        .collect {
            postSideEffect(ChatUiEvent.PreviewPicture(medias = it.first, pos = it.second))
        }
}
