/*
 * A list tile that calls the optional add callback when tapped, through the throttled click
 * listener.
 */
package cn.obbenix.ui.items

import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ItemPictureAddBinding
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds

class PictureAddItem(private val addCallBack: (() -> Unit)?) : BindableItem<ItemPictureAddBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_picture_add
    }

    override fun bind(viewBinding: ItemPictureAddBinding, position: Int) {
        viewBinding.root.setThrottledClickListenerSeconds {
            // With a null callback the tap does nothing.
            addCallBack?.invoke()
        }
    }

}
