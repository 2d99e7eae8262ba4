/*
 * A Groupie row for one nearby address from a MapResultBean. It shows the name, distance and full
 * address, marks the selected entry, and on a throttled tap runs the callback and then broadcasts
 * the chosen short name.
 */
package app.map.nearby

import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.map.R
import cn.obbenix.map.databinding.MapItemNearbyAddressBinding
import cn.obbenix.map_services.pojo.MapResultBean
import com.xwray.groupie.Item
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.databinding.BindableItem

class NearbyAddressItem(
    val item: MapResultBean,
    val callBack: () -> Unit
) : BindableItem<MapItemNearbyAddressBinding>() {
    override fun getLayout(): Int = R.layout.map_item_nearby_address

    /**
     * Rows count as the same item when their short names match; hasSameContentAs then compares
     * whole beans with equals to decide whether to rebind.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NearbyAddressItem
                && other.item.shortName == item.shortName
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is NearbyAddressItem
                && other.item == item
    }

    override fun bind(viewBinding: MapItemNearbyAddressBinding, position: Int) {
        viewBinding.apply {
            tvName.text = item.shortName
            tvAddress.text = "${item.distance}，${item.fullName}"
            root.setThrottledClickListenerSeconds { onItemClick(it) }
            // A null isSelect is treated as unselected.
            if (item.isSelect == true){
                ivSelect.visibility = View.VISIBLE
            }else{
                ivSelect.visibility = View.GONE
            }
        }
    }

    fun onItemClick(view: View) {
        callBack.invoke()
        // Posted after the callback on the selectAddressData channel, and it carries only the
        // short name.
        LiveEventBus.get<Any>("selectAddressData").post(item.shortName)
    }
}
