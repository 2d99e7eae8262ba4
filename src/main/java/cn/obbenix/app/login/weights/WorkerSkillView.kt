/*
 * Renders one TreeNode row with an expand arrow, a name and a check box that can be half-checked,
 * and keeps the row in sync with the node as a java.util.Observer. Clicking a header opens or
 * closes all of its children and rotates the arrow. Clicking a leaf toggles the check box, whose
 * listener writes the leaf's isChoice or, for a header, selects all children. The node notifies
 * with a TreeNodeState whose state code picks re-enabling, expand syncing or full rebinding.
 * Observer registration happens in setTreeNode and again on attach, and detaching removes it and
 * drops the animators.
 */
package cn.obbenix.app.login.weights

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.obbenix.app.login.R
import cn.obbenix.app.login.pojo.TreeNode
import cn.obbenix.app.login.pojo.TreeNodeState
import cn.obbenix.ui.weights.AxzCheckBox

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.Observable
import java.util.Observer

/**
 * 树Item
 */
@NBSInstrumented
class WorkerSkillView : ConstraintLayout, Observer {
    private val arrowView by lazy { findArrowView() }
    private val nameView by lazy { findNameView() }
    private val checkBox by lazy { findCheckBox() }
    /**
     * These animators rotate the arrow from 0 to 180 and from 180 to 360. They are rebuilt on each
     * attach and nulled on detach, so every start uses a null-safe call.
     */
    private var expandAnimator: ObjectAnimator? = null
    private var collapseAnimator: ObjectAnimator? = null
    private var treeNode: TreeNode? = null
    /**
     * Overwritten from isAllChildOpen on each header click and read only inside that click
     * handler.
     */
    private var expanded = true

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(this.context).inflate(R.layout.login_worker_skill_view, this)

        // 设置布局参数
        val params = layoutParams
        // Only supplies MATCH_PARENT by WRAP_CONTENT params when none exist yet.
        layoutParams = params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        // 点击事件处理
        setOnClickListener { v ->
            ViewClickInjector.viewOnClick(null, v)
            NBSActionInstrumentation.onClickEventEnter(v);
            treeNode?.run {
                if (this@WorkerSkillView.isEnabled) {
                    if (isHeader) {
                        // Reads the node's current all-open state and then inverts it, so each
                        // click does the opposite of what the children show. The second argument
                        // to openAllChild is true only for a node whose parent() is null.
                        expanded = isAllChildOpen
                        expanded = !expanded
                        openAllChild(expanded, parent() == null)
                        // Opening plays collapseAnimator (180 to 360); closing plays
                        // expandAnimator (0 to 180).
                        if (expanded)
                            collapseAnimator?.start()
                        else
                            expandAnimator?.start()
                    } else {
                        // A leaf toggles only while its check box is enabled. Changing isChecked
                        // fires the checked listener below, which stores isChoice on the node.
                        if (!isHeader && checkBox.isEnabled)
                            checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            ViewClickInjector.compoundButtonOnChecked(null, buttonView, isChecked)
            treeNode?.run {
                if (isHeader) {
                    // A half-checked header does not push its new state down to its children, so a
                    // partial child selection is left as it is.
                    if (!checkBox.isHalfChecked()) {
                        childChoiceAll(isChecked)
                    }
                } else {
                    isChoice = isChecked
                }
            }
        }
        expandAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f)
        expandAnimator?.interpolator = BounceInterpolator()
        collapseAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 360f)
        collapseAnimator?.interpolator = BounceInterpolator()
    }

    /**
     * Re-registers the node observer that detaching removed. The animators are rebuilt here
     * because onDetachedFromWindow nulled them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        treeNode?.addObserver(this)
        expandAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f)
        expandAnimator?.interpolator = BounceInterpolator()
        collapseAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 360f)
        collapseAnimator?.interpolator = BounceInterpolator()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        treeNode?.deleteObserver(this)
        expandAnimator = null
        collapseAnimator = null
    }

    fun setTreeNode(treeNode: TreeNode) {
        this.treeNode = treeNode
        // java.util.Observable ignores an observer that is already registered, so registering here
        // and again on attach does not duplicate notifications.
        this.treeNode?.addObserver(this)
        // 绑定相关数据
        bindTreeNode(treeNode)
    }

    private fun bindTreeNode(treeNode: TreeNode) {
        // INVISIBLE rather than GONE, so a leaf keeps the arrow's space.
        arrowView.visibility = if (treeNode.isHeader) View.VISIBLE else View.INVISIBLE
        nameView.text = treeNode.name
        checkBox.isEnabled = treeNode.isEnable
        // For a header: no chosen child gives unchecked; chosen children with
        // isChildChoiceAvailable give checked; any other case gives half-checked.
        if (treeNode.isHeader) {
            if (treeNode.isChildChoice) {
                if (treeNode.isChildChoiceAvailable)
                    checkBox.isChecked = true
                else
                    checkBox.setHalfChecked(true)
            } else {
                checkBox.isChecked = false
            }
        } else {
            checkBox.isChecked = treeNode.isChoice
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Any argument other than a non-null TreeNodeState makes this cast throw.
        val data = arg as TreeNodeState
        // State 1 only refreshes the enabled flag, 2 syncs the arrow and visibility with isOpen,
        // and 0 rebinds everything from the node carried in the state. Other codes are ignored.
        when (data.state) {
            1 -> checkBox.isEnabled = data.treeNode.isEnable
            2 -> syncExpandState()
            0 -> bindTreeNode(data.treeNode)
        }
    }

    /**
     * Animates only from a resting rotation. An open header at 180 plays collapseAnimator (to
     * 360), and a closed one at 0 or 360 plays expandAnimator (to 180). Afterwards every row,
     * header or leaf, hides itself as GONE when its node is not open, which removes it from the
     * parent layout's measure and layout.
     */
    private fun syncExpandState() {
        if (treeNode?.isHeader == true) {
            var anim = if (treeNode?.isOpen == true) {
                // toInt truncates, so a mid-animation value such as 179.6 reads as 179 and no
                // animation is started.
                if (arrowView.rotation.toInt() == 180)
                    collapseAnimator
                else
                    null
            } else {
                if (arrowView.rotation.toInt() == 0 || arrowView.rotation.toInt() == 360)
                    expandAnimator
                else
                    null
            }
            anim?.start()
        }
        // 同步展开状态
        visibility = if (treeNode?.isOpen == true) View.VISIBLE else View.GONE
    }

    private fun findArrowView() = findViewById<ImageView>(R.id.arrow)

    private fun findNameView() = findViewById<TextView>(R.id.name)

    private fun findCheckBox() = findViewById<AxzCheckBox>(R.id.checkBox)
}
