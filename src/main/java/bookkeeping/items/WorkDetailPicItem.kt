/*
 * A thumbnail cell in a detail-screen image gallery. Binding loads picUrl with a 4 dp corner
 * radius. It also makes the whole cell a click target that routes to the shared image preview
 * screen, passing the full pics list and the cell's adapter position. Items count as the same when
 * their picUrl matches; content comparison also checks pics.
 */
package bookkeeping.items

import com.xwray.groupie.databinding.BindableItem
import android.view.View
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseApp
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ItemWorkDetailPicBinding
import cn.obbenix.services.RouteNavigator
import com.therouter.router.Navigator
import com.xwray.groupie.Item
import json.JsonHolder

class WorkDetailPicItem(val picUrl: String, val pics: List<String>) :
    BindableItem<ItemWorkDetailPicBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_work_detail_pic
    }

    override fun bind(viewBinding: ItemWorkDetailPicBinding, position: Int) {
        viewBinding.picImage.loadImageWithRadius(picUrl, roundRadius = 4.dpToPx(BaseApp.getContext()).toInt())
        // The listener captures the position from this bind and uses it as the preview's starting
        // index.
        viewBinding.root.setThrottledClickListenerSeconds {
            onPicClick(viewBinding, position, this, it)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Two cells with the same URL in one list count as the same item to the differ.
        return other is WorkDetailPicItem && other.picUrl == picUrl
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content counts as equal only when both the URL and pics match, so a change to pics
        // rebinds.
        return other is WorkDetailPicItem && other.picUrl == picUrl && other.pics == pics
    }

    companion object {
        fun onPicClick(
            viewBinding: ItemWorkDetailPicBinding,
            position: Int,
            that: WorkDetailPicItem,
            it: View
        ) {
            RouteNavigator.getInstance()
                .navigate("/resources/ImagePreviewActivity",
                    viewBinding.root.context) {
                    putPreviewArgs(position, that, it)
                }
        }

        /**
         * Builds the same arguments as the tally image preview: current index, pics as a lenient
         * Moshi JSON array, and isReserve false. For example, tapping position 2 of three pics
         * opens the preview at index 2.
         */
        fun putPreviewArgs(
            position: Int,
            that: WorkDetailPicItem,
            params: Navigator
        ) {
            params.withInt("current", position)
            params.withString(
                "images", JsonHolder.moshi.adapter(List::class.java).lenient()
                    .toJson(that.pics)
            )
            params.withBoolean("isReserve", false)
        }
    }
}
