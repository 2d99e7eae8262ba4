/*
 * Binds a received video message by showing a thumbnail from the body URL and size, plus a
 * formatted duration. Only records of type VIDEO are bound, and a null body returns before any
 * view is touched.
 */
package card.item

import android.view.ViewGroup
import app.nim.util.FileUtils
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVideoBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.MessageTypeEnum
import cn.obbenix.nim.utils.setThumbnail
import cn.obbenix.nim.viewmodel.ChatSettingViewModel

class LeftVideoMessageItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageLeftVideoBinding>(recordBean, viewModel) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_video

    override fun bindMessageContent(
        binding: LayoutChatMessageLeftVideoBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        val recordBody = recordBean.body ?: return
        when (recordBean.messageType) {
            MessageTypeEnum.VIDEO -> {
                // A null or empty URL skips the thumbnail, but the duration below is still set.
                recordBody.url?.takeIf { it.isNotEmpty() }?.run {
                    // A missing width or height defaults to 60, as it does for images.
                    binding.thumbnail.setThumbnail(this, recordBody.w ?: 60, recordBody.h ?: 60)
                }
                // The duration goes to FileUtils.formatDuration even when it is null.
                binding.tvDuration.text = FileUtils.formatDuration(recordBody.dur)
            }

            else -> Unit
        }
    }
}
