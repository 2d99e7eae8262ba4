/*
 * Animates the content card beside a DrawerLayout drawer. Each slide step moves the card by the
 * open fraction of the menu's measured width, shrinks its height toward 90% and grows its corner
 * radius. Closing resets all three values, and opening posts the fully open values to the card.
 */
package cn.obbenix.home.ui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.home.databinding.HomeActivityMMainBinding
import app.ext.dpToPx
/**
 * 抽屉卡片拉伸的侧边动画
 */
class DrawerCardListener(
    private val binding: HomeActivityMMainBinding
) : DrawerLayout.DrawerListener {

    /**
     * Base radius in whole pixels. With radiusRange, the radius reaches 10dp + 17dp = 27dp at a
     * full slide, the same value that applyOpenedCardStyle sets.
     */
    private val startRadius = 10.dpToPx(BaseApp.getContext()).toInt()

    private val radiusRange = 17.dpToPx(BaseApp.getContext()).toInt()

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        binding.cardContent.translationX = binding.menuLayout.measuredWidth * slideOffset

        // An offset of 0 gives a scale of 1.0, 0.5 gives 0.95, and 1 gives 0.9.
        binding.cardContent.scaleY = 0.9f + (1.0 * (1 - slideOffset) * 0.1).toFloat()

        // At offset 0 the card has square corners instead of the 10dp base radius.
        val radius = if (slideOffset <= 0f) 0 else startRadius
        binding.cardContent.radius = radius + (slideOffset * radiusRange)
    }

    override fun onDrawerClosed(drawerView: View) {
        binding.cardContent.translationX = 0f
        binding.cardContent.scaleY = 1f
        binding.cardContent.radius = 0f
    }

    override fun onDrawerOpened(drawerView: View) {
        binding.cardContent.post {
            applyOpenedCardStyle()
        }
    }

    override fun onDrawerStateChanged(newState: Int) {}

    private fun applyOpenedCardStyle() {
        binding.cardContent.translationX = binding.menuLayout.measuredWidth.toFloat()
        binding.cardContent.scaleY = 0.9f
        // 27dp, falling back to a density of 1 when no display metrics are available
        val density = BaseApp.getContext().resources?.displayMetrics?.density ?: 1.0f
        binding.cardContent.radius = 27 * density
    }
}
