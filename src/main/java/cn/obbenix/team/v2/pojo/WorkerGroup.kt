/*
 * Models one worker section for a sticky-header list; position and groupSize go to the Section
 * base, while type and workingCount produce the header and hint texts.
 */
package cn.obbenix.team.v2.pojo

import cn.obbenix.ui.weights.StickySectionDecoration

data class WorkerGroup(
    override val position: Int,
    override val groupSize: Int,
    val type: Int,
    val workingCount: Int = 6,
    val isFirstHeader: Boolean = false
) : StickySectionDecoration.Section(position, groupSize) {
    /**
     * Any type other than the two constants falls through to the third label, whereas title treats
     * such a type as common.
     */
    fun getSearchTitle(): String {
        return when (type) {
            WorkerGroup.TYPE_COMMON -> "普工"
            WorkerGroup.TYPE_CRAFTSMEN -> "技工"
            else -> "班组管理员"
        }
    }

    val title get() = (if (type == WorkerGroup.TYPE_CRAFTSMEN) "技工(" else "普工(") + groupSize + " 人)"

    /**
     * With groupSize 10 and the default workingCount 6 this gives 4; the difference is not
     * clamped.
     */
    val unWorkingHint
        get() = "暂无任务 ${groupSize - workingCount} 人"
    val workingHint
        get() = "已有任务 $workingCount 人"

    companion object {
        const val TYPE_COMMON = 0
        const val TYPE_CRAFTSMEN = 1
    }
}
