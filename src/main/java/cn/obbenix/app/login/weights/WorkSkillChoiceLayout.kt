/*
 * Lays out a TreeNode hierarchy as a vertical stack. A header node becomes a nested
 * WorkSkillChoiceLayout whose first child is the header's WorkerSkillView, followed by the
 * header's children. A leaf becomes a single WorkerSkillView. onMeasure sums the heights of
 * non-GONE children, and onLayout places them top to bottom, shifting later children right by
 * Indent, so each nesting level sits one step further right. Rows that set themselves GONE drop
 * out of both passes.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import cn.obbenix.app.login.pojo.TreeNode
import cn.obbenix.base.BaseApp

import app.ext.dpToPx

/**
 * 树结构ViewGroup
 */
class WorkSkillChoiceLayout : ViewGroup {
    /**
     * 24dp converted to pixels once per instance, using the application instance rather than this
     * view's context.
     */
    private val Indent = 24.dpToPx(BaseApp.getInstance()).toInt()

    constructor(context: Context) : super(context) {
        ensureLayoutParams(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ensureLayoutParams(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        ensureLayoutParams(attrs)
    }

    fun setTreeNode(treeNode: TreeNode) {
        // Replaces any previously shown tree; each call builds a fresh set of child views.
        removeAllViews()
        addTreeNode(treeNode)
    }

    /**
     * Recursion depth follows tree depth. Example: header A with leaves b and c yields one nested
     * layout holding views A, b and c. A sits flush, while b and c are indented.
     */
    private fun addTreeNode(treeNode: TreeNode) {
        if (treeNode.isHeader) {
            val layout = WorkSkillChoiceLayout(context)
            val view = WorkerSkillView(context)
            view.setTreeNode(treeNode)
            layout.addView(view)
            treeNode.child().forEach { it ->
                layout.addTreeNode(it)
            }
            addView(layout)
        } else {
            val view = WorkerSkillView(context)
            view.setTreeNode(treeNode)
            addView(view)
        }
    }

    /**
     * attrs is unused. Params are only supplied (MATCH_PARENT by WRAP_CONTENT) when none are set
     * yet.
     */
    fun ensureLayoutParams(attrs: AttributeSet?) {
        val params = layoutParams
        layoutParams = params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        var startTop = 0
        var validChildCount = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childHeight = child.measuredHeight
                // The first visible child spans the full width. Later ones start at Indent and
                // still end at the right edge.
                if (validChildCount == 0) {
                    child.layout(0, startTop, right - left, startTop + childHeight)
                } else {
                    child.layout(Indent,
                            startTop, right - left, startTop + childHeight)
                }
                // Example: visible heights 48, 40 and 40 put the children at tops 0, 48 and 88.
                startTop += childHeight
                validChildCount++
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets measuredWidth from widthMeasureSpec, and the child width specs
        // below are derived from it. The measured height is replaced afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        var sumHeight = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                continue
            }
            val childParams = child.layoutParams
            // Index 0 gets the full width; later children get the width minus Indent as EXACTLY,
            // e.g. 1080 - 72 = 1008 px at 3x density. Children with MarginLayoutParams are
            // measured against the parent's own width spec instead.
            val indent: Int = if (i == 0) 0 else Indent
            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth - indent, MeasureSpec.EXACTLY)
            if (childParams is MarginLayoutParams) {
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        heightMeasureSpec, measuredHeight)
            } else {
                measureChild(child, childWidthMeasureSpec,
                        heightMeasureSpec)
            }
            sumHeight += child.measuredHeight
        }
        // The height is the plain sum of visible child heights, with no padding added and no
        // clamping to heightMeasureSpec.
        setMeasuredDimension(measuredWidth, sumHeight)
    }
}
