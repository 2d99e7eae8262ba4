/*
 * A grid cell for one attached image, with a delete icon. Binding loads url with a 4 dp corner
 * radius and passes the same default drawable for both fallback arguments. It then wires two click
 * handlers. The delete icon hands url to the owner's onDelete callback, and tapping the cell
 * routes to the shared image preview screen with the whole pics list and this cell's position. The
 * item keeps no mutable state of its own.
 */
package bookkeeping.items

import com.xwray.groupie.databinding.BindableItem
import android.view.View
import androidx.core.content.ContextCompat
import app.ext.dpToPx
import app.ext.loadImage
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemTallyExtraImgBinding
import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator
import json.JsonHolder

class TallyExtraImgItem(
    val url: String, val pics: List<String>, val onDelete: (picUrl: String) -> Unit
) : BindableItem<ItemTallyExtraImgBinding>() {

    companion object {
        /**
         * Fills the preview route arguments. "current" is the adapter position given to bind.
         * "images" is pics serialized to a JSON array through Moshi's raw List adapter in lenient
         * mode. "isReserve" is always false. For example, two URLs at position 1 give current=1
         * and a two-element JSON array string.
         */
        fun putPreviewArgs(
            position: Int,
            that: TallyExtraImgItem,
            params: Navigator
        ) {
            params.withInt("current", position)
            params.withString(
                "images", JsonHolder.moshi.adapter(List::class.java).lenient()
                    .toJson(that.pics)
            )
            params.withBoolean("isReserve", false)
        }

        fun onImageClick(
            binding: ItemTallyExtraImgBinding,
            position: Int,
            that: TallyExtraImgItem,
            it: View
        ) {
            RouteNavigator.getInstance()
                .navigate("/resources/ImagePreviewActivity",
                    binding.root.context) {
                    putPreviewArgs(position, that, it)
                }
        }

        /**
         * The View argument is unused, and deletion is reported by url only. Removing the entry
         * from the list is left to the callback's owner.
         */
        fun onDeleteClick(that: TallyExtraImgItem, it: View) {
            that.onDelete(that.url)
        }
    }

    override fun bind(binding: ItemTallyExtraImgBinding, position: Int) {
        // Resolved on each bind from the shared resources module.
        val imageDefault = ContextCompat.getDrawable(binding.root.context, cn.obbenix.resources.R.drawable.img_default)
        binding.imageView.loadImage(
            url,
            imageDefault,
            imageDefault,
            radius = 4.dpToPx(BaseApp.getContext()).toInt()
        )

        binding.deleteIv.setThrottledClickListenerSeconds {
            onDeleteClick(this, it)
        }

        // The listener captures the position from this bind and uses it as the preview's starting
        // index.
        binding.root.setThrottledClickListenerSeconds {
            onImageClick(binding, position, this, it)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_tally_extra_img
    }
}
