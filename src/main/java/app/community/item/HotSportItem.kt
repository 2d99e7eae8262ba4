/*
 * Binds a hot-spot entry to a tappable chip showing its name and tag text, a topic icon tinted
 * with the tag colour, and rounded backgrounds built from hex colour strings. Each colour has a
 * fallback when its string does not parse. A throttled click opens a topic page or a post detail,
 * depending on businessType. Diffing treats entries with the same businessId as the same row and
 * rebinds only when the bean is no longer equal.
 */
package app.community.item

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.ItemHotSportBinding
import cn.obbenix.community.pojo.HotSpotBean
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds

class HotSportItem(data: HotSpotBean) : BindableItem<ItemHotSportBinding>() {

    private val hotSpot: HotSpotBean = data

    override fun bind(viewBinding: ItemHotSportBinding, position: Int) {
        viewBinding.tvContent.text = hotSpot.businessName.toString()
        val drawable = ContextCompat.getDrawable(
            viewBinding.root.context,R.drawable.ic_community_subjectoftalkfill
        )?.apply {
            // Colour strings are stored without the leading "#". For example, tagColor "FF5500"
            // parses as "#FF5500", while a value that fails to parse leaves the icon untinted.
            parseColorOrNull("#${hotSpot.tagColor}")?.let { tintDrawable(it) }
        }
        viewBinding.ivTopic.setImageDrawable(drawable)
        // Corner radii are 8dp for the chip and 2dp for the tag, converted with the application's
        // density. The density falls back to 1 when metrics are unavailable.
        viewBinding.rootLayout.setBackgroundStyle(
            parseColorOrNull("#${hotSpot.backgroundColor}") ?: Color.TRANSPARENT,
            8 * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
        )
        viewBinding.tvLab.setBackgroundStyle(
            parseColorOrNull("#${hotSpot.tagColor}") ?: Color.TRANSPARENT,
            2 * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
        )
        viewBinding.tvLab.text = hotSpot.tagText.toString()
        viewBinding.root.setThrottledClickListenerSeconds {
            // Type 3 opens a topic by id and name, and type 4 opens a post by id. A missing id is
            // sent as 0, and any other type does nothing on tap.
            when (hotSpot.businessType) {
                3 ->
                    RouteNavigator.getInstance()
                        .navigate("/community/topicCommunity", viewBinding.root.context) {
                            it.withLong("topicId", hotSpot.businessId ?: 0L)
                            it.withString("topicName", hotSpot.businessName)
                        }

                4 -> {
                    RouteNavigator.getInstance().navigate("/community/detail", viewBinding.root.context) {
                        it.withLong("postId", hotSpot.businessId ?: 0L)
                    }
                }
            }
        }
    }

    /**
     * SRC_IN keeps the drawable's shape but fills its pixels with the given colour.
     */
    fun Drawable.tintDrawable(@ColorInt color: Int) {
        setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
    }

    private fun parseColorOrNull(value: String): Int? =
        try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }

    override fun onViewAttached(viewHolder: GroupieViewHolder<ItemHotSportBinding>) {
        super.onViewAttached(viewHolder)
        val layoutParams =
            viewHolder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
    }

    override fun getLayout(): Int {
        return R.layout.item_hot_sport
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is HotSportItem && other.hotSpot.businessId == this.hotSpot.businessId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HotSportItem && other.hotSpot == this.hotSpot
    }
}
