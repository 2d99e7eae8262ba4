/*
 * Shows one chat session's messages in a NimMessagesFragment built from the launch extras, and
 * titles the screen with cached team or user names. Effects from the view model are observed, and
 * a GoBack effect leaves the screen.
 */
package cn.obbenix.nim.ui

import android.os.Bundle

import androidx.activity.viewModels

import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.ActivityRobotChatRoomBinding
import cn.obbenix.nim.ui.fragments.NimMessagesFragment
import cn.obbenix.nim.viewmodel.NimMsgOperateViewModel

import cn.obbenix.services.flowex.observe

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import contract.NimMsgOperateEffect
import com.jeremyliao.liveeventbus.LiveEventBus
import team.TeamDataCache
import userinfo.UserInfoCache
import views.ViewUtils

/**
 * 机器人聊天页面
 */
class RobotChatRoomActivity : BaseDbActivity<ActivityRobotChatRoomBinding>() {

    override fun getLayout(): Int = R.layout.activity_robot_chat_room

    val account: String by lazy { getStringExtra("account", "") }
    /**
     * A missing extra is read as -1; any resulting type other than Team or P2P leaves the title
     * unset.
     */
    val sessionType by lazy { SessionTypeEnum.typeOfValue(getInt("sessionType", -1)) }
    val unreadCount: Int by lazy { getInt("unreadCount", 0) }
    val viewModel: NimMsgOperateViewModel by viewModels()

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling; the empty string posted next only signals
        // listeners to refresh unread counts.
        viewModel.clearUnreadCount(account, sessionType)
        LiveEventBus.get<String>("RefreshMainUnread").post("")
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handlerEffect)

        supportFragmentManager.beginTransaction().run {
            replace(R.id.frameContent, NimMessagesFragment.newInstance(account, sessionType.value, unreadCount))
            commit()
        }

        binding?.let {
            // 只有群聊和单聊才设置标题
            val titleText = when (sessionType) {
                SessionTypeEnum.Team -> TeamDataCache.getTeamById(account)?.name ?: ""
                SessionTypeEnum.P2P -> UserInfoCache.getUserInfo(account)?.name ?: ""
                else -> null
            }
            // A known session with no cached name still gets an empty title.
            if (titleText != null) {
                ViewUtils.setTitle(it.titleBar, titleText)
            }
        }
    }

    fun handlerEffect(effect: NimMsgOperateEffect) {
        when (effect) {
            is NimMsgOperateEffect.GoBack -> {
                // Calls the base handler directly, so this path skips the unread clearing and
                // refresh event above.
                super.onBackPressed()
            }
            else -> {}
        }
    }

}
