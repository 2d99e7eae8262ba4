/*
 * A single tappable row that asks for confirmation before clearing the chat history through the
 * shared view model.
 */
package card.item

import app.ext.setSafeClickListener
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemClearChatHistoryBinding
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import cn.obbenix.ui.dialogs.showCommDialog
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item

class ClearHistoryItem(private val viewModel: ChatSettingViewModel) :
    BindableItem<NimItemClearChatHistoryBinding>() {

    override fun bind(viewBinding: NimItemClearChatHistoryBinding, position: Int) {
        // The tap opens a dialog where only the confirm button calls clearChatHistory; the cancel
        // button just dismisses it.
        viewBinding.root.setSafeClickListener {
            viewBinding.root.context.showCommDialog {
                title("温馨提示")
                content("确认清空聊天记录吗？")
                negativeButton("取消") {
                    dismiss()
                }
                positiveButton("清空"){
                    viewModel.clearChatHistory()
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.nim_item_clear_chat_history
    }

    /**
     * Both diff checks return true, so any two of these rows count as the same unchanged item and
     * the list does not rebind it.
     */
    override fun isSameAs(diffItem: Item<*>): Boolean {
        return true
    }

    override fun hasSameContentAs(diffItem: Item<*>): Boolean {
        return true
    }
}
