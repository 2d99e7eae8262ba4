/*
 * Builds display text for nested skill tags. Each top-level tag shows its name followed by its
 * descendants in parentheses, siblings are joined with 、, and the part in parentheses of each
 * top-level item is colored. For tag A with children B (which has child C) and D, the text is
 * A(B(C)、D).
 */
@file:JvmName("QRInfoKt")

package cn.obbenix.user_services.pojo

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.ext.createColorSpan

/**
 * Recurses through children to any depth; it returns null for a null or empty list, so leaf tags
 * get no empty parentheses.
 */
private fun getChildrenText(list: List<ProfessionsV2.SkillTags>?): CharSequence? {
    if (list == null || list.isEmpty()) {
        return null
    }
    val sb = StringBuilder()
    sb.append("(")
    var index = 0
    for (item in list) {
        // last holds this item's position, so the separator is skipped only after the final
        // element.
        val last = index
        index++
        sb.append(item.skillTagName ?: "")
        val childrenText = getChildrenText(item.skillTags)
        if (childrenText != null) {
            sb.append(childrenText)
        }
        if (last != list.lastIndex) {
            sb.append("、")
        }
    }
    sb.append(")")
    return sb.toString()
}

/**
 * A leaf tag returns its plain name; otherwise the colored range starts at the name's length, and
 * a null name counts as 0.
 */
private fun ProfessionsV2.SkillTags.getItemText(): CharSequence {
    val list = this.skillTags
    if (list == null || list.isEmpty()) {
        val skillTagName = this.skillTagName
        return skillTagName ?: ""
    }
    val sb = StringBuilder()
    sb.append(this.skillTagName ?: "")
    val childrenText = getChildrenText(this.skillTags)
    if (childrenText != null) {
        sb.append(childrenText)
    }
    // Grey out the nested tag part that follows the tag's own name
    return sb.createColorSpan(IntRange(this.skillTagName?.length ?: 0, sb.length), Color.parseColor("#73000000"))
}

fun List<ProfessionsV2.SkillTags>.toShowText(): CharSequence {
    if (this.isEmpty()) {
        return ""
    }
    val sb = SpannableStringBuilder()
    var index = 0
    for (item in this) {
        val last = index
        index++
        sb.append(item.getItemText())
        if (last != this.lastIndex) {
            sb.append("、")
        }
    }
    return sb
}
