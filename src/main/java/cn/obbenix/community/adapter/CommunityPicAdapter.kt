/*
 * Binds a list of picture beans as two row kinds: item type 0 shows a network image with a delete
 * icon, and item type 1 shows a fixed "add picture" image. convert picks the view binding from the
 * bean's itemType. It then calls a companion extension that runs the passed lambda to load the
 * image before attaching throttled click listeners.
 */
package cn.obbenix.community.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.community.databinding.LayoutCommunityItemAddBinding
import cn.obbenix.community.databinding.LayoutCommunityItemPicBinding
import cn.obbenix.community.pojo.CommunityPicBean
import cn.obbenix.resources.R
import app.ext.dpToPx
import app.ext.setThrottledClickListener
import app.ext.loadImage

@Suppress("IMPLICIT_CAST_TO_ANY")
class CommunityPicAdapter(picListener: PicListener? = null)
    : BaseMultiListAdapter<CommunityPicBean, BaseViewHolder>() {

    /**
     * The numbers 0 and 1 here must match the itemType values that convert switches on, or rows
     * bind with the wrong layout.
     */
    init {
        addItemType(0, cn.obbenix.community.R.layout.layout_community_item_pic)
        addItemType(1, cn.obbenix.community.R.layout.layout_community_item_add)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityPicBean?, position: Int) {
        // A null item, or any itemType other than 0 or 1, falls through the when and leaves the
        // row unbound.
        when(item?.itemType) {
            0 -> holder.getBinding<LayoutCommunityItemPicBinding> { bindPicItem(this@CommunityPicAdapter, position) {
                holder.itemView.context.let {
                    ivDel.isVisible = true
                    // The same drawable is used as both the placeholder and the error image, so a
                    // failed load looks the same as one still in progress.
                    val placeHolder = ContextCompat.getDrawable(it, R.drawable.img_default)
                    ivPic.loadImage(
                        item?.url,
                        placeHolder = placeHolder,
                        error = placeHolder,
                        corner = 4.dpToPx(BaseApp.getApp()).toInt()
                    )
                }

            } }
            1 -> holder.getBinding<LayoutCommunityItemAddBinding> { bindAddItem(this@CommunityPicAdapter, position) {
                ivAdd.loadImage(cn.obbenix.community.R.drawable.ic_community_add_pic, roundRadius = 4.dpToPx(BaseApp.getApp()).toInt())
            } }
        }
    }

    companion object {
        private fun LayoutCommunityItemPicBinding.bindPicItem(
            adapter: CommunityPicAdapter,
            position: Int,
            script : () -> Unit
        ) = apply {
            // The loading lambda runs before the listeners are set, so the image request starts
            // before any click handling is attached.
            script.invoke()
            ivPic.setThrottledClickListener {  }
            ivDel.setThrottledClickListener {  }
        }

        private fun LayoutCommunityItemAddBinding.bindAddItem(
            adapter: CommunityPicAdapter,
            position: Int,
            script :() -> Unit
        ) = apply {
            script.invoke()
            ivAdd.setThrottledClickListener {  }
        }
    }

    interface PicListener {

    }

}
