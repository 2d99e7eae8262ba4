/*
 * Empty-state row whose root view height is set to a fixed pixel value on every bind.
 */
package app.community.item

import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.CommunityItemCommunityCommentEmptyBinding
import com.xwray.groupie.databinding.BindableItem
import app.ext.dpToPx

/**
 * 无数据空样式
 */
class CommunityEmptyItem : BindableItem<CommunityItemCommunityCommentEmptyBinding> {

    private val emptyHeight: Int

    /**
     * The height is in pixels. The default converts 227dp using the application's display metrics,
     * and callers can pass their own pixel height instead.
     */
    constructor(emptyLayoutHeight: Int = 227.dpToPx(BaseApp.getApp()).toInt()) {
        this.emptyHeight = emptyLayoutHeight
    }

    override fun bind(viewBinding: CommunityItemCommunityCommentEmptyBinding, position: Int) {
        val layoutParams = viewBinding.rootLayout.layoutParams
        layoutParams.height = emptyHeight
        viewBinding.rootLayout.setLayoutParams(layoutParams)
    }

    override fun getLayout() = R.layout.community_item_community_comment_empty
}
