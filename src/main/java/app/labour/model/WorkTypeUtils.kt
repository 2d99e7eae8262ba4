/*
 * Helpers for skill-tag trees of WorkType. syncSkillStates marks each original tag by how much of
 * it appears in a modified tree. sortSkillTags puts tags with children first and then converts the
 * wrapper into a RecruitJobProfession. Conversion goes through toRecruitProfession, which maps
 * each WorkType recursively to a JobSkillBean, keeping codes, names and parent codes.
 */
package app.labour.model

import cn.obbenix.labour.pojo.JobSkillBean
import cn.obbenix.labour.pojo.RecruitJobProfession
import cn.obbenix.labour.pojo.WorkType
import cn.obbenix.labour.pojo.WorkTypeWrapper

/*************************************************************************************
 * 技能标签列表同步
 **************************************************************************************/
// 状态值：0 未选中，1 部分选中，2 全部选中
fun syncSkillStates(originalList: List<WorkType>?, modifyWorkType: List<WorkType>?) {
    if (originalList.isNullOrEmpty() || modifyWorkType.isNullOrEmpty()) return
    // Example: original A with [X, Y] and modified A with [X]. X becomes 2 and Y becomes 0, so A
    // becomes 1.
    originalList.forEach { originalItem ->
        val modifyItem = modifyWorkType.find { it.skillTagCode == originalItem.skillTagCode }
        if (modifyItem != null) {
            // Children are settled first so the parent can read their states; if either child list
            // is empty, the children keep their previous states.
            syncSkillStates(originalItem.skillTags, modifyItem.skillTags)
            val selectedList = originalItem.skillTags
            // A matched tag with no children counts as fully selected.
            if (selectedList.isNullOrEmpty()) {
                originalItem.setStateValue(2)
            } else {
                if (selectedList.all { it.state() == 2 }) {
                    originalItem.setStateValue(2)
                } else {
                    originalItem.setStateValue(1)
                }
            }
        } else {
            // Tags missing from the modified list are marked unselected, but their children are
            // left as they were.
            originalItem.setStateValue(0)
        }
    }
}

/*************************************************************************************
 * 将技能标签分类
 **************************************************************************************/
fun sortSkillTags(workTypeWrapper: WorkTypeWrapper?): RecruitJobProfession? {
    if (workTypeWrapper == null) return null
    val sortList: MutableList<WorkType> = mutableListOf()
    val skillTags = workTypeWrapper.skillTags
    val hasSubList: MutableList<WorkType> = mutableListOf()
    val noSubList: MutableList<WorkType> = mutableListOf()
    // Stable split: [A(no children), B(children), C(no children)] becomes [B, A, C].
    skillTags?.forEach {
        if (it.skillTags.isNullOrEmpty()) {
            noSubList.add(it)
        } else {
            hasSubList.add(it)
        }
    }
    sortList.addAll(hasSubList)
    sortList.addAll(noSubList)
    (workTypeWrapper.skillTags as? MutableList<WorkType>)?.apply {
        clear()
        addAll(sortList)
    }
    return workTypeWrapper.toRecruitProfession()
}

/**
 * Extension on a nullable receiver, so it can be called on null and then returns null;
 * priceConstraints is passed through unchanged.
 */
fun WorkTypeWrapper?.toRecruitProfession(): RecruitJobProfession? {
    if (this == null) return null
    return RecruitJobProfession(this.professionId, this.professionName,
        toJobSkills(this.skillTags), this.priceConstraints)
}

private fun toJobSkills(workTypeList: List<WorkType>?): List<JobSkillBean>? {
    // Empty or null lists map to null, so leaves get null children rather than an empty list.
    if (workTypeList.isNullOrEmpty()) return null
    val skillList: MutableList<JobSkillBean> = mutableListOf()
    workTypeList.forEach {
        skillList.add(
            JobSkillBean(
                it.skillTagCode,
                it.skillTagName,
                it.parentSkillTagCode,
                if (it.skillTags.isNullOrEmpty()) null else toJobSkills(it.skillTags))
        )
    }
    return skillList
}
