package app.labour.model

/**
 * 可折叠树节点
 */
interface FoldableTreeNode {
    /**
     * 子节点列表
     */
    fun children(): MutableList<out FoldableTreeNode>?

    /**
     * 折叠状态
     */
    fun foldState(): Boolean

    /**
     * 状态标识
     */
    fun state(): Int

    /**
     * 名称
     */
    fun name(): String?

    /**
     * 设置状态标识
     */
    fun setStateValue(state: Int)

    /**
     * 设置折叠状态
     */
    fun setFoldValue(fold: Boolean)
}
