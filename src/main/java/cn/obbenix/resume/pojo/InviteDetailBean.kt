package cn.obbenix.resume.pojo

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.ext.createColorSpan
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonClass

/**
 * Only professions may be null or absent; every other field is required by the generated adapter.
 * This class is paired with the generated adapter. Only professions may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class InviteDetailBean(
    val inviteId: Long,//邀请单ID
    val teamOwnerId: Long,//班组协作者ID
    val teamOwnerName: String,//班组协作者名字
    val avatarUrl: String,//班组协作者头像
    val teamCategory: String,//班组类型
    val teamName: String,//班组名
    val inviteState: Int,//邀请状态
    val professions: List<ProfessionsV2>? = null//工种列表
)

/**
 * Null or empty input gives null, so the caller appends nothing. Each nesting level is wrapped in
 * parentheses: A with children B(D) and C yields "A(B(D)、C)".
 */
private fun getChildrenText(children: List<ProfessionsV2.SkillTags>?): CharSequence? {
    children ?: return null
    if (children.isEmpty()) {
        return null
    }
    val builder = StringBuilder()
    builder.append("(")
    children.forEachIndexed { index, item ->
        builder.append(item.skillTagName ?: "")
        val itemText = getChildrenText(item.skillTags)
        if (null != itemText) {
            builder.append(itemText)
        }
        if (index != children.lastIndex) {
            builder.append("、")
        }
    }
    builder.append(")")
    return builder.toString()
}

private fun ProfessionsV2.SkillTags.getItemText(): CharSequence {
    val children = skillTags
    if (null == children || children.isEmpty()) {
        return skillTagName ?: ""
    }

    val builder = StringBuilder()
    builder.append(skillTagName ?: "")

    val itemText = getChildrenText(skillTags)
    if (null != itemText) {
        builder.append(itemText)
    }

    // Children part (after the tag name) is shown in a dimmed color
    return builder.createColorSpan((skillTagName?.length ?: 0)..builder.length, Color.parseColor("#73000000"))
}

/**
 * An empty list gives a plain "". Top-level tags are joined with "、".
 */
fun List<ProfessionsV2.SkillTags>.toShowText(): CharSequence {
    if (isEmpty()) {
        return ""
    }
    val builder = SpannableStringBuilder()
    forEachIndexed { index, skillTags ->
        builder.append(skillTags.getItemText())
        if (index != lastIndex) {
            builder.append("、")
        }
    }
    return builder
}
