/*
 * A Groupie list item showing one profession's name and a single line of its skill tags. bind sets
 * the title and fills the text from buildSkillText, which lists each top-level tag separated by 、,
 * follows it with its child tags in brackets, and colors the descriptions of tags whose valid is
 * 0. Child tags are first grouped under a professionId-parentCode key so each parent finds its
 * children with one map lookup. isSameAs matches items by professionId, while hasSameContentAs
 * compares the whole profession.
 */
package app.lanratia

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.ext.parseColorString
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamItemSkillBinding
import cn.obbenix.team.v3.pojo.ProfessionInfo
import cn.obbenix.team.v3.pojo.SkillTag
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProfessionSkillItem(
    val profession: ProfessionInfo
) : BindableItem<TeamItemSkillBinding>() {

    override fun getLayout(): Int {
        return R.layout.team_item_skill
    }

    override fun bind(viewBinding: TeamItemSkillBinding, position: Int) {
        with(viewBinding) {
            skillTitle.text = profession.professionName
            skill.text = buildSkillText(skill.context)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is by profession ID, so a changed profession with the same ID is diffed as an
        // update rather than a new item.
        return other is ProfessionSkillItem && other.profession.professionId == profession.professionId
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ProfessionSkillItem && other.profession == profession
    }

    fun buildSkillText(context: Context): CharSequence {
        return when {

            // 无专业
            profession.skillTags.isNullOrEmpty() -> ""

            else -> {
                val skillTags = profession.skillTags ?: emptyList()
                val spannable = SpannableStringBuilder()

                val currentSkillTags = mutableListOf<SkillTag>()
                // LinkedHashMap keeps each parent's children in the order met, which is the order
                // they are printed.
                val followerSkillTagMap = LinkedHashMap<String, MutableList<SkillTag>>()

                // 遍历分辨出来当前的和下级的
                skillTags.forEach { skillItem ->
                    currentSkillTags.add(skillItem)
                    // Children come from each top-level tag's own skillTags list; a child without
                    // parentSkillTagCode is skipped and never shown.
                    skillItem.skillTags?.forEach follower@{
                        val parentSkillTagCode = it.parentSkillTagCode
                            ?: return@follower
                        // Key pairs the parent's professionId with the child's parent code, e.g.
                        // professionId 3 and code "a" give "3-a".
                        val key = buildProfessionSkillKey(skillItem.professionId, parentSkillTagCode)
                        val list = followerSkillTagMap.getOrPut(key, defaultValue = { mutableListOf() })
                        list.add(it)
                    }
                }

                // 遍历显示当前本级
                currentSkillTags.forEachIndexed current@{ index, skillItem ->
                    if (index > 0) {
                        spannable.append("、")
                    }

                    // 名称
                    spannable.append(skillItem.skillTagName ?: "")

                    // 下级
                    val followerSkillTags = followerSkillTagMap[
                        buildProfessionSkillKey(skillItem.professionId, skillItem.skillTagCode)
                    ]

                    // 下级
                    if (!followerSkillTags.isNullOrEmpty()) {
                        // Children match when their parentSkillTagCode equals this tag's
                        // skillTagCode under the same professionId; tags A (code "a", child X with
                        // valid 0 and validDesc "d") and B print as "A [X-d]、B".
                        spannable.append(" ")
                        followerSkillTags.forEach {
                            val name = it.skillTagName ?: ""
                            spannable.append("[").append(name)
                            // The description is shown only when valid is exactly 0 and the text
                            // is non-empty.
                            if (it.valid == 0 && !it.validDesc.isNullOrEmpty()) {
                                spannable.append("-")
                                // start is taken after the hyphen so only the description is
                                // colored; exclusive bounds keep the following "]" uncolored.
                                val start = spannable.length
                                spannable.append(it.validDesc.toString())
                                spannable.setSpan(
                                    ForegroundColorSpan(context.parseColorString("#EB831C")),
                                    start,
                                    spannable.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            spannable.append("]")
                        }
                    }

                    // 当前
                    if (skillItem.valid == 0 && !skillItem.validDesc.isNullOrEmpty()) {
                        val name = skillItem.validDesc
                        // start is before the "(", so the colored span covers the parentheses as
                        // well as the description.
                        val start = spannable.length
                        spannable.append("($name)")
                        spannable.setSpan(
                            ForegroundColorSpan(context.parseColorString("#EB831C")),
                            start,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                spannable
            }
        }
    }

    fun buildProfessionSkillKey(professionId: Int?, parentCode: String?): String {
        // Null parts print as "null", e.g. (null, "a") gives "null-a", and both map fill and
        // lookup build keys the same way.
        return "$professionId-$parentCode"
    }
}
