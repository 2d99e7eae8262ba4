/*
 * Builds a new fill-style Paint with a fixed colour on each call, so no two callers share one
 * instance.
 */
package cn.obbenix.team.v3.ui.weights

import android.graphics.Color
import android.graphics.Paint

internal object GrayPaint : Function0<Paint> {
    override operator fun invoke(): Paint {
        return Paint().apply {
            color = Color.parseColor("#E6E6E6")
            style = Paint.Style.FILL
        }
    }
}
