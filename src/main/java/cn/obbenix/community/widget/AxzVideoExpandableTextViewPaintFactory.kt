/*
 * Builds a new anti-aliased white Paint whose text size is 17 scaled pixels.
 */
package cn.obbenix.community.widget

import android.graphics.Color
import android.graphics.Paint

import cn.obbenix.base.BaseApp

object AxzVideoExpandableTextViewPaintFactory : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Falls back to density 1 when resources or metrics are null; a scaledDensity of 3.0
            // gives 51 pixels.
            this.textSize = 17f * (BaseApp.getInstance().getResources()?.displayMetrics?.scaledDensity ?: 1.0f)
            this.color = Color.WHITE
        }
    }
}
