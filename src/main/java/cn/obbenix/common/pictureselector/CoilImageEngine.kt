/*
 * Loads images for PictureSelector through the app's Coil image loader, with one method for each
 * kind of view: full preview, album cover and grid thumbnail. Each method first drops the request
 * if the view is missing, the context fails PictureSelector's validity check, or the context is
 * null. It then enqueues an asynchronous ImageRequest that targets the view. Cover and grid both
 * center-crop to a square and show the library placeholder while loading; only the album cover
 * adds rounded corners.
 */
package cn.obbenix.common.pictureselector

import android.content.Context
import android.widget.ImageView
import cn.obbenix.base.BaseApp
import coil.imageLoader
import coil.request.ImageRequest
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import crop.CenterCropTransformation
import coil.transform.RoundedCornersTransformation

/**
 * 基于 Coil 的图片加载引擎
 */
class CoilImageEngine : ImageEngine {

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (imageView == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        context ?: return

        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .size(
                    maxWidth.coerceIn(1, 4096),
                    maxHeight.coerceIn(1, 4096),
                )
                .target(imageView)
                .build()
        )
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        context ?: return

        // Without bounds from the caller, the image is decoded at most at the longer screen side,
        // and that side is itself capped at 4096.
        val imageMaxSize = getMaxImageSize(context)
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .size(imageMaxSize, imageMaxSize)
                .target(imageView)
                .build()
        )
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        context ?: return

        // 相册列表 - 圆角 + 方形裁切
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .size(180, 180)
                .placeholder(R.drawable.ps_image_placeholder)
                .transformations(
                    CenterCropTransformation(CenterCropTransformation.CropType.CENTER),
                    RoundedCornersTransformation(
                        8f * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1f)
                    )
                )
                .target(imageView)
                .build()
        )
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        context ?: return

        // 网格图 - 方形裁切
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .size(200, 200)
                .placeholder(R.drawable.ps_image_placeholder)
                .transformations(CenterCropTransformation(CenterCropTransformation.CropType.CENTER))
                .target(imageView)
                .build()
        )
    }

    /**
     * Pausing and resuming do nothing, so requests that are already enqueued are never held back.
     */
    override fun pauseRequests(context: Context?) {
    }

    override fun resumeRequests(context: Context?) {
    }

    private fun getMaxImageSize(context: Context): Int {
        val metrics = context.resources.displayMetrics
        // For a 1080×2400 screen this returns 2400; for a 3000×5000 screen it returns 4096.
        val maxDimension = java.lang.Math.max(metrics.widthPixels, metrics.heightPixels)
        return java.lang.Math.min(maxDimension, 4096)
    }

    companion object
}
