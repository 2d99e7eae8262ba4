/*
 * Shows one TreeNode as a selectable row and keeps it in step through java.util.Observer. Clicks
 * never change the view directly; they flip a flag on the node, and the view changes only when the
 * node notifies update() with a TreeNodeState. The observer is added in setTreeNode and again on
 * attach, and removed on detach; Observable ignores a duplicate addObserver, so the view is
 * registered once.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.app.login.R
import cn.obbenix.app.login.pojo.TeamTypeTreeNode
import cn.obbenix.app.login.pojo.TreeNode
import cn.obbenix.app.login.pojo.TreeNodeState
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.weights.AxzCheckBox
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import java.util.Observable
import java.util.Observer

class TeamTypeView : LinearLayout, Observer {

    private var treeNode: TreeNode? = null

    private val nameView by lazy {
        findViewById<TextView>(R.id.name)
    }

    private val checkBox by lazy {
        findViewById<AxzCheckBox>(R.id.checkBox)
    }

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs, 0)
    }

    protected fun initView(attrs: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).inflate(R.layout.login_layout_team_type_view, this)
        this.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers on reattach so that a view reused after detach keeps receiving node
        // updates.
        treeNode?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        treeNode?.deleteObserver(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                40.dpToPx(BaseApp.appContext()).toInt(),
                modeHeight
            )
        )
    }


    /**
     * Selected state follows isChoice for plain TreeNodes and for TeamTypeTreeNodes whose
     * sub-lists are both empty; a TeamTypeTreeNode with either list non-empty follows isSelected
     * instead. The checkbox is shown only for TeamTypeTreeNode and always reflects isChoice.
     */
    fun setTreeNode(treeNode: TreeNode) {
        this.treeNode = treeNode
        treeNode.addObserver(this)
        nameView.text = treeNode.name
        this.isEnabled = treeNode.isEnable
        val selected = if (treeNode is TeamTypeTreeNode) {
            if (treeNode.projectCategoryList.isEmpty() && treeNode.businessNatureList.isEmpty()) {
                treeNode.isChoice
            } else {
                treeNode.isSelected
            }
        } else {
            treeNode.isChoice
        }
        isSelected = selected
        checkBox.visibility = if (treeNode is TeamTypeTreeNode) View.VISIBLE else View.GONE
        checkBox.isChecked = treeNode.isChoice
        // The listener captures this call's node; for a node with sub-lists it toggles isSelected
        // and posts the node on the openChild LiveEventBus channel for its subscribers.
        setOnClickListener {
            if (treeNode is TeamTypeTreeNode) {
                if (treeNode.projectCategoryList.isEmpty() && treeNode.businessNatureList.isEmpty()) {
                    treeNode.isChoice = !isSelected
                } else {
                    treeNode.isSelected = !isSelected
                    LiveEventBus.get("openChild", TeamTypeTreeNode::class.java).post(treeNode)
                }
            } else {
                treeNode.isChoice = !isSelected
            }

        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // A notification argument that is not a TreeNodeState makes this cast throw; state codes
        // other than 0, 1 and 3 are ignored.
        val state = arg as TreeNodeState
        when (state.state) {
            0 -> {
                // A TeamTypeTreeNode with sub-lists follows isSelected instead, so only the checkbox
                // tracks its choice.
                val node = state.treeNode
                if (node !is TeamTypeTreeNode || (node.projectCategoryList.isEmpty() && node.businessNatureList.isEmpty())) {
                    isSelected = state.treeNode.isChoice
                }
                checkBox.isChecked = state.treeNode.isChoice
            }
            1 -> {
                isEnabled = state.treeNode.isEnable
            }
            3 -> {
                (state.treeNode as? TeamTypeTreeNode)?.apply {

                    // Inside apply, a bare isSelected refers to the node's flag, so the qualified
                    // this@TeamTypeView is needed to set the view's own flag.
                    this@TeamTypeView.isSelected = isSelected
                }
            }
        }
    }
}
