package cn.obbenix.camerax.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * PhotoPagerActivity's page change: the pages beside the current one shrink and fade as they
 * slide out.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1 - abs(position))
        val margin = page.height * (1 - scale) / 2
        page.translationX = if (position < 0) page.width * (1 - scale) / 2 - margin / 2 else -page.width * (1 - scale) / 2 + margin / 2
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
