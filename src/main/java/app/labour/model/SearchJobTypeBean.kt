/*
 * Carries one search result and, through toWorkTypeWrapper, cuts the WorkTypeWrapper held in point
 * down to the branch that leads to tagCode. filterSkills walks the skill tree depth first and
 * stores each matched level in matchedSkills. toWorkTypeWrapper resets that list first, so
 * separate calls do not share results.
 */
package app.labour.model

import cn.obbenix.labour.pojo.WorkType
import cn.obbenix.labour.pojo.WorkTypeWrapper

/**
 * ClassName: SearchJobTypeBean
 * Description: 搜索带回的数据模型
 */
data class SearchJobTypeBean(
    val point: Any? = null,
    val title: String? = null,
    val disable: Boolean = false,
    val selected: Boolean = false,
    var subTitle: String? = null,
    var tagCode: String? = null,
) {
    fun toWorkTypeWrapper(): WorkTypeWrapper? {
        // Reset before each search, because filterSkills appends to this list while the recursion
        // unwinds.
        matchedSkills = mutableListOf()
        // Returns null when point is not a WorkTypeWrapper, including when it is null.
        val workTypeWrapper = point as? WorkTypeWrapper ?: return null
        filterSkills(workTypeWrapper.skillTags, this)
        return WorkTypeWrapper(
            professionId = workTypeWrapper.professionId,
            professionName = workTypeWrapper.professionName,
            skillTags = matchedSkills
        )
    }

    /**
     * Returns the matches at this level, or null for an empty list. Example: tree A>B>C with
     * tagCode C. C matches, so B's copy gets [C]. At A's level, the copy of B is pulled back from
     * matchedSkills and A's copy gets [B]. At the top, matchedSkills becomes [A], a path holding
     * only A, B and C.
     */
    private fun filterSkills(
        skills: List<WorkType>?,
        targetBean: SearchJobTypeBean,
        prevItem: WorkType? = null
    ): List<WorkType>? {
        if (skills.isNullOrEmpty()) return null
        val resultList: MutableList<WorkType> = mutableListOf()
        for (child in skills) {
            val allSelectedChildList = if (!child.skillTags.isNullOrEmpty()) {
                // A copy of the child, so that assigning the pruned children later changes only
                // the copy and not the source tree.
                val targetItem = WorkType(
                    null,
                    child.parentSkillTagCode,
                    child.skillTagCode,
                    child.skillTagName,
                    skillTags = child.skillTags
                )
                filterSkills(child.skillTags, targetBean, targetItem)
            } else null
            if (child.skillTagCode == targetBean.tagCode) {
                resultList.add(
                    WorkType(
                        null,
                        child.parentSkillTagCode,
                        child.skillTagCode,
                        child.skillTagName,
                        skillTags = allSelectedChildList
                    )
                )
            }
            // Picks up the pruned copy that the recursive call stored for this child and links it
            // into this level's result.
            matchedSkills?.forEach { matchedChild ->
                if (child.skillTagCode == matchedChild.skillTagCode) resultList.add(matchedChild)
            }
        }
        if (resultList.isNotEmpty()) {
            if (prevItem != null) {
                prevItem.skillTags = resultList
                matchedSkills?.add(prevItem)
            } else {
                // At the top level, the collected path replaces everything gathered during
                // recursion.
                matchedSkills = resultList
            }
        } else {
            // With no matching descendants, a level whose own code matches is kept with its full
            // children.
            if (prevItem != null && prevItem.skillTagCode == targetBean.tagCode) {
                matchedSkills?.add(prevItem)
            }
        }
        return resultList
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    private var matchedSkills: MutableList<WorkType>? = null
}
