/*
 * Turns a list of WorkType into one display string. Each tag name is followed by its nested tags
 * in parentheses, items are joined with 、, and the nested part is dimmed with a color span.
 */
@file:JvmName("WorkTypeKt")

package cn.obbenix.job_hunting.pojo

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.compose.ui.util.fastForEachIndexed
import cn.obbenix.job_hunting.utils.withColor

/**
 * Recursive: returns null for a null or empty list, and otherwise each child's skillTagName
 * followed by its own nested text. For example, children A (which has child B) and C give
 * (A(B)、C).
 */
private fun getChildrenText(children: List<WorkType>?): CharSequence? {
    children ?: return null
    if (children.isEmpty()) {
        return null
    }
    return buildString {
        append("(")
        children.fastForEachIndexed { index, child ->
            append(child.skillTagName ?: "")
            append(getChildrenText(child.skillTags) ?: "")
            if (index != children.lastIndex) {
                append("、")
            }
        }
        append(")")
    }
}

/**
 * Tags without nested tags return the bare name. Otherwise the color range starts right after the
 * name, so only the parenthesised part is dimmed.
 */
private fun getItemText(workType: WorkType): CharSequence {
    if (workType.skillTags.isNullOrEmpty()) {
        return workType.skillTagName ?: ""
    }
    val sb = StringBuilder().apply {
        append(workType.skillTagName ?: "")
        append(getChildrenText(workType.skillTags) ?: "")
    }
    // Children part after the tag name is shown in a dimmed color
    return sb.withColor(
        IntRange(workType.skillTagName?.length ?: 0, sb.length),
        Color.parseColor("#73000000")
    )
}

/**
 * An empty list gives an empty string. Appending into a SpannableStringBuilder keeps any spans the
 * items carry.
 */
fun List<WorkType>.toShowText(): CharSequence {
    if (this.isEmpty()) return ""
    return SpannableStringBuilder().apply {
        this@toShowText.fastForEachIndexed { index, workType ->
            append(getItemText(workType))
            if (index != this@toShowText.size - 1) {
                append("、")
            }
        }
    }
}
