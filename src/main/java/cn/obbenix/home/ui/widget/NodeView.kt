/*
 * Renders one enterprise node row: icon, name, an unauthorized label, colors, font weight and an
 * indent that grows with level. bindNode stores the node and level and redraws only when either
 * changes; updateViews can be called directly to redraw after the node's own fields change.
 * Nothing is drawn while no node has been bound.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.base.R
import cn.obbenix.home.databinding.ItemMenuEnterpriseNodeBinding
import cn.obbenix.home.pojo.EnterpriseNode
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.loadImage

/**
 * 菜单企业列表item view
 */
class NodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemMenuEnterpriseNodeBinding =
        ItemMenuEnterpriseNodeBinding.inflate(LayoutInflater.from(context), this, true)

    private var expandCollapseListener: ((Boolean) -> Unit)? = null
    private var node: EnterpriseNode? = null
    /**
     * Since node also starts null, the first bindNode always draws.
     */
    private var level = -1
    /**
     * Resolved once on first use, from the dimen resource held in the companion.
     */
    private val indentPerLevel by lazy {
        resources.getDimensionPixelSize(indentWidthRes)
    }

    companion object {
        // 每一层级的缩进宽度
        val indentWidthRes = R.dimen.dp_26
    }

    fun bindNode(node: EnterpriseNode, level: Int) {
        // 同一个节点不需要重新设置
        if (node == this.node && level == this.level) return
        this.node = node
        this.level = level
        updateViews()
    }

    fun updateViews() {
        node?.let {
            binding.ivIcon.loadImage(
                it.iconUrl,
                cornerDp = 4.dpToPx(BaseApp.app()).toInt()
            )
            if (binding.tvName.text != it.name) {
                binding.tvName.text = it.name
            }
            // A null authorization counts as not authorized.
            val isAuth = it.authorization?.authorized == true
            // 未入驻显示label
            if (isAuth) binding.tvLabel.gone() else binding.tvLabel.makeVisible()
            // 未入驻图标透明度设置 0.5
            binding.ivIcon.alpha = if (isAuth) 1f else 0.5f

            // 是当前选中的节点
            val textColor = if (it.selected) getColorFromRes(cn.obbenix.resources.R.color.bg_4688fa)
            else {
                // 未入驻字体颜色置灰
                if (it.authorization?.authorized == true) getColorFromRes(cn.obbenix.resources.R.color.text_1d2129) else
                    getColorFromRes(cn.obbenix.resources.R.color.text_a9aeb8)
            }
            binding.tvName.setTextColor(textColor)
            // 是当前选中的节点加粗
            val typeface = if (it.selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.tvName.typeface = typeface

            // 确保缩进宽度正确
            val indentWidth = level * indentPerLevel
            val indentView = binding.indentView
            // Layout params are reassigned only on change, which avoids a layout request on each
            // rebind; the cast expects FrameLayout.LayoutParams and throws otherwise.
            if (indentView.layoutParams.width != indentWidth) {
                val params = indentView.layoutParams as LayoutParams
                params.width = indentWidth
                indentView.layoutParams = params
            }
            binding.levelIndicatorView.setLevel(level, indentWidth)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared on detach, so a view that is attached again needs the listener set again.
        expandCollapseListener = null
    }

    fun setOnExpandCollapseListener(listener: (isExpanded: Boolean) -> Unit) {
        expandCollapseListener = listener
    }
}
