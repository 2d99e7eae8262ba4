/*
 * Fills the left or right file message layout with the attachment's display name, its formatted
 * size and an icon chosen by file extension. Messages without a file attachment are skipped. If
 * the binding is neither layout, the safe calls leave every view untouched.
 */
package app.chat.card

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.nim.util.FileUtils
import cn.obbenix.nim.databinding.LayoutChatMessageLeftFileBinding
import cn.obbenix.nim.databinding.LayoutChatMessageRightFileBinding
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 文件消息渲染器。
 * 负责文件名、文件大小和文件图标展示。
 */
abstract class FileMessageRenderer<T : ViewDataBinding>(
    imMessage: IMMessage,
    viewModel: NimMessageViewModel
) : BaseMessageItem<T>(imMessage, viewModel) {

    override fun bindContent(binding: T, imMessage: IMMessage, position: Int, messageContainer: ViewGroup?) {
        val attachment = imMessage.attachment as? FileAttachment ?: return
        val viewBinding: LayoutChatMessageLeftFileBinding? = binding as? LayoutChatMessageLeftFileBinding
        val rightBinding: LayoutChatMessageRightFileBinding? = binding as? LayoutChatMessageRightFileBinding

        val tvFileNameView = viewBinding?.tvFileName ?: rightBinding?.tvFileName
        val tvFileSizeView = viewBinding?.tvFileSize ?: rightBinding?.tvFileSize
        val ivFileIconLeft = viewBinding?.ivFileIcon ?: rightBinding?.ivFileIcon

        // A null display name shows a fixed placeholder label instead.
        tvFileNameView?.text = attachment.displayName ?: "未知文件"
        // Size formatting and icon lookup are delegated to FileUtils, using the attachment's size
        // and extension.
        tvFileSizeView?.text = FileUtils.formatSize(attachment.size)
        ivFileIconLeft?.setImageResource(FileUtils.getFileIconRes(attachment.extension))
    }
}
