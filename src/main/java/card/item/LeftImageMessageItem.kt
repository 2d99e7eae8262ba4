/*
 * Binds a received image message by loading a thumbnail from the body URL at the body's width and
 * height. Only records of type IMAGE are drawn, and other types leave the view as it is.
 */
package card.item

import android.view.ViewGroup
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftImageBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.MessageTypeEnum
import cn.obbenix.nim.utils.setThumbnail
import cn.obbenix.nim.viewmodel.ChatSettingViewModel

class LeftImageMessageItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageLeftImageBinding>(recordBean, viewModel) {

    override fun bindMessageContent(
        binding: LayoutChatMessageLeftImageBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        // A null body or null URL returns at once without touching the thumbnail.
        val recordBody = recordBean.body ?: return
        val url = recordBody.url ?: return

        when (recordBean.messageType) {
            MessageTypeEnum.IMAGE -> {
                if (url.isNotEmpty()) {
                    // A missing width or height defaults to 60. For example, w=200 with h=null
                    // loads a 200×60 thumbnail, and an empty URL skips loading.
                    binding.thumbnail.setThumbnail(url, recordBody.w ?: 60, recordBody.h ?: 60)
                }
            }

            else -> Unit
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_chat_message_left_image
    }
}
