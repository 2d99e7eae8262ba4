/*
 * Shows a centered dialog that asks the user to confirm forwarding a message to one contact, with
 * an optional comment. bindSession fills the avatar and title from UserRepository for P2P sessions
 * or from TeamRepository for team sessions. Send passes the trimmed comment to the confirm
 * callback and dismisses; cancel only dismisses. show sets a fixed width in dp before delegating
 * to the base dialog.
 */
package cn.obbenix.nim.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import cn.obbenix.base.BaseApp
import cn.obbenix.app.webview.dialogs.base.BaseDialog
import cn.obbenix.nim.databinding.NimDialogMessageForwardConfirmBinding
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.loadCircleImage
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository

/**
 * 聊天消息转发确认弹窗
 */
class MessageForwardConfirmDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated in a property initializer, so the view tree exists before the init block sets it as
     * content and wires its buttons.
     */
    private val binding = NimDialogMessageForwardConfirmBinding.inflate(LayoutInflater.from(this.context))

    private var onConfirm: ((comment: String) -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.cancelBtn.setThrottledClickListener {
            dismiss()
        }
        binding.sendBtn.setThrottledClickListener {
            // Trimmed, so blank input reaches the callback as an empty string.
            val comment = binding.inputEditText.text?.trim()?.toString() ?: ""
            onConfirm?.invoke(comment)
            dismiss()
        }
    }

    private fun setDialogSize(width: Int, height: Int) {
        // If the window is null, both assignments are skipped and the size is left unchanged.
        with(window?.attributes) {
            this?.width = width
            this?.height = height
        }
    }

    fun bindSession(contact: Contact) {
        // Other session types leave the avatar and title untouched, while nameText is set for
        // every contact.
        when (contact.sessionType) {
            SessionTypeEnum.P2P -> {
                val info = UserRepository.getUserInfo(contact.id)
                binding.avatar.loadCircleImage(info?.avatar, true)
                binding.titleText.text = info?.name
            }
            SessionTypeEnum.Team -> {
                val team = TeamRepository.queryTeam(contact.id)
                binding.avatar.loadCircleImage(team?.icon, true)
                binding.titleText.text = team?.name
            }
            else -> {}
        }
        binding.nameText.text = contact.content
    }

    fun setOnConfirmListener(block: (comment: String) -> Unit) {
        onConfirm = block
    }

    override fun show() {
        // Applied on each show, before super.show(), so the window opens 330 dp wide with its
        // height following the content.
        setDialogSize(330.dpToPx(BaseApp.context).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        super.show()
    }

}
