/*
 * Holds a team type as a tree node, plus project-category and business-nature sub-nodes whose
 * choice it pushes down and derives back up through observer updates. Selection changes notify
 * observers.
 */
package cn.obbenix.app.login.pojo

import java.util.Observable

class TeamTypeTreeNode(
    override val name: String,
    override val code: String,
    override val id: Long = 0
) : TreeNode(name, code, id) {

    var isSelected: Boolean = false
        set(value) {
            field = value
            // Set before each notify, because notifyObservers clears the changed flag and would
            // otherwise skip the second notification.
            setChanged()
            notifyObservers(TreeNodeState(3, this))
            setChanged()
            notifyObservers(TreeNodeState(0, this))
        }

    val projectCategoryList = mutableListOf<TreeNode>()

    val businessNatureList = mutableListOf<TreeNode>()

    override fun childChoiceAll(isChoice: Boolean) {
        if (this.isChoice != isChoice) {
            this.isChoice = isChoice
        }
        projectCategoryList.forEach {
            if (it.isChoice != isChoice) {
                it.isChoice = isChoice
            }
        }
        businessNatureList.forEach {
            if (it.isChoice != isChoice) {
                it.isChoice = isChoice
            }
        }
    }

    /**
     * False when both lists are empty.
     */
    fun isSubTypeChoice(): Boolean {
        return projectCategoryList.any { it.isChoice } || businessNatureList.any { it.isChoice }
    }

    override fun update(o: Observable?, arg: Any?) {
        super.update(o, arg)
        // An empty sub-list does not prevent the node from being chosen
        val projectCategoryChoice = projectCategoryList.isEmpty() || projectCategoryList.any { it.isChoice }
        val businessNatureChoice = businessNatureList.isEmpty() || businessNatureList.any { it.isChoice }

        // Example: no project categories and one chosen business nature gives true; a non-empty
        // list with nothing chosen gives false.
        isChoice = projectCategoryChoice && businessNatureChoice
    }

    fun notifAvailable() {
        setChanged()
        this.notifyObservers(TreeNodeState(0, this))
    }
}
