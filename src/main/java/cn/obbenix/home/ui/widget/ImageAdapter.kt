/*
 * Feeds a banner with string entries: each page is a full-size, center-cropped ImageView created
 * in code, and binding passes the page's string to ImageLoader for that view.
 */
package cn.obbenix.home.ui.widget

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import image.ImageLoader

class ImageAdapter : BannerAdapter<String, BannerViewHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * A null holder is skipped, but a null data string is still passed to ImageLoader.
     */
    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.let {
            ImageLoader.load(it, data)
        }
    }
}
