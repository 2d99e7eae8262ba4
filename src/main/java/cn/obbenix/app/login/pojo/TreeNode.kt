/*
 * Models a selectable, collapsible tree where each node reports its own changes to observers as
 * TreeNodeState codes and also observes other nodes. When a node is registered as an observer of
 * its children, a choice change (code 0) or open change (code 2) below makes update recompute the
 * parent's derived flags and re-notify, so the change climbs toward the root. Recursive methods
 * push choice, enable and open state down a subtree, and the gen methods read the resulting flags
 * to build nested maps.
 */
package cn.obbenix.app.login.pojo

import java.util.Observable
import java.util.Observer

// State codes carried by TreeNodeState: 0 = choice changed, 1 = enable changed, 2 = open changed
open class TreeNode(
    override val name: String, open val code: String, open val id: Long = 0
) : Observable(), Node,
    Observer {

    private var mParent: TreeNode? = null

    // 是否被选中
    var isChoice: Boolean = false
        set(value) {
            field = value
            setChanged()
            notifyObservers(TreeNodeState(0, this))
        }

    // 可用
    var isEnable: Boolean = true
        set(value) {
            field = value
            setChanged()
            notifyObservers(TreeNodeState(1, this))
        }

    // 是否打开
    var isOpen: Boolean = true
        /**
         * The setter is private, so openAllChild is the only writer.
         */
        private set(value) {
            field = value
            setChanged()
            notifyObservers(TreeNodeState(2, this))
        }

    // 是否所有子集都打开
    var isAllChildOpen: Boolean = true
        private set

    // 子节点中是否有被选中状态
    var isChildChoice: Boolean = false
        private set

    // 子节点被选完
    var isChildChoiceAvailable: Boolean = false
        private set

    /**
     * child() returns this live list, and adding to it neither sets the child's parent nor
     * registers any observer.
     */
    private var mChildNodes: MutableList<TreeNode> = mutableListOf()

    /**
     * Joins names from the root down with "-": root "A", child "B" and grandchild "C" give
     * "A-B-C".
     */
    val treeNodeName: String
        get() {
            val node = parent()
            return if (node != null) {
                node.treeNodeName + "-" + name
            } else {
                name
            }
        }

    /**
     * False if any node at any depth below is closed; a leaf yields true.
     */
    private val allChildOpen: Boolean
        get() {
            var allOpen = true
            for (node in child()) {
                val open = node.isOpen
                if (node.hasChild()) {
                    allOpen = allOpen && node.allChildOpen
                }
                if (!open) allOpen = false
            }
            return allOpen
        }

    /**
     * Counts leaf descendants: each interior child adds its own count minus one for itself.
     * Children A (2 leaves) and leaf B give 2 + (2-1) + 0 = 3.
     */
    private val allChildSize: Int
        get() = child().size + child().sumBy { item ->
            if (item.hasChild()) {
                item.allChildSize - 1
            } else {
                item.allChildSize
            }
        }

    /**
     * Counts chosen nodes at every depth below, interior ones included; a leaf gives 0.
     */
    private val allChoiceChildSize: Int
        get() = if (hasChild()) {
            val choiceChild = child().filter { it ->
                it.isChoice
            }.size
            choiceChild + child().sumBy {
                it.allChoiceChildSize
            }
        } else {
            0
        }

    /**
     * True when any leaf below is chosen; a leaf answers with its own isChoice.
     */
    open val isChildChoiceJudge: Boolean
        get() = when {
            hasChild() -> child().filter {
                it.isChildChoiceJudge
            }.isNotEmpty()
            else -> isChoice
        }

    fun child(): MutableList<TreeNode> {
        return mChildNodes
    }

    fun parent(): TreeNode? {
        return mParent
    }

    fun setParent(treeNode: TreeNode) {
        mParent = treeNode
    }

    /**
     * Same test as hasChild.
     */
    override val isHeader: Boolean
        get() = !mChildNodes.isEmpty()

    private fun judgeIsChildChoice(): Boolean {
        return allChoiceChildSize > 0
    }

    /**
     * Example: two leaf children, both chosen, give 2 == 2.
     */
    private fun judgeIsAvailableChildChoice(): Boolean {
        return allChoiceChildSize == allChildSize
    }

    fun hasChild(): Boolean {
        return !mChildNodes.isEmpty()
    }

    /**
     * Interior nodes are forced open unless they have a parent and isRoot is true, in which case
     * they take open. Leaves take open, written only when it differs. So with isRoot false only
     * leaves collapse.
     */
    fun openAllChild(open: Boolean, isRoot: Boolean = false) {
        if (hasChild()) {
            isOpen = if (parent() == null) {
                true
            } else {
                if (isRoot.not()) {
                    true
                } else {
                    open
                }
            }
            child().forEach {
                it.openAllChild(open, isRoot)
            }
        } else if (isOpen != open) {
            isOpen = open
        }
    }

    /**
     * Children are disabled before this node; update ignores code 1, so observers' derived flags
     * are not recomputed.
     */
    fun disEnableAllChild() {
        if (hasChild()) {
            child().forEach { child ->
                child.disEnableAllChild()
            }
            isEnable = false
        } else {
            isEnable = false
        }

    }

    /**
     * This node is enabled before its children.
     */
    fun enableAllChild() {
        if (hasChild()) {
            isEnable = true
            child().forEach { child ->
                child.enableAllChild()
            }
        } else {
            isEnable = true
        }
    }

    /**
     * Only leaves are written, and only when different; interior flags follow through update.
     */
    open fun childChoiceAll(choice: Boolean) {
        if (hasChild()) {
            child().forEach { child ->
                child.childChoiceAll(choice)
            }
        } else if (isChoice != choice) {
            isChoice = choice
        }
    }

    /**
     * Chooses every enabled node in the subtree whose code matches, children first; it never
     * clears a choice.
     */
    fun choiceByCode(code: String) {
        if (hasChild()) {
            child().forEach {
                it.choiceByCode(code)
            }
            if (this.code == code && isEnable) {
                isChoice = true
            }
        } else {
            if (this.code == code && isEnable) {
                isChoice = true
            }
        }
    }

    /**
     * Tests only whether some node in the subtree has this code, not its choice state; map visits
     * every child without stopping early.
     */
    fun checkChoiceByCode(code: String): Boolean {
        return if (hasChild()) {
            if (this.code == code) {
                true
            } else {
                child().map {
                    it.checkChoiceByCode(code)
                }.any { it }
            }
        } else {
            this.code == code
        }
    }

    /**
     * Chooses every node, interior ones too, ignoring isEnable, children first.
     */
    fun makeChoiceAll() {
        if (hasChild()) {
            child().forEach {
                it.makeChoiceAll()
            }
            isChoice = true
        } else {
            isChoice = true
        }
    }

    /**
     * Interior nodes add a skills list built recursively from children that are chosen or have a
     * chosen descendant; leaves give only code and name.
     */
    fun genCommitSkills(): Map<String, Any> {
        if (hasChild()) {
            val list = mutableListOf<Map<String, Any>>()
            list += child().filter {
                it.isChoice || it.isChildChoice
            }.map { treeNode ->
                treeNode.genCommitSkills()
            }
            return mapOf(
                "code" to code, "name" to name, "skills" to list
            )
        }
        return mapOf(
            "code" to code, "name" to name
        )
    }

    /**
     * Looks one level down only. "-2" is tested first, so a code containing both markers gets type
     * 4; other codes yield an empty list.
     */
    fun genCommitTeamType(): List<Map<String, Any>> {
        return if (hasChild()) {
            when {
                code.contains("-2") -> {
                    child().filter { it.isChoice || it.isChildChoice }.map { treeNode ->
                        mapOf(
                            "name" to treeNode.name, "code" to treeNode.code, "type" to 4
                        )
                    }
                }
                code.contains("-3") -> {
                    child().filter { it.isChoice || it.isChildChoice }.map { treeNode ->
                        mapOf(
                            "name" to treeNode.name, "code" to treeNode.code, "type" to 3
                        )
                    }
                }
                else -> emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * Unlike genCommitTeamType, a code matching neither "-1" nor "-2" falls back to type 3 rather
     * than an empty list.
     */
    fun genInnerCommitTeamType(): List<Map<String, Any>> {
        return if (hasChild()) {
            when {
                code.contains("-1") -> {
                    child().filter { it.isChoice || it.isChildChoice }.map { treeNode ->
                        mapOf(
                            "dictName" to treeNode.name, "dictCode" to treeNode.code, "type" to 2
                        )
                    }
                }
                code.contains("-2") -> {
                    child().filter { it.isChoice || it.isChildChoice }.map { treeNode ->
                        mapOf(
                            "dictName" to treeNode.name, "dictCode" to treeNode.code, "type" to 4
                        )
                    }
                }
                else -> {
                    child().filter { it.isChoice || it.isChildChoice }.map { treeNode ->
                        mapOf(
                            "dictName" to treeNode.name, "dictCode" to treeNode.code, "type" to 3
                        )
                    }
                }
            }

        } else {
            emptyList()
        }
    }


    override fun update(o: Observable?, arg: Any?) {
        // Arguments that are not TreeNodeState, and code 1, have no effect.
        when ((arg as? TreeNodeState)?.state) {
            0 -> {
                // Re-notifying as this node's own code 0 lets ancestors that observe it refresh in
                // turn.
                isChildChoice = judgeIsChildChoice()
                isChildChoiceAvailable = judgeIsAvailableChildChoice()
                setChanged()
                notifyObservers(TreeNodeState(0, this))
            }
            2 -> {
                // Re-notifying with code 2 carries the open state up the same way.
                isAllChildOpen = allChildOpen
                setChanged()
                notifyObservers(TreeNodeState(2, this))
            }
        }
    }

}
