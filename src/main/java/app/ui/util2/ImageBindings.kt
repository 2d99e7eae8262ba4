/*
 * A data-binding adapter that loads imageUrl into an ImageView through loadImage. Because
 * requireAll is false, any subset of the attributes may be set: an unset placeholder or error
 * falls back to img_default, and an unset circle is false.
 */
package app.ui.util2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.ext.getDrawableFromRes
import app.ext.loadImage
import cn.obbenix.resources.R
import kotlin.jvm.JvmStatic

object ImageBindings {
    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "circle", "placeholder", "error"],
        requireAll = false
    )
    fun bindImage(
        iv: ImageView,
        url: Any?,
        circle: Boolean,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        val defaultDrawable = iv.getDrawableFromRes(R.drawable.img_default)
        iv.loadImage(
            url,
            placeholderDrawable = placeholder ?: defaultDrawable,
            errorDrawable = error ?: defaultDrawable,
            isCircle = circle
        )
    }
}
