/*
 * Shows a picture list with two row types, image rows and a footer for adding pictures, chosen by
 * each PicBean's itemType. Only image rows are bound with data. Taps on the delete and add views
 * are registered as child clicks, so handling them is left to whoever listens on this adapter.
 */
package cn.obbenix.job_hunting.adapter

import androidx.core.content.ContextCompat
import cn.obbenix.base.BaseApp
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemPicBinding
import cn.obbenix.job_hunting.pojo.PicBean
import app.ext.dpToPx
import app.ext.loadImage

class PicAdapter : BaseMultiListAdapter<PicBean, BaseViewHolder>() {

    /**
     * The registered type constants must match the itemType values the beans carry, or rows get
     * the wrong layout.
     */
    init {
        // 0：图片项，1：添加图片的尾项
        addItemType(PicBean.TYPE_ITEM, R.layout.job_hunting_item_pic)
        addItemType(PicBean.TYPE_FOOTER, R.layout.job_hunting_footer_add_pic)

        addChildClickViewIds(R.id.iv_delete, R.id.iv_add_pic)
    }

    override fun convert(holder: BaseViewHolder, item: PicBean?, position: Int) {
        val itemData = item ?: return
        val context = holder.itemView.context
        // Footer rows fall through with no binding, because their layout is static.
        if (itemData.itemType == PicBean.TYPE_ITEM) {
            holder.getBinding<JobHuntingItemPicBinding> {
                // The same default drawable is passed for both drawable arguments of loadImage.
                val defaultDrawable = ContextCompat.getDrawable(context, cn.obbenix.resources.R.drawable.img_default)
                // The corner radius is 4dp converted with the application context and truncated to
                // Int; at density 3 this gives 12px.
                ivPic.loadImage(
                    itemData.url, defaultDrawable,
                    defaultDrawable,
                    roundRadius = 4.dpToPx(BaseApp.getContext()).toInt()
                )
            }
        }
    }

}
