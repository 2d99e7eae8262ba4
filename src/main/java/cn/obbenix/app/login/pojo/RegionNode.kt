/*
 * A tree of places. Each node holds a name, a code, optional coordinates, a chosen flag and its
 * children, and gets its parent link separately through setParent. Every node is both an
 * Observable and an Observer: setItemChoice changes the flag and notifies observers, and
 * subclasses such as Province override update to react. Recursive helpers count chosen
 * descendants, mark nodes whose code matches, clear choices over a subtree and build dash-joined
 * paths up the parent chain.
 */
package cn.obbenix.app.login.pojo

import java.util.Observable
import java.util.Observer

/**
 *
 * 地区节点类
 */
open class RegionNode(
    open val name: String,// 地名
    open val code: String,// 标识名
    open val longitude: Float?,// 经度
    open val latitude: Float?,// 纬度
    open var isChoice: Boolean,// 是否被选中
    open val childs: List<RegionNode>// 子节点

) : Observable(), Observer {
    /**
     * Null until setParent is called, and a node with no parent ends the path walk in getNodeCodes
     * and getNodeNames.
     */
    private var mParent: RegionNode? = null

    fun parent(): RegionNode? {
        return mParent
    }

    /**
     * 获取所有选中的子元素计数
     */
    fun getAllChoiceChildSize(): Int {
        // Counts chosen children level by level and never the node itself. Example: two chosen
        // children, each with one chosen child, give 2 + 1 + 1 = 4.
        var count = 0
        if (hasChild()) {
            count += childs.filter { it.isChoice }.size
            childs.forEach { count += it.getAllChoiceChildSize() }
        }
        return count
    }

    fun getNodeCodes(): String {
        // Walks up to the root and joins codes from the top down. Example: parent "A" and child
        // "B" give "A-B".
        return parent()?.getNodeCodes()?.plus("-$code") ?: code
    }

    fun getNodeNames(): String {
        return parent()?.getNodeNames()?.plus("-$name") ?: name
    }

    /**
     * 根据编码判断该节点或其子孙节点是否匹配
     */
    internal fun getChoiceNodeByCode(code: String): Boolean {
        if (hasChild()) {
            return if (this.code == code) {
                true
            } else {
                // map visits every child before any runs, so the whole subtree is searched even
                // after a match is found.
                childs.map {
                    it.getChoiceNodeByCode(code)
                }.takeIf { it.isNotEmpty() }?.any { it }
                    ?: false
            }
        } else {
            return this.code == code
        }
    }

    // 包含子节点？
    fun hasChild(): Boolean {
        return childs.isNotEmpty()
    }

    // 重置选中
    fun resetChoice() {
        // Children are cleared before this node, and every node notifies its observers even if it
        // was already not chosen.
        if (hasChild()) {
            childs.forEach { it.resetChoice() }
            setItemChoice(false)
        } else {
            setItemChoice(false)
        }
    }

    // 查找选中
    fun setChildChoiceByCode(code: String) {
        // Marks every node in the subtree whose code matches, not just the first one, and never
        // unmarks any other node.
        if (hasChild()) {
            childs.forEach { it.setChildChoiceByCode(code) }
            if (this.code == code) setItemChoice(true)
        } else {
            if (this.code == code) {
                setItemChoice(true)
            }
        }
    }

    // 通知更新
    fun setItemChoice(choiced: Boolean) {
        this.isChoice = choiced
        // Observable only notifies after setChanged, so without this call notifyObservers would do
        // nothing.
        setChanged()
        notifyObservers()
    }

    fun setParent(parent: RegionNode) {
        mParent = parent
    }

    @Deprecated("Deprecated in Java")
    override fun update(o: Observable?, arg: Any?) {

    }

    fun getPosition(): String {
        // A missing coordinate is printed as 0. Example: longitude 116.4 with no latitude gives
        // "116.4-0".
        return "${this.longitude ?: 0}-${this.latitude ?: 0}"
    }
}
