/*
 * Layout extensions that report a line's top and bottom with extra line spacing and the layout's
 * outer padding removed. The span renderers use these as the base height of their backgrounds.
 */
package span

import android.annotation.SuppressLint
import android.text.Layout

@SuppressLint("ObsoleteSdkInt")
fun Layout.getLineBottomWithoutSpacing(line: Int): Int {
    val bottom = getLineBottom(line)
    val lastLine = line == lineCount - 1

    var spacingAdd = spacingAdd
    val spacingMultiplier = spacingMultiplier

    // Spacing is removed only from lines other than the last, and only when it differs from the
    // defaults (add 0, multiplier 1).
    if ((spacingAdd != 0f || spacingMultiplier != 1f) && !lastLine) {
        if (spacingMultiplier != 1f) {
            val height = getLineHeight(line)
            // For example, height 30, add 4 and multiplier 1.5 give 30 - 26/1.5 ≈ 12.67, which is
            // then subtracted from the bottom.
            spacingAdd = height - (height - spacingAdd) / spacingMultiplier
        }
        return (bottom - spacingAdd).toInt()
    }
    return bottom
}

fun Layout.getLineHeight(line: Int): Int {
    return getLineTop(line + 1) - getLineTop(line)
}

fun Layout.getLineBottomExcludingPadding(line: Int): Int {
    val bottom = getLineBottomWithoutSpacing(line)
    return if (line == lineCount - 1) bottom - bottomPadding else bottom
}

fun Layout.getLineTopExcludingPadding(line: Int): Int {
    val top = getLineTop(line)
    return if (line == 0) top - topPadding else top
}
