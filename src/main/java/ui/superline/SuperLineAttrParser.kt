/*
 * Reads the SuperLine XML attributes from a view's AttributeSet into a SuperLineStyle. Each value
 * present in XML is written into the given store through its setters. The same store instance is
 * returned, mutated in place rather than copied, so anything else holding that store sees the
 * changes.
 */
package ui.superline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import top.androidman.R
import unnamed.SuperLineStyle

object SuperLineAttrParser {
    fun parseAttributes(
        context: Context, attrs: AttributeSet?, defaultStore: SuperLineStyle
    ): SuperLineStyle {
        // Without XML attributes the store's existing values are returned untouched.
        if (attrs == null) return defaultStore
        val array = context.obtainStyledAttributes(attrs, R.styleable.SuperLine)
        // Loops only over attributes actually set in XML, so unset attributes keep whatever the
        // store already held.
        for (i in 0 until array.indexCount) {
            val attr = array.getIndex(i)
            // The checks are separate ifs, not else-if, so every branch is tested for each index.
            // Orientation falls back to Int.MAX_VALUE when no integer can be read.
            if (attr == R.styleable.SuperLine_orientation) {
                defaultStore.setOrientation(
                    array.getInt(
                        attr, Int.MAX_VALUE
                    )
                )
            }
            // Line color is the only value whose fallback is Color.GRAY rather than Int.MAX_VALUE.
            if (attr == R.styleable.SuperLine_line_color) {
                defaultStore.setLineColor(
                    array.getColor(
                        attr, Color.GRAY
                    )
                )
            }
            if (attr == R.styleable.SuperLine_line_startColor) {
                defaultStore.setStartColor(
                    array.getColor(
                        attr, Int.MAX_VALUE
                    )
                )
            }
            if (attr == R.styleable.SuperLine_line_endColor) {
                defaultStore.setEndColor(
                    array.getColor(
                        attr, Int.MAX_VALUE
                    )
                )
            }
            // getDimensionPixelSize converts dp or sp values into whole pixels before they are
            // stored.
            if (attr == R.styleable.SuperLine_line_dashWidth) {
                defaultStore.setDashWidth(
                    array.getDimensionPixelSize(
                        attr, Int.MAX_VALUE
                    )
                )
            }
            if (attr == R.styleable.SuperLine_line_dashGapWidth) {
                defaultStore.setDashGapWidth(
                    array.getDimensionPixelSize(
                        attr, Int.MAX_VALUE
                    )
                )
            }
            if (attr == R.styleable.SuperLine_line_dashGapColor) {
                defaultStore.setDashGapColor(
                    array.getColor(
                        attr, Int.MAX_VALUE
                    )
                )
            }
        }
        // Returns the TypedArray to the framework; the array must not be read after this call.
        array.recycle()
        return defaultStore
    }
}
