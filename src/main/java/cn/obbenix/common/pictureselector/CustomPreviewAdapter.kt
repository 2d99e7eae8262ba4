/*
 * Gives the preview pager a custom image page that carries an optional image-reference link, and
 * leaves every other view type to PictureSelector's default holders.
 */
package cn.obbenix.common.pictureselector

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.obbenix.resources.R
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.adapter.holder.BasePreviewHolder

class CustomPreviewAdapter(
    private val imageReferenceUrl: String? = null,
) : PicturePreviewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePreviewHolder {
        // 1 为图片类型
        return if (viewType == BasePreviewHolder.ADAPTER_TYPE_IMAGE) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.resources_custom_image_preview,
                parent,
                false
            )
            val holder = CustomPreviewImageHolder(view)
            // A null link is bound as an empty string, which the holder treats as no link, so it
            // hides its reference button.
            holder.bindUrl(imageReferenceUrl.orEmpty())
            holder
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
