/*
 * Shows the empty placeholder for the pending list, setting a fixed tip text and size on each
 * bind.
 */
package team.home

import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesLayoutPendingEmptyBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * 待办空占位
 */
class PendingEmptyItem : BindableItem<ResourcesLayoutPendingEmptyBinding>() {

    override fun getLayout(): Int = R.layout.resources_layout_pending_empty

    override fun bind(viewBinding: ResourcesLayoutPendingEmptyBinding, position: Int) {
        viewBinding.emptyTipsText.text = "暂无待办需处理"
        // The single-argument setTextSize takes scaled sp units, so the tip follows the user's
        // font scale.
        viewBinding.emptyTipsText.setTextSize(15f)
    }
}
