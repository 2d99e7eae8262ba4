package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.obbenix.app.login.pojo.ChoiceTab
import cn.obbenix.app.login.pojo.TeamTypeTreeNode
import cn.obbenix.app.login.pojo.TreeNode

class TeamTypeContainerView : LinearLayout {
    constructor(context: Context) : super(context) {
        setupView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView(attrs)
    }

    fun setupView(attrs: AttributeSet?) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Clears old rows first so rebinding never stacks rows. If any top-level node's code contains
     * "-1", only the first such node is shown, plus two rows built from its chosen children. Otherwise
     * there is one row per top-level node, in list order.
     */
    fun bindTab(mode: Int, tab: ChoiceTab?) {
        removeAllViews()
        if (tab?.treeNodes() != null && tab.treeNodes().any { it.code.contains("-1") }) {
            val node = tab.treeNodes()?.first { it.code.contains("-1") }
            node?.let {
                addView(TeamTypeItemView(context).apply {
                    bindNode(mode, it)
                })
            }
            // Only chosen children of that node are used, and each must be a TeamTypeTreeNode
            // or the cast throws. No children gives two empty tag rows.
            val choices = (node?.child()?.filter { it.isChoice } ?: emptyList())
                .map { it as TeamTypeTreeNode }
            // Type 0 collects project categories and type 1 collects business natures.
            addView(TeamTypeItemView(context).apply {
                bindChoices(mode, 0, choices)
            })
            addView(TeamTypeItemView(context).apply {
                bindChoices(mode, 1, choices)
            })
        } else {
            tab?.treeNodes()?.forEach {
                addView(TeamTypeItemView(context).apply {
                    bindNode(mode, it)
                })
            }
        }
    }
}
