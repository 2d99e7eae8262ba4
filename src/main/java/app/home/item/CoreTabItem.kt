/*
 * Tab chip in the core-data tab row, where the selected tab gets the bg_ffffff_r2 background and
 * the others none. A throttled tap passes the tab's code to the caller's clickItem callback.
 */
package app.home.item

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.home.databinding.ItemCoreDataTabBinding
import cn.obbenix.home.pojo.SelectCoreTabBean
import cn.obbenix.resources.R

class CoreTabItem(
    val tab: SelectCoreTabBean,
    val clickItem: (String) -> Unit,
) : BindableItem<ItemCoreDataTabBinding>() {
    override fun getLayout(): Int =
        cn.obbenix.home.R.layout.item_core_data_tab

    override fun bind(binding: ItemCoreDataTabBinding, position: Int) {
        with(binding) {
            if (tab.isSelect) {
                content.setBackgroundResource(R.drawable.bg_ffffff_r2)
            } else {
                content.background = null
            }
            content.text = tab.title
            content.setThrottledClickListenerSeconds {
                clickItem(tab.code)
            }
        }
    }

    /**
     * Identity includes the selection flag, so toggling selection makes the diff treat the tab as
     * a different item rather than as a content change.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CoreTabItem &&
                other.tab.isSelect == tab.isSelect &&
                other.tab.code == tab.code &&
                other.tab.title == tab.title
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is CoreTabItem && other.tab == tab
    }
}
