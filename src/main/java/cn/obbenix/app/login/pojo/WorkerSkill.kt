/*
 * Turns a skill tree into TreeNode objects by recursing depth-first. A skill with children becomes
 * a node whose child list is cleared and then refilled with its converted children. Each child
 * gets that node as both its parent and its observer. Leaves become bare nodes.
 */
package cn.obbenix.app.login.pojo

data class WorkerSkill(
    val id: Long,
    val name: String,
    val skillType: String,
    val code: String,
    val parentCode: String?,
    val children: List<WorkerSkill>?,
    val isChoice: Boolean
) {

    fun convertTreeNode(): TreeNode {
        return if (!children.isNullOrEmpty()) {
            TreeNode(name, code, id).apply parent@{
                this.child().clear()
                this.child().addAll(this@WorkerSkill.children.map {
                    it.convertTreeNode().apply {
                        setParent(this@parent)
                        this.addObserver(this@parent)
                    }
                })
            }
        } else {
            // A null children list and an empty one both end up here.
            TreeNode(name, code, id)
        }
    }
}
