/*
 * Builds a ChoiceTab from this skill group's name and id, adding one tree node per child; null
 * children add none.
 */
package cn.obbenix.app.login.pojo

data class SkillWrapper(
    val id: Long,
    val name: String,
    val children: List<WorkerSkill>?
) {
    fun convertChoiceTab(): ChoiceTab {
        val choiceTab = ChoiceTab(name, id = id)
        children?.forEach { workerSkill ->
            choiceTab.addTreeNode(workerSkill.convertTreeNode())
        }
        return choiceTab
    }
}
