/*
 * UI events the chat screen handles: media playback, file download, picture and video preview,
 * toasts, record paging and loading indicators. Events without a payload are data objects, so they
 * compare equal and a `when` over the sealed class can be exhaustive.
 */
package app.chat.model

import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.msg.attachment.FileAttachment

sealed class ChatUiEvent {
    data class PlayAudioSource(val url: String) : ChatUiEvent()
    data class DownloadFile(val fileAttachment: FileAttachment?) : ChatUiEvent()
    data class PreviewVideo(val url: String?) : ChatUiEvent()
    data class PreviewPicture(val medias: ArrayList<LocalMedia>, val pos: Int) : ChatUiEvent()
    data class Toast(val msg: String) : ChatUiEvent()

    data class RecordHasMore(val hasMore: Boolean) : ChatUiEvent()

    // loading 事件
    data object ShowLoading : ChatUiEvent()
    data object HiddenLoading : ChatUiEvent()
    data object AddTeamMembers : ChatUiEvent()
    data object LoadCompleted : ChatUiEvent()
}
