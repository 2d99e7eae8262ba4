/*
 * Binds each home data module to a card with its title, an optional help icon and a nested
 * three-column grid of the module's items. Tapping the title hands the bean to the constructor
 * callback. Each recycled view creates its nested DataAdapter once and reuses it on later binds,
 * passing it the module's itemList.
 */
package cn.obbenix.home.adapter

import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemMHomeDataBinding
import cn.obbenix.home.pojo.HomeDataBean
import cn.obbenix.ui.weights.GridSpaceItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.dpToPx
import v0.isVisible
import v0.setup
import v0.singleClick

class MHomeDataAdapter(val callBack: (HomeDataBean?) -> Unit)
    : BaseListAdapter<HomeDataBean, BaseViewHolder>(R.layout.item_m_home_data) {

    override fun convert(holder: BaseViewHolder, item: HomeDataBean?, position: Int) {
        holder.getBinding<ItemMHomeDataBinding> {
            this.titleTextView.text = item?.moduleName
            // A null item or null showTip hides the help icon.
            dataBoardHelpImageView.isVisible(item?.showTip ?: false)
            this.titleLayout.singleClick {
                // Items without a tip ignore the title click
                if (item == null || item.showTip) {
                    // When the item is null the callback still runs and receives null.
                    callBack.invoke(item)
                }
            }
            item?.let {
                // setup runs only on a view's first bind, so the layout manager and spacing are
                // set once per recycled view. The cast relies on itemRecycler only ever holding a
                // DataAdapter.
                val adapter = if (itemRecycler.adapter == null) {
                    DataAdapter().apply {
                        // Spacing is converted from dp to pixels with the application instance and
                        // truncated by toInt.
                        itemRecycler.setup(this, GridLayoutManager(holder.itemView.context, 3), GridSpaceItemDecoration(3, 0.dpToPx(BaseApp.getInstance()).toInt(), 4.dpToPx(BaseApp.getInstance()).toInt()))
                    }
                } else itemRecycler.adapter as DataAdapter
                // A null item skips this, so the grid keeps whatever list an earlier bind
                // submitted.
                adapter.submitList(it.itemList)
            }
        }
    }
}
