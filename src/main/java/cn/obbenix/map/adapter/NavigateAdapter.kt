/*
 * Binds each NavigateBean in the map selection list to one row by showing its text in that row's
 * text view.
 */
package cn.obbenix.map.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.map.R
import cn.obbenix.map.databinding.MapItemSelectBinding
import cn.obbenix.map.pojo.NavigateBean

class NavigateAdapter : BaseListAdapter<NavigateBean, BaseViewHolder>(R.layout.map_item_select) {
    override fun convert(holder: BaseViewHolder, item: NavigateBean?, position: Int) {
        holder.getBinding<MapItemSelectBinding> {
            // A null item sets the row's text to null.
            selectText.let { textView ->
                textView.text = item?.text
            }
        }
    }
}
