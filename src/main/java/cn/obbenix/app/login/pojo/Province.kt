/*
 * A top-level RegionNode that also tracks how many descendants are chosen and tells its own
 * observers about changes. update recomputes childChoiceCount and isChildChoice from the whole
 * subtree, then notifies again. Setting selected notifies as well. getChoiceNode walks the
 * children depth-first and collects the chosen nodes, with descendants before their parent.
 */
package cn.obbenix.app.login.pojo

import java.util.Observable

data class Province(
    override val name: String,
    override val code: String,
    override val longitude: Float?,
    override val latitude: Float?,
    override var isChoice: Boolean = false,
    override val childs: MutableList<RegionNode> = ArrayList()
) : RegionNode(name, code, longitude, latitude, isChoice, childs) {

    /**
     * Counts chosen nodes at any depth below this province; it is refreshed only when update runs.
     */
    var childChoiceCount = 0
        private set

    // 是否有子项选中
    var isChildChoice = false
        private set

    // 是否选中子项列表
    var selected = false
        set(value) {
            field = value
            setChanged()
            notifyObservers()
        }

    /**
     * The list is reused: getChoiceNode returns this same list, so the next call clears and
     * refills an earlier result.
     */
    private val choices: MutableList<RegionNode> = ArrayList()

    /**
     * Post-order: a node's chosen descendants are added before the node itself.
     */
    private fun getSubChoice(node: RegionNode) {
        if (node.hasChild()) {
            for (node1 in node.childs) {
                getSubChoice(node1)
            }
            if (node.isChoice) {
                choices.add(node)
            }
        } else {
            if (node.isChoice) {
                choices.add(node)
            }
        }
    }

    /**
     * 获得子节点选择列表
     */
    fun getChoiceNode(): List<RegionNode> {
        choices.clear()
        for (node in childs) {
            getSubChoice(node)
        }
        return choices
    }

    fun setChoiceByCode(code: String) {
        // Only the children are matched against code, so the province itself is never marked
        // chosen here.
        if (hasChild()) {
            for (node in childs) {
                node.setChildChoiceByCode(code)
            }
        }
    }

    // 刷新选中状态
    override fun update(o: Observable?, arg: Any?) {
        // Example: two chosen cities, each with one chosen district, give 4, so isChildChoice is
        // true.
        childChoiceCount = getAllChoiceChildSize()
        isChildChoice = childChoiceCount > 0
        setChanged()
        notifyObservers()
    }
}
