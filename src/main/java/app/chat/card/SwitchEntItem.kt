/*
 * A Groupie list row that shows one GroupStatBean's logo and name and reports taps through
 * onClick. Groupie matches rows by nodeId in isSameAs and rebinds them when hasSameContentAs finds
 * the beans unequal.
 */
package app.chat.card

import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import app.ui.util2.loadImage
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimItemSwitchEntBinding
import cn.obbenix.nim.pojo.GroupStatBean
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

internal class SwitchEntItem(
    private val item: GroupStatBean,
    private val onClick: (GroupStatBean) -> Unit
): BindableItem<NimItemSwitchEntBinding>() {

    override fun bind(viewBinding: NimItemSwitchEntBinding, position: Int) {
        with(viewBinding) {
            // The corner radius is 4dp converted to pixels with the app context, for example 12px
            // at density 3.
            ivIcon.loadImage(item.ouLogoUrl, radius = 4.dpToPx(BaseApp.getContext()).toInt())
            nameText.text = item.ouName
            // Taps go through a throttled listener, so rapid repeat taps do not each invoke
            // onClick.
            root.setThrottledClickListenerSeconds {
                onClick.invoke(item)
            }
        }
    }

    override fun getLayout(): Int = R.layout.nim_item_switch_ent

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality relies on GroupStatBean's equals.
        return other is SwitchEntItem && other.item == item
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Row identity is the nodeId alone, so a bean with a changed name but the same nodeId is
        // treated as the same row.
        return other is SwitchEntItem && other.item.nodeId == item.nodeId
    }
}
