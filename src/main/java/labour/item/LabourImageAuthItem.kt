/*
 * Shows one chosen picture as a list row with rounded corners, sized from the screen width, and a
 * throttled delete icon that posts the picture's path on the event bus.
 */
package labour.item

import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import com.xwray.groupie.databinding.BindableItem
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ItemLabourImageAuthBinding
import cn.obbenix.labour.models.LabourTypeAuthViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
class LabourImageAuthItem(
    val picturePath: String,
    val viewModel: LabourTypeAuthViewModel
) : BindableItem<ItemLabourImageAuthBinding>() {

    override fun getLayout(): Int = R.layout.item_labour_image_auth

    override fun bind(viewBinding: ItemLabourImageAuthBinding, position: Int) {
        viewBinding.imageView.loadImageWithRadius(picturePath, roundRadius = 8.dpToPx(BaseApp.getContext()).toInt())
        // The height follows the screen width minus 56dp. For example, if 56.dpToPx gives 168 on a
        // 1080-pixel-wide screen, hp is 912 and the height becomes (912 * 0.473).toInt() = 431.
        val hp = viewBinding.root.context.resources.displayMetrics.widthPixels - 56.dpToPx(BaseApp.getContext()).toInt()
        viewBinding.imageView.layoutParams = viewBinding.imageView.layoutParams.apply {
            height = (hp * 0.473).toInt()
        }
        viewBinding.imageDelete.setThrottledClickListenerSeconds {
            // The path itself is the payload, so any subscriber to "deletePicture" can tell which
            // picture to remove.
            LiveEventBus.get<String>("deletePicture").post(picturePath)
        }
    }
}
