/*
 * Sizes and loads image thumbnails with Coil. setThumbnail fits a source width and height between
 * density-scaled minimum and maximum bounds, writes the result into the view's layout params, then
 * calls loadThumbnail, which enqueues a rounded-corner request at that size. On failure one
 * further request is enqueued that shows the default drawable if it also fails. The bounds and
 * corner radius are each computed once, on first use, from the application's display metrics.
 */
@file:JvmName("ThumbHelperKt")

package cn.obbenix.nim.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.ImageViewTarget
import app.ext.dpToPx
import app.transform.RoundedCornersTransformation

/**
 * Lazy values are fixed at first access, so density changes after that are not seen.
 */
private val cornerRadius by lazy(::computeCornerRadius)
private val minSize by lazy(::computeMinSize)
private val maxSize by lazy(::computeMaxSize)

private fun computeCornerRadius(): Int {
    return 4.dpToPx(BaseApp.getApp()).toInt()
}

val RADIUS_THUMB: Int
    get() = cornerRadius

val THUMB_MAX: Int
    get() = maxSize

val THUMB_MIN: Int
    get() = minSize

/**
 * At density 2 this gives 300px; the minimum below gives 120px.
 */
private fun computeMaxSize(): Int {
    val density = BaseApp.getApp().resources?.displayMetrics?.density ?: 1.0f
    return (150.0f * density).toInt()
}

private fun computeMinSize(): Int {
    val density = BaseApp.getApp().resources?.displayMetrics?.density ?: 1.0f
    return (60.0f * density).toInt()
}

fun ImageView.loadThumbnail(path: String?, width: Int, height: Int, radius: Int) {
    val drawable = ContextCompat.getDrawable(context, R.drawable.img_default)
    val imageLoader = context.imageLoader
    imageLoader.enqueue(ImageRequest.Builder(context)
        .data(path)
        .placeholder(drawable)
        .scale(Scale.FILL)
        .transformations(RoundedCornersTransformation(radius))
        .crossfade(false)
        .size(width, height)
        .target(object : ImageViewTarget(this) {
            // On failure, retry the request once
            override fun onError(error: Drawable?) {
                super.onError(error)
                // The retry uses a plain target, so a second failure does not retry again, and it
                // adds the default image as the error drawable.
                val request = ImageRequest.Builder(context)
                    .data(path)
                    .placeholder(drawable)
                    .scale(Scale.FILL)
                    .size(width, height)
                    .error(drawable)
                    .transformations(RoundedCornersTransformation(radius))
                    .target(ImageViewTarget(this@loadThumbnail))
                    .crossfade(false)
                    .build()
                imageLoader.enqueue(request)
            }
        }).build())
}

fun ImageView.setThumbnail(path: String?, width: Int, height: Int) {
    var finalWidth: Int
    var finalHeight = 0
    // Landscape input is scaled by width, e.g. 40x20 at density 1 grows to 60x30, and 300x100
    // shrinks to 150x50.
    if (width > height) {
        if (width < THUMB_MIN) {
            finalWidth = THUMB_MIN
            if (width != 0) finalHeight = finalWidth * height / width
        } else {
            finalWidth = width
            finalHeight = height
        }
        if (finalWidth > THUMB_MAX) {
            finalWidth = THUMB_MAX
            finalHeight = height * finalWidth / width
        }
        // Height is capped after width scaling, which can change the aspect ratio.
        if (finalHeight > THUMB_MAX) finalHeight = THUMB_MAX
    } else {
        if (height < THUMB_MIN) {
            finalHeight = THUMB_MIN
            // A zero height reaches here (for example 0x0) and leaves width 0, which the fallback
            // below turns into the minimum.
            finalWidth = if (height != 0) finalHeight * width / height else 0
        } else {
            finalWidth = width
            finalHeight = height
        }
        if (finalHeight > THUMB_MAX) {
            finalHeight = THUMB_MAX
            finalWidth = width * finalHeight / height
        }
        if (finalWidth > THUMB_MAX) finalWidth = THUMB_MIN
    }
    // Any dimension still zero falls back to the minimum so the view never collapses.
    if (finalWidth == 0) finalWidth = THUMB_MIN
    if (finalHeight == 0) finalHeight = THUMB_MIN
    layoutParams?.apply {
        this.width = finalWidth
        this.height = finalHeight
        // Assigning the params back makes the view apply the new size.
        layoutParams = this
    }
    // Skip loading into a destroyed activity
    if (path != null && context != null) {
        val activity = context as? Activity
        // Only checked when there is a path; a null path still goes on to load, showing the
        // placeholder.
        if (activity != null && activity.isDestroyed) return
    }
    loadThumbnail(path, finalWidth, finalHeight, radius = RADIUS_THUMB)
}
