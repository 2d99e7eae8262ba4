/*
 * Base Groupie item for one chat-record row: bind takes the root layout, message container, avatar
 * and name views from whichever of the eight left-side message bindings it receives, then pads the
 * root and hands the container to the subclass's bindMessageContent. After that it fills in sender
 * details and attaches a throttled click that routes by message type to ChatSettingViewModel.
 * isSameAs and hasSameContentAs let Groupie diff lists by record identity and then by full record
 * equality. A binding outside the eight known types gets no padding, sender line or click handler,
 * only the subclass content.
 */
package card.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ext.dpToPx
import app.ext.formatTimestamp
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.loadImage
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardBigdataBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardCommonBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardOpBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftFileBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftImageBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftTextBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVideoBinding
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVoiceBinding
import cn.obbenix.nim.pojo.ChatRecordBean
import cn.obbenix.nim.pojo.MessageTypeEnum
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.xwray.groupie.Item

/**
 * 聊天记录基础Item
 */
abstract class BaseChatRecordItem<V: ViewDataBinding>(
    val recordBean: ChatRecordBean,
    val viewModel: ChatSettingViewModel
) : BindableItem<V>() {

    /**
     * 子类实现不同类型的消息内容绑定
     */
    abstract fun bindMessageContent(binding: V, recordBean: ChatRecordBean, position: Int, messageContainer: ViewGroup?)

    /**
     * 处理消息点击事件
     */
    protected fun onMessageClick(view: View) {
        // Images are previewed by message id, video and voice get the body url as it is (possibly
        // null), and files get the whole body; every other type does nothing.
        when (recordBean.messageType) {
            MessageTypeEnum.IMAGE -> {
                viewModel.previewImage(recordBean.messageId)
            }
            MessageTypeEnum.VIDEO -> {
                viewModel.playVideo(recordBean.body?.url)
            }
            MessageTypeEnum.SPEECH -> {
                viewModel.playVoice(recordBean.body?.url)
            }
            MessageTypeEnum.FILE -> {
                viewModel.openFile(recordBean.body)
            }
            else -> {}
        }
    }

    /**
     * Identity covers tid, messageId, type, sendTime and body together, so a record whose body
     * changes is treated by Groupie as a different item rather than an updated one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is BaseChatRecordItem<*>) return false
        return other.recordBean.tid == recordBean.tid
                && other.recordBean.messageId == recordBean.messageId
                && other.recordBean.messageType == recordBean.messageType
                && other.recordBean.sendTime == recordBean.sendTime
                && other.recordBean.body == recordBean.body
    }

    /**
     * Content equality depends entirely on how ChatRecordBean implements equals.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is BaseChatRecordItem<*>) return false
        return other.recordBean == recordBean
    }
    
    override fun bind(viewBinding: V, position: Int) {
        // 获取rootLayout和消息容器
        val rootLayoutId = when(viewBinding) {
            is LayoutChatMessageLeftTextBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftImageBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftVideoBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftVoiceBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftFileBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftCardCommonBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftCardBigdataBinding -> viewBinding.rootLayout
            is LayoutChatMessageLeftCardOpBinding -> viewBinding.rootLayout
            else -> null
        }

        // The text layout supplies its reply view here instead of a messageContainer, so that view
        // is what the subclass receives and what gets the click handler.
        val messageContainerView: ViewGroup? = when(viewBinding) {
            is LayoutChatMessageLeftTextBinding -> viewBinding.replyMessageView
            is LayoutChatMessageLeftImageBinding -> viewBinding.messageContainer
            is LayoutChatMessageLeftVideoBinding -> viewBinding.messageContainer
            is LayoutChatMessageLeftVoiceBinding -> viewBinding.messageContainer
            is LayoutChatMessageLeftFileBinding -> viewBinding.messageContainer
            is LayoutChatMessageLeftCardCommonBinding -> viewBinding.messageContainer
            is LayoutChatMessageLeftCardBigdataBinding -> viewBinding.messageContainer
            is LayoutChatMessageLeftCardOpBinding -> viewBinding.messageContainer
            else -> null
        }

        // These lookups must list the same bindings as the two above, or a layout will lose its
        // avatar or name while still getting padding.
        val avatarView: ShapeableImageView? = when (viewBinding) {
            is LayoutChatMessageLeftTextBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftImageBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftVoiceBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftVideoBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftFileBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftCardCommonBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftCardBigdataBinding -> viewBinding.otherUserAvatar
            is LayoutChatMessageLeftCardOpBinding -> viewBinding.otherUserAvatar
            else -> null
        }

        val usernameView: TextView? = when (viewBinding) {
            is LayoutChatMessageLeftTextBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftImageBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftVoiceBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftVideoBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftFileBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftCardCommonBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftCardBigdataBinding -> viewBinding.otherUsername
            is LayoutChatMessageLeftCardOpBinding -> viewBinding.otherUsername
            else -> null
        }

        // 为rootLayout设置内边距
        rootLayoutId?.apply {
            // Sets 12dp top and bottom padding converted with the application context; horizontal
            // padding is forced to zero.
            setPadding(
                0,
                12.dpToPx(BaseApp.appContext()).toInt(),
                0,
                12.dpToPx(BaseApp.appContext()).toInt(),
            )
        }

        // 由子类实现具体内容的绑定 - 传递消息容器给子类
        bindMessageContent(viewBinding, recordBean, position, messageContainerView)

        // 配置发送者信息
        avatarView?.setImageDrawable(null)
        // Views are cleared first so that a recycled row with a null fromAccount does not keep the
        // previous row's avatar or name.
        usernameView?.text = ""
        recordBean.fromAccount?.let { fromAccount ->
            val userInfo: UserInfo? = UserRepository.getUserInfo(fromAccount)

            // 设置头像
            avatarView?.let {
                // The avatar stored on the record wins; the cached user profile is only the
                // fallback.
                it.loadImage(recordBean.fromPersonAvatar?: userInfo?.avatar, isCircle = true)
            }

            // 显示发送者名称和时间
            usernameView?.apply {
                makeVisible()
                val time = recordBean.sendTime.formatTimestamp("yyyy.MM.dd HH:mm")
                val nickname = recordBean.unitName
                // The unit is added in parentheses only when it is non-empty, giving for example
                // "Name (Unit)" followed by two spaces and the formatted time.
                val unitName = if (nickname.isNullOrEmpty()) "" else " (${recordBean.unitName})"
                val senderName = recordBean.fromPersonName?: userInfo?.name
                val senderText = "${senderName}${unitName}  $time"
                text = senderText
                // Middle ellipsis keeps both the start of the name and the trailing time visible
                // when the text overflows the fixed width set below.
                ellipsize = TextUtils.TruncateAt.MIDDLE
                layoutParams?.apply {
                    width = 280.dpToPx(BaseApp.appContext()).toInt()
                    // Assigning the params back is what makes the new 280dp width take effect.
                    layoutParams = this
                }
            }
        }

        // 设置点击事件
        messageContainerView?.setThrottledClickListenerSeconds {
            // The extension throttles repeated taps before delegating to the type-based routing.
            onMessageClick(it)
        }
    }
}
