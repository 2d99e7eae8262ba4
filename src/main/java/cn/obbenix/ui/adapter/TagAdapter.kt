/*
 * Shows a list of strings as tags: for each row, convert takes that row's ResourcesItemTagBinding
 * and puts the item, which may be null, into tagText.
 */
package cn.obbenix.ui.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesItemTagBinding

class TagAdapter : BaseListAdapter<String, BaseViewHolder>(R.layout.resources_item_tag) {

    override fun convert(holder: BaseViewHolder, item: String?, position: Int) {
        holder.getBinding<ResourcesItemTagBinding> {

            tagText.text = item
        }
    }
}
