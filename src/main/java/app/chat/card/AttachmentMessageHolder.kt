/*
 * Shows the thumbnail for image and video chat messages, then passes the attachment to a subclass
 * hook. bindContent finds the thumbnail ImageView by checking which of four bindings it was given,
 * left or right and image or video. It loads the picture from the attachment's local path if there
 * is one, otherwise from its remote URL. Only then does it call onBindAttachment, so subclasses
 * can count on the thumbnail already being set. Each subclass supplies its own layout and any
 * extra binding.
 */
package app.chat.card

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftImageBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVideoBinding
import cn.obbenix.nim.databinding.LayoutChatMessageRightImageBinding
import cn.obbenix.nim.databinding.LayoutChatMessageRightVideoBinding
import cn.obbenix.nim.utils.setThumbnail
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage

abstract class AttachmentMessageHolder<T: ViewDataBinding>(imMessage: IMMessage, viewModel: NimMessageViewModel)
    : BaseMessageItem<T>(imMessage, viewModel) {

    override fun bindContent(binding: T, imMessage: IMMessage, position: Int, messageContainer: ViewGroup?) {
        // 缩略图所在的 ImageView
        val imageView = when (binding) {
            is LayoutChatMessageLeftImageBinding -> {
                binding.thumbnail
            }

            is LayoutChatMessageLeftVideoBinding -> {
                binding.thumbnail
            }

            is LayoutChatMessageRightImageBinding -> {
                binding.thumbnail
            }

            is LayoutChatMessageRightVideoBinding -> {
                binding.thumbnail
            }

            else -> {
                null
            }
        }
        // Any other binding type stops here, so onBindAttachment is skipped too.
        imageView ?: return

        // 优先使用本地路径，没有时再使用远程地址
        when (val attachment: MsgAttachment? = imMessage.attachment) {
            is ImageAttachment -> {
                // The local path wins over the URL. For example, an image with both a file path
                // and a URL loads from the file. If both are null or empty, setThumbnail is not
                // called and the ImageView keeps whatever it showed before.
                if (!attachment.path.isNullOrEmpty()) {
                    setThumbnail(imageView, attachment.path, attachment.width, attachment.height)
                } else if (!attachment.url.isNullOrEmpty()) {
                    setThumbnail(imageView, attachment.url, attachment.width, attachment.height)
                }
            }

            is VideoAttachment -> {
                if (!attachment.path.isNullOrEmpty()) {
                    setThumbnail(imageView, attachment.path, attachment.width, attachment.height)
                } else if (!attachment.url.isNullOrEmpty()) {
                    setThumbnail(imageView, attachment.url, attachment.width, attachment.height)
                }
            }
        }
        // This also runs for attachments that are neither ImageAttachment nor VideoAttachment,
        // after the thumbnail step.
        onBindAttachment(binding, imMessage.attachment, position, messageContainer)
    }

    /**
     * Called only after a thumbnail view was found. Subclasses add per-type binding here.
     */
    abstract fun onBindAttachment(binding: T, attachment: MsgAttachment, position: Int, messageContainer: ViewGroup?)
}
