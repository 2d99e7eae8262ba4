/*
 * Shows each people-management entry as a card with a title, a value and a unit. Tapping the card
 * opens the entry's route through AppRouter.
 */
package cn.obbenix.home.adapter

import app.router.AppRouter
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.home.R
import cn.obbenix.home.databinding.ItemHomeCommonCardBrgBinding
import cn.obbenix.home.pojo.PeopleManagement
import v0.singleClick

class PeopleAdapter: BaseListAdapter<PeopleManagement, BaseViewHolder>(R.layout.item_home_common_card_brg) {
    override fun convert(holder: BaseViewHolder, item: PeopleManagement?, position: Int) {
        holder.getBinding<ItemHomeCommonCardBrgBinding> {
            // Null fields show as empty text rather than as "null".
            this.titleTextView.text = item?.title?.toString() ?: ""
            this.valueTextView.text = item?.value?.toString() ?: ""
            this.unitTextView.text = item?.unit?.toString() ?: ""
            this.root.singleClick {
                // A null item or null route passes an empty string to the router.
                AppRouter.get().navigateFromContext(root.context, item?.route ?: "")
            }

        }
    }
}
