/*
 * Image preview page that adds a download button and a button that leads to an image-reference
 * link. findViews looks up both views, and bindUrl stores the link and shows the reference button
 * only when the link is non-empty. Both click handlers are attached only when onLongPressDownload
 * runs.
 */
package cn.obbenix.common.pictureselector

import android.view.View
import android.widget.ImageView
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.router.AppRouter
import cn.obbenix.resources.R
import com.luck.picture.lib.adapter.holder.PreviewImageHolder
import com.luck.picture.lib.entity.LocalMedia

class CustomPreviewImageHolder(itemView: View): PreviewImageHolder(itemView) {
    // 下载
    private var downloadView: ImageView? = null

    // 图片引用
    private var imageReferenceView: ImageView? = null

    private var url: String? = null

    fun bindUrl(url: String) {
        this.url = url
        imageReferenceView?.setVisibleOrGone(url.isNotEmpty())
    }

    override fun findViews(itemView: View?) {
        super.findViews(itemView)
        downloadView = itemView?.findViewById(R.id.ivDownload)
        imageReferenceView = itemView?.findViewById(R.id.ivImageReference)
    }

    override fun onLongPressDownload(media: LocalMedia?) {
        super.onLongPressDownload(media)
        downloadView?.setThrottledClickListenerSeconds {
            // Sends the same download event that a long press reports.
            mPreviewEventListener?.onLongPressDownload(media)
        }

        imageReferenceView?.setThrottledClickListenerSeconds {
            val imageReferenceUrl = url
            if (imageReferenceUrl != null && imageReferenceUrl.isEmpty()) return@setThrottledClickListenerSeconds
            val context = imageReferenceView?.context ?: return@setThrottledClickListenerSeconds
            // Opens the link through the app router, using the reference view's context.
            AppRouter.get().navigateFromContext(context, url.orEmpty())
        }
    }
}
