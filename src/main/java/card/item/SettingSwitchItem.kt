/*
 * Shows one labelled switch and maps its toggles to view-model calls, choosing the call by the
 * label text itself.
 */
package card.item

import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemSettingSubSwitchBinding
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item

class SettingSwitchItem(
    val key: String,
    val switchOn: Boolean,
    val viewModel: ChatSettingViewModel
) : BindableItem<NimItemSettingSubSwitchBinding>() {

    override fun bind(viewBinding: NimItemSettingSubSwitchBinding, position: Int) {
        viewBinding.nameText.text = key
        // Clearing the listener before setting isChecked keeps this programmatic change from
        // firing a listener left from an earlier bind and calling the view model.
        viewBinding.switchButton.setOnCheckedChangeListener(null)
        viewBinding.switchButton.isChecked = switchOn
        // The new listener routes by label, and any other label does nothing. For the mute label,
        // checking the switch calls setMessageNotify(false) and unchecking it calls
        // setMessageNotify(true).
        viewBinding.switchButton.setOnCheckedChangeListener { view, isChecked ->
            when (key) {
                "置顶聊天" ->
                    if (isChecked) viewModel.stickTop() else viewModel.cancelStickTop()

                "消息免打扰" ->
                    viewModel.setMessageNotify(!isChecked)

            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.nim_item_setting_sub_switch
    }

    override fun isSameAs(diffItem: Item<*>): Boolean {
        if (diffItem is SettingSwitchItem) {
            return key == diffItem.key && switchOn == diffItem.switchOn
        }
        return false
    }

    override fun hasSameContentAs(diffItem: Item<*>): Boolean {
        return true
    }
}
