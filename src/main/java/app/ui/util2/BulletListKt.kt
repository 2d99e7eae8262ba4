/*
 * Joins strings into one CharSequence with a drawable bullet between neighbours. Each non-last
 * item gets two trailing spaces, and the last of those characters is replaced on screen by an
 * ImageSpan. Later items also get a leading space.
 */
package app.ui.util2

import android.text.style.ImageSpan
import app.ext.getDrawableFromRes

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R

fun List<String>.joinWithBullets(): CharSequence {
    val spannableStringBuilder = SpannableStringBuilder()
    forEachIndexed { index, carrier ->
        val icon =
            BaseApp.getContext().getDrawableFromRes(R.drawable.shape_29000000_brg)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        // The second argument is the ImageSpan vertical alignment constant 2.
        val subIcon = icon?.run { ImageSpan(this, 2) }
        // The last item only gets a leading space, so no bullet follows it. For a single-item list
        // this branch adds " A".
        if (index == size - 1) {
            spannableStringBuilder.append(" $carrier")
        } else {
            (if (index == 0) "$carrier  " else " $carrier  ").also {
                val startIndex = SpannableString(it).apply {
                    setSpan(
                        subIcon,
                        length - 1,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                spannableStringBuilder.append(startIndex)
            }
        }
    }
    return spannableStringBuilder
}
