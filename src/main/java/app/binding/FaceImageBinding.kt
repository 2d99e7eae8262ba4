/*
 * Loads a face image into an ImageView from a data-binding attribute. When the URL is null it
 * shows only the placeholder chain through Coil; otherwise it calls loadImage with placeholder,
 * error, circle and size limits.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.ext.getDrawableFromRes
import app.ext.loadImage
import cn.obbenix.resources.R
import coil.imageLoader
import coil.request.ImageRequest
import kotlin.jvm.JvmStatic

object FaceImageBinding {

    /**
     * 占位图依次退化：placeholder -> error -> img_default，
     * 错误图退化：error -> img_default；控件尚无尺寸时按 1024 加载。
     */
    @JvmStatic
    @BindingAdapter(
        value = ["faceImageUrl", "circle", "placeholder", "error"],
        requireAll = false
    )
    fun bindFaceImage(
        iv: ImageView,
        imageUrl: Any?,
        circle: Boolean,
        placeholder: Drawable?, error: Drawable?
    ) {
        val defaultDrawable = iv.getDrawableFromRes(R.drawable.img_default)

        val placeholderResult = placeholder ?: error ?: defaultDrawable
        // A null URL skips loadImage, so no circle crop or size cap is applied to the placeholder.
        if (imageUrl == null) {
            val request = ImageRequest.Builder(iv.context)
                .data(placeholderResult)
                .target(iv).build()
            iv.context.imageLoader.enqueue(request)
            return
        }
        val errorImage = error ?: defaultDrawable
        // Before layout the width is 0, so for example an unmeasured 0×0 view loads with a
        // 1024×1024 cap.
        val width = iv.width.takeIf { it > 0 } ?: 1024
        val height = iv.height.takeIf { it > 0 } ?: 1024
        iv.loadImage(
            url = imageUrl,
            placeholderDrawable = placeholderResult,
            errorDrawable = errorImage,
            isCircle = circle,
            maxWidth = width,
            maxHeight = height,
        )
    }
}
