/*
 * Renders address results as list rows and marks one of them as selected. convert takes each row's
 * binding and hands it to bindItemView, which fills the short name, full name and distance. It
 * then shows the check icon and green text only when the row's position equals selectedPosition.
 */
package cn.obbenix.map.ui

import android.content.Context
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.map.R
import cn.obbenix.map.databinding.MapItemAddressBinding
import cn.obbenix.map_services.pojo.MapResultBean
import app.ext.getColorFromRes
import app.ext.invisible
import app.ext.makeVisible

class AddressAdapter : BaseListAdapter<MapResultBean, BaseViewHolder>(R.layout.map_item_address) {
    /**
     * Starts at -1, which matches no row, so nothing is highlighted until a caller sets it; as a
     * plain field, changing it does not redraw any row by itself.
     */
    var selectedPosition = -1

    companion object {
        /**
         * A null bean sets all three texts to null, so a recycled row never keeps stale text. The
         * colour branch then runs either way, so every row's colours are reset on each bind.
         */
        fun bindItemView(bean: MapResultBean?, adapter: AddressAdapter, position: Int, context: Context, binding: MapItemAddressBinding) {
            binding.tvName.text = bean?.shortName
            binding.tvAddress.text = bean?.fullName
            binding.tvDistance.text = bean?.distance
            if (adapter.selectedPosition == position) {
                binding.ivSelected.makeVisible()
                binding.tvName.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
                binding.tvAddress.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
            } else {
                binding.ivSelected.invisible()
                binding.tvName.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
                binding.tvAddress.setTextColor(context.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MapResultBean?, position: Int) {
        val context = holder.itemView.context
        holder.getBinding<MapItemAddressBinding> {
            bindItemView(item, this@AddressAdapter, position, context, this)
        }
    }
}
