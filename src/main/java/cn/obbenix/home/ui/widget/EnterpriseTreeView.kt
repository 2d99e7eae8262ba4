package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.dpToPx
import cn.obbenix.home.pojo.EnterpriseNode

/**
 * The descendants of an enterprise node in the side menu, one row each, indented by depth. Only
 * the children of expanded nodes are shown; a tap on a row hands its node to the click listener.
 * Each row is ROW_HEIGHT tall, the same as the expand buttons beside it.
 */
class EnterpriseTreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var roots: List<EnterpriseNode> = emptyList()
    private var onNodeClick: ((EnterpriseNode) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnNodeClickListener(listener: (EnterpriseNode) -> Unit) {
        onNodeClick = listener
    }

    /** Shows these nodes and returns the rows now shown, in order. */
    fun flattenNodes(nodes: List<EnterpriseNode>): List<EnterpriseNode> {
        roots = nodes
        return render()
    }

    /** Expands or collapses the shown node with this id and returns the rows now shown. */
    fun setNodeExpanded(id: Long, expanded: Boolean): List<EnterpriseNode> {
        find(roots, id)?.isExpanded = expanded
        return render()
    }

    /** Removes the rows (the node was collapsed). */
    fun removeNodes(nodes: List<EnterpriseNode>?) {
        roots = emptyList()
        removeAllViews()
    }

    private fun find(nodes: List<EnterpriseNode>?, id: Long): EnterpriseNode? {
        nodes?.forEach { node ->
            if (node.id == id) return node
            find(node.nodeChildren, id)?.let { return it }
        }
        return null
    }

    private fun render(): List<EnterpriseNode> {
        val rows = mutableListOf<Pair<EnterpriseNode, Int>>()
        fun walk(nodes: List<EnterpriseNode>?, depth: Int) {
            nodes?.forEach { node ->
                rows.add(node to depth)
                if (node.isExpanded) walk(node.nodeChildren, depth + 1)
            }
        }
        walk(roots, 0)
        removeAllViews()
        val height = ROW_HEIGHT.dpToPx(context).toInt()
        rows.forEach { (node, depth) ->
            addView(TextView(context).apply {
                text = node.name
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(
                    when {
                        node.selected -> Color.parseColor("#4688FA")
                        node.authorization?.authorized != true -> Color.parseColor("#A9AEB8")
                        else -> Color.parseColor("#1D2129")
                    }
                )
                setPadding((16 * (depth + 1)).dpToPx(context).toInt(), 0, 0, 0)
                setOnClickListener { onNodeClick?.invoke(node) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, height))
        }
        return rows.map { it.first }
    }

    companion object {
        const val ROW_HEIGHT = 50

        /** The rows to centre on when the selected node's row count is not known. */
        fun defaultSelectedCount(): Int = 3
    }
}
