/*
 * Lays out items in flex rows like FlexboxLayoutManager, but when maxLines is positive it trims
 * the computed line list so that rows past that count are never laid out or shown.
 */
package cn.obbenix.ui.weights

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class LinesFlexBoxLayoutManager(context: Context?) : FlexboxLayoutManager(context) {

    /**
     * Zero or a negative value means no limit, because the range check in getFlexLinesInternal
     * only accepts values from 1 to size - 1.
     */
    var maxLines: Int = 0

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val internal = super.getFlexLinesInternal()

        val size = internal.size
        // 超出行数，需要剔除掉超出部分，不显示出来
        if (maxLines in 1 until size) {
            // Example: with maxLines 2 and 5 lines, indices 2 to 4 are cleared. Clearing the
            // subList view removes them from the returned list itself.
            internal.subList(maxLines, size).clear()
        }

        return internal
    }

}
