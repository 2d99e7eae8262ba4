/*
 * Renders one recent-conversation row with name, avatar, tag labels, summary, time, pin and mute
 * icons and unread badge, and wires tap and long-press. bind first clears state left by a recycled
 * view. It then fills the header through bindP2PInfo or bindTeamInfo, both of which set
 * currentSenderName. Only the team path returns the last sender's name, which buildSummaryText
 * uses as a summary prefix. The click and exposure reports send currentSenderName. The long-press
 * menu passes pin, mute and remove actions to the view model.
 */
package app.chat.card

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setSafeLongClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.nim.getMessageDigest
import app.nim.getRecentDigest
import app.nim.getRevokeText
import app.nim.isContactNotifiable
import app.ui.MenuItem
import app.ui.util2.formatRelativeDate
import app.ext.loadImage
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ItemUserLabBinding
import cn.obbenix.nim.databinding.LayoutItemRecentContactBinding
import cn.obbenix.nim.sdk.msg.pojo.RobotBean
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.viewmodel.RecentContactViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialogInContext
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.xwray.groupie.Item
import im.attachment.RobotCustomAttachment
import im.message.NimMessageRepository
import json.JsonHolder
import java.util.Date
import com.xwray.groupie.databinding.BindableItem

class RecentContactItem(val contact: RecentContact, val viewModel: RecentContactViewModel) :
    BindableItem<LayoutItemRecentContactBinding>() {
    override fun getLayout() = R.layout.layout_item_recent_contact

    /**
     * Display name of the peer or team, set during bind; it stays empty until a bind has run.
     */
    private var currentSenderName = ""

    override fun bind(binding: LayoutItemRecentContactBinding, position: Int) {
        // Views are reused across contacts, so tag labels from an earlier bind are removed and the
        // group is hidden before the new contact's data is filled in.
        binding.labGroup.removeAllViews()
        binding.labGroup.gone()
        // The name width is reset to 0 dp. The same params object is passed to bindP2PInfo, which
        // switches it to WRAP_CONTENT when the user has tags.
        val layoutParams = binding.tvName.layoutParams.also {
            it.width = 0.dpToPx(BaseApp.application()).toInt()
        }
        binding.tvName.layoutParams = layoutParams

        // 根据P2P和群聊执行不同的数据填充
        var lastMsgSender: String?
        when (contact.sessionType) {
            SessionTypeEnum.P2P -> {
                bindP2PInfo(binding, layoutParams)
                lastMsgSender = null
            }

            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                lastMsgSender = bindTeamInfo(binding)
            }
            else -> lastMsgSender = null
        }

        //获取会话内容摘要
        var summary = buildSummaryText(lastMsgSender)

        val isTop =
            NimMessageRepository.isStickTopSession(contact.contactId, contact.sessionType)
        binding.ivTop.visibility = if (isTop) View.VISIBLE else View.GONE

        val isNotifiable = contact.isContactNotifiable()
        // The mute icon shows when the contact is not notifiable. The unread branch below reads
        // this visibility, so it must be set first.
        binding.ivOffNotify.visibility = if (isNotifiable) View.GONE else View.VISIBLE

        // 配置未读
        if (contact.unreadCount > 0) {
            // Muted rows show ivUnRead instead of the number, and the count moves into the
            // summary. For example, 150 unread on a muted row gives "99+" and a summary that
            // starts with "[99+条]".
            val showNumber = binding.ivOffNotify.isGone
            binding.unReadCount.isVisible = showNumber
            binding.ivUnRead.isVisible = !showNumber

            val unReadStr =
                if (contact.unreadCount <= 99) contact.unreadCount.toString() else "99+"
            binding.unReadCount.text = unReadStr

            if (binding.ivOffNotify.isVisible) {
                summary = "[${unReadStr}条]" + summary
            }
        } else {
            binding.unReadCount.isGone = true
            binding.ivUnRead.isGone = true
        }

        binding.tvSummary.text = summary
        binding.tvTime.text = formatRelativeDate(Date(contact.time))

        // isTop and isNotifiable are captured when the row is bound, so the menu labels match the
        // state at the last bind.
        binding.chatLayout.setSafeLongClickListener {
            showChatMenu(binding, isTop, isNotifiable)
        }

        // The click opens the chat room first and then reports the event with the contact id and
        // currentSenderName.
        binding.root.setThrottledClickListenerSeconds {
            openChatRoom(binding)
            viewModel.reportEvent("IM_SESSION_CLICK", contact.contactId, currentSenderName)
        }
        viewModel.reportExposure(
            binding.chatLayout,
            "IM_SESSION_SHOW",
            contact.contactId,
            currentSenderName,
            position
        )
    }

    /**
     * The row counts as unchanged only when the RecentContact objects are equal by their own
     * equals.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is RecentContactItem && other.contact == contact
    }

    /**
     * Identity is the contact id alone, whatever the session type.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is RecentContactItem && other.contact.contactId == contact.contactId
    }

    private fun buildSummaryText(lastMsgSender: String?): String {
        var summary: String
        when (contact.msgType) {
            MsgTypeEnum.custom -> {
                // A null attachment and any attachment other than RobotCustomAttachment both give
                // the unsupported-version notice. A robot card with null content gives an empty
                // summary.
                summary = contact.attachment?.let {
                    when (val attachment = contact.attachment) {
                        is RobotCustomAttachment -> {
                            attachment.body.cardContent ?: ""
                        }
                        else -> "当前版本不支持，请升级APP后查看"
                    }
                } ?: "当前版本不支持，请升级APP后查看"
            }
            else -> {
                // The stored message is looked up by the contact's recent message id. If none is
                // found, or its local extension is null, the contact's own recent digest is used
                // instead.
                val msgLst =
                    NimMessageRepository.queryMessageListByUuid(contact.recentMessageId)
                if (msgLst.firstOrNull() != null && msgLst.first().localExtension != null) {
                    val msg = msgLst.first()
                    // A true "revoke" flag in the local extension returns the revoke text at once,
                    // with no sender prefix.
                    val retStr = if (!msg.localExtension.isNullOrEmpty() && msg.localExtension?.containsKey(
                            "revoke"
                        ) == true &&
                        msg.localExtension["revoke"] as? Boolean == true
                    ) {
                        summary = msg.getRevokeText(1).first
                        return summary
                    } else {
                        msg.getMessageDigest()
                    }
                    // The prefix is added only when both the digest and the sender are non-empty.
                    // Sender "A" with digest "hi" gives "A：hi"; a null sender gives "hi".
                    summary = if (retStr.isNotEmpty() && !lastMsgSender.isNullOrEmpty()) "${lastMsgSender}：$retStr" else retStr
                } else {
                    val retStr = contact.getRecentDigest()
                    summary = if (retStr.isNotEmpty() && !lastMsgSender.isNullOrEmpty()) "${lastMsgSender}：$retStr" else retStr
                }
            }
        }
        return summary
    }

    /**
     * Tag labels come from the user's extension JSON, parsed leniently as RobotBean. Each tag map
     * supplies tagName, color and borderColor.
     */
    private fun bindP2PInfo(binding: LayoutItemRecentContactBinding, layoutParams: ViewGroup.LayoutParams) {
        var headUrl: String? = null
        var headName = ""
        val userInfo = UserRepository.getUserInfo(contact.contactId)
        val extension = userInfo?.extension

        try {
            val robotBean = extension?.let {
                JsonHolder.moshi.adapter(RobotBean::class.java).lenient().fromJson(it)
            }
            val list = robotBean?.robotTagList
            if (!list.isNullOrEmpty()) {
                // With tags present, the name is capped at 120 dp and wraps its content instead of
                // using the 0 width set in bind.
                binding.tvName.maxWidth = 120.dpToPx(BaseApp.application()).toInt()
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.labGroup.makeVisible()
                for (map in list) {
                    val labBind = ItemUserLabBinding.inflate(LayoutInflater.from(binding.labGroup.context))
                    labBind.labText.text = map["tagName"].toString()
                    // Color.parseColor throws on an unparseable string. The catch below swallows
                    // it, so the name and avatar are still bound.
                    labBind.labText.setTextColor(Color.parseColor(map["color"].toString()))
                    labBind.labText.borderColor = Color.parseColor(map["borderColor"].toString())
                    binding.labGroup.addView(labBind.root)
                }
            }
            binding.tvName.layoutParams = layoutParams
        }
        catch (_: Exception) {
        }

        // An unknown user gets an empty name and a null avatar URL.
        userInfo?.let {
            headUrl = it.avatar
            headName = it.name ?: ""
        }
        currentSenderName = headName
        binding.tvName.text = headName
        binding.avatar.loadImage(headUrl, isCircle = true)
    }

    /**
     * Sets the team's icon and name. It returns the display name of the account that sent the last
     * message, or null when there is no such account or its user info is missing.
     */
    private fun bindTeamInfo(binding: LayoutItemRecentContactBinding): String? {
        var lastMsgSender: String? = null
        val team = TeamRepository.queryTeam(contact.contactId)
        var headUrl: String? = null
        var headName = ""
        team?.let {
            headUrl = it.icon
            headName = it.name ?: ""
        }
        currentSenderName = headName
        binding.tvName.text = headName
        binding.avatar.loadImage(headUrl, isCircle = true)
        if (contact.fromAccount != null) {
            val userInfo = UserRepository.getUserInfo(contact.fromAccount)
            lastMsgSender = userInfo?.name
        }
        return lastMsgSender
    }

    /**
     * Only P2P and Team sessions navigate, passing the contact id, the session type's numeric
     * value and the unread count. Super teams and all other types get the unsupported-version
     * toast.
     */
    private fun openChatRoom(binding: LayoutItemRecentContactBinding) {
        when (contact.sessionType) {
            SessionTypeEnum.P2P, SessionTypeEnum.Team -> {
                RouteNavigator.getInstance().navigate("/nim/ChatRoomActivity", binding.root.context) {
                    it.withString("sessionId", contact.contactId)
                    it.withInt("sessionType", contact.sessionType.value)
                    it.withInt("unreadCount", contact.unreadCount)
                }
            }
            else -> showAppToast("当前版本不支持，请升级APP后查看")
        }
    }


    /**
     * Builds a three-entry menu whose indexes map to the pin toggle, the mute toggle and remove.
     * It always returns true.
     */
    private fun showChatMenu(
        binding: LayoutItemRecentContactBinding,
        isTop: Boolean,
        isNeedMsgNotify: Boolean
    ): Boolean {
        val topText = if (isTop) "取消置顶" else "置顶"
        // A notifiable contact is offered muting and a muted one is offered unmuting; index 1
        // passes the flipped value to setMessageNotify.
        val topNotText = if (isNeedMsgNotify) "消息免打扰" else "取消免打扰"
        val items = listOf(
            MenuItem(topText),
            MenuItem(topNotText),
            MenuItem("移除")
        )
        binding.chatLayout.showMenu(items) { index ->
            when (index) {
                0 -> {
                    if (isTop) viewModel.cancelStickTop(contact) else viewModel.stickTop(contact)
                }
                1 -> {
                    viewModel.setMessageNotify(contact, !isNeedMsgNotify)
                }
                2 -> {
                    // Removal happens only from the positive button of a dialog that back press or
                    // an outside touch cannot dismiss.
                    binding.root.context.showCommDialogInContext {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        title("温馨提示")
                        content("是否移除该对话")
                        positiveButton("移除") {
                            viewModel.removeContact(contact)
                        }
                    }
                }
            }
        }
        return true
    }
}
