/*
 * Inflates a row holding a name label and a TagViewLayout, then fills the tags with chosen nodes
 * only: bindNode uses the node's chosen children, while bindChoices pools chosen entries from the
 * choices' sub-lists.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.app.login.R
import cn.obbenix.app.login.pojo.TeamTypeTreeNode
import cn.obbenix.app.login.pojo.TreeNode

class TeamTypeItemView : LinearLayout {

    /**
     * Both lazy lookups succeed only because each constructor inflates the layout before any bind
     * call.
     */
    private val nameView by lazy {
        findViewById<TextView>(R.id.name)
    }

    private val tagsLayout by lazy {
        findViewById<TagViewLayout>(R.id.tagsLayout)
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.login_item_team_tags, this)
    }

    /**
     * Type 0 pools each choice's chosen projectCategoryList entries, and any other type pools its
     * chosen businessNatureList entries, in choice order; two choices with 2 and 1 chosen
     * categories give 3 tags.
     */
    fun bindChoices(mode: Int, type: Int, choices: List<TeamTypeTreeNode>) {
        nameView.text = if (type == 0) "经营类别" else "经营性质"
        val nodes = arrayListOf<TreeNode>()
        choices.forEach {
            val tags = if (type == 0) {
                it.projectCategoryList.filter { item -> item.isChoice }
            } else {
                it.businessNatureList.filter { item -> item.isChoice }
            }
            nodes.addAll(tags)
        }
        tagsLayout.setTags(mode, nodes)
    }

    fun bindNode(mode: Int, node: TreeNode) {
        nameView.text = node.name
        val nodes = arrayListOf<TreeNode>()
        node.child().filter { it.isChoice }.apply {
            nodes.addAll(this)
        }
        tagsLayout.setTags(mode, nodes)
    }
}
