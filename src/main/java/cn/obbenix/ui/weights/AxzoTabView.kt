/*
 * Shows one tab item with a label, a sized icon and a badge. It is set up from XML attributes and
 * later switched between selected and unselected and given badge counts. Icons load through a
 * GIF-capable Coil loader into DrawableTarget, which reads this view's selected flag and resource
 * ids to decide what to show. setSelectedState reloads the icon only when the flag changes.
 * setBadge shows a number or a dot only for a non-zero count.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.setVisibleOrInvisible
import app.ui.BadgeType
import app.ui.dpToPx
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.LayoutAxzoTabViewBinding
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.request.repeatCount
import coil.target.Target

class AxzoTabView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val inflater = LayoutInflater.from(context)
    private val binding = LayoutAxzoTabViewBinding.inflate(inflater, this, true)

    private var iconRes = -1
    private var gifRes = -1

    private var badgeCount = 0
    private var badgeTypeName = "NORMAL"

    /**
     * Declared before init so that its lazy delegate exists when init calls loadTabIcon. The
     * loader itself is built on the first load.
     */
    private val gifImageLoader by lazy { buildGifImageLoader(context) }

    private var iconWidth = 0f
    private var iconHeight = 0f
    private var selected = false

    class DrawableTarget(
        private val imageView: ImageView,
        private val tabView: AxzoTabView
    ) : Target {
        override fun onSuccess(result: Drawable) {
            // An animated result is shown, but it is started only while the tab is selected.
            if (result is Animatable) {
                imageView.setImageDrawable(result)
                if (tabView.selected) {
                    result.start()
                }
            } else {
                // A static result is not used; a resource is set directly instead. That is gifRes
                // when selected, iconRes when unselected, or gifRes whenever no iconRes was given.
                if (tabView.iconRes != -1) {
                    val res: Int = if (tabView.selected) {
                        tabView.gifRes
                    } else {
                        tabView.iconRes
                    }
                    imageView.setImageResource(res)
                } else {
                    imageView.setImageResource(tabView.gifRes)
                }
            }
        }

        override fun onStart(placeholder: Drawable?) {

        }

        override fun onError(error: Drawable?) {

        }
    }

    companion object {
        private fun buildGifImageLoader(context: Context): ImageLoader {
            val supportGifLoader = ImageLoader.Builder(context)
            val compBuilder = ComponentRegistry.Builder().apply {
                add(GifDecoder.Factory())
            }
            return supportGifLoader.components(compBuilder.build()).build()
        }
    }

    init {
        iconRes = -1
        gifRes = -1
        badgeTypeName = "NORMAL"
        iconWidth = 25.dpToPx()
        iconHeight = 25.dpToPx()
        context.obtainStyledAttributes(attrs, R.styleable.AxzoTabView).apply {
            val text = getString(R.styleable.AxzoTabView_tab_text)
            iconRes = getResourceId(R.styleable.AxzoTabView_tab_icon_res, -1)
            gifRes = getResourceId(R.styleable.AxzoTabView_tab_gif_res, -1)
            selected = getBoolean(R.styleable.AxzoTabView_tab_selected, false)
            val badgeType = getInt(R.styleable.AxzoTabView_badge_type, 0)
            iconWidth = getDimension(R.styleable.AxzoTabView_tab_icon_width, 25.dpToPx())
            iconHeight = getDimension(R.styleable.AxzoTabView_tab_icon_height, 25.dpToPx())
            // Attribute value 1 maps to NUM and 2 to DOT. Any other value, including the default
            // 0, maps to NORMAL.
            badgeTypeName = when (badgeType) {
                1 -> BadgeType.NUM.name
                2 -> BadgeType.DOT.name
                else -> "NORMAL"
            }
            recycle()
            binding.countText.text = text

            // The icon takes the attribute size in whole pixels, 25 dp square by default. The
            // params are assigned back so that the new size takes effect.
            binding.iconImage.layoutParams.apply {
                height = iconHeight.toInt()
                width = iconWidth.toInt()
            }.also {
                binding.iconImage.layoutParams = it
            }
            loadTabIcon(binding.iconImage)
        }
    }

    /**
     * Counts below 100 print as they are, so 5 gives "5", while 100 and above give "99+".
     */
    private fun formatBadgeCount(count: Int) = if (count < 100) "$count" else "99+"

    private fun shouldShowBadge(): Boolean {
        val isBadgeType = badgeTypeName == BadgeType.NUM.name ||
                badgeTypeName == BadgeType.DOT.name
        return isBadgeType && badgeCount != 0
    }

    private fun loadTabIcon(imageView: ImageView) {
        // Without a GIF resource nothing is loaded, so the icon stays as the layout defines it.
        if (gifRes == -1) return
        val request = ImageRequest.Builder(imageView.context)
            .data(gifRes)
            .target(
                DrawableTarget(imageView, this)
            ).repeatCount(0).build()
        gifImageLoader.enqueue(request)
    }

    fun setSelectedState(tabSelected: Boolean) {
        if (selected == tabSelected) return
        selected = tabSelected
        loadTabIcon(binding.iconImage)
    }

    fun setBadge(badgeType: BadgeType, badgeCount: Int) {
        // Nothing changes if both the type and the count match the stored values.
        if (badgeType.name == badgeTypeName && badgeCount == this.badgeCount) return
        binding.subtitleText.text = formatBadgeCount(badgeCount)
        // NUM with a non-zero count shows the number text, and DOT with a non-zero count shows the
        // other text view. Any other case leaves both invisible.
        binding.subtitleText.setVisibleOrInvisible(
            badgeType == BadgeType.NUM && badgeCount != 0
        )
        binding.titleText.setVisibleOrInvisible(
            badgeType == BadgeType.DOT && badgeCount != 0
        )
        this.badgeCount = badgeCount
        this.badgeTypeName = badgeType.name
    }
}
