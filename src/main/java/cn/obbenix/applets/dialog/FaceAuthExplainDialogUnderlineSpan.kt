/*
 * Text span that paints its range in the paint's link color with no underline, despite extending
 * UnderlineSpan.
 */
package cn.obbenix.applets.dialog

import android.text.TextPaint
import android.text.style.UnderlineSpan

class FaceAuthExplainDialogUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = tp.linkColor
        tp.isUnderlineText = false
    }
}
