/*
 * Renders one list row holding a nested list of chat-setting switches for a single session. On
 * each bind it reads the pinned and notification states from NimMessageRepository. It then hands
 * two SettingSwitchItem rows, sharing the same view model, to the nested adapter. Those label
 * strings are also the keys that SettingSwitchItem matches on, so both files must use identical
 * text.
 */
package card.item

import android.graphics.Color
import app.ext.setupRecyclerView
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemChatSettingBinding
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.ui.items.ScopedBindingItem
import cn.obbenix.ui.weights.SimpleItemDecoration
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import im.message.NimMessageRepository

class ChatSettingListItem(
    val sessionId: String,
    val sessionType: SessionTypeEnum,
    val viewModel: ChatSettingViewModel
) :
    ScopedBindingItem<NimItemChatSettingBinding>() {

    override fun getLayout(): Int {
        return R.layout.nim_item_chat_setting
    }

    override fun bind(viewBinding: NimItemChatSettingBinding, position: Int) {
        // The nested RecyclerView keeps its adapter across rebinds, so setup with the divider
        // decoration happens only the first time this view is bound; later binds just push new
        // rows.
        val adapter = if (viewBinding.recycler.adapter != null) {
            viewBinding.recycler.adapter as GroupieAdapter
        } else {
            val adapter = GroupieAdapter()
            viewBinding.recycler.setupRecyclerView(adapter,
                itemDecoration = SimpleItemDecoration(
                    Color.parseColor("#F1F1F4"),
                    1.dpToPx(BaseApp.appContext()).toInt(),
                    12.dpToPx(BaseApp.appContext()).toInt(),
                    12.dpToPx(BaseApp.appContext()).toInt(),
                )
            )
            adapter
        }
        val stickTop =
            NimMessageRepository.isStickTopSession(sessionId, sessionType)
        val notifyEnable =
            NimMessageRepository.isMessageNotifyEnabled(sessionId, sessionType)
        // The mute row shows the inverse of the notify flag: notifications enabled gives an
        // unchecked switch, and disabled gives a checked one.
        adapter.update(
            listOf(
                SettingSwitchItem("置顶聊天", stickTop, viewModel = viewModel),
                SettingSwitchItem("消息免打扰", !notifyEnable, viewModel = viewModel),
            )
        )
    }

    override fun isSameAs(diffItem: Item<*>): Boolean {
        if (diffItem is ChatSettingListItem) {
            return diffItem.sessionId == this.sessionId && diffItem.sessionType == this.sessionType
        }
        return false
    }

    override fun hasSameContentAs(diffItem: Item<*>): Boolean {
        return true
    }
}
