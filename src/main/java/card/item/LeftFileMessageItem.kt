/*
 * Binds a received file message, showing its display name, its formatted size and a type icon
 * chosen from the extension. Every value is read from the record body, and each one tolerates a
 * null body.
 */
package card.item

import android.view.ViewGroup
import app.nim.util.FileUtils
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.LayoutChatMessageLeftFileBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.viewmodel.ChatSettingViewModel

class LeftFileMessageItem(
    recordBean: ChatRecordBean,
    viewModel: ChatSettingViewModel
) : BaseChatRecordItem<LayoutChatMessageLeftFileBinding>(recordBean, viewModel) {

    override fun getLayout(): Int = R.layout.layout_chat_message_left_file

    override fun bindMessageContent(
        binding: LayoutChatMessageLeftFileBinding,
        recordBean: ChatRecordBean,
        position: Int,
        messageContainer: ViewGroup?
    ) {
        val body = recordBean.body
        // A null body or null name shows the fixed placeholder text. Size and extension go to
        // FileUtils even when they are null.
        binding.tvDisplayName.text = body?.name ?: "未知文件"
        binding.tvDisplaySize.text = FileUtils.formatSize(body?.size)
        binding.ivFileType.setImageResource(FileUtils.getFileIconRes(body?.ext))
    }
}
