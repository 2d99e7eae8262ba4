/*
 * Loads images from a URL as drawables through Glide, in one of two ways: blocking until the image
 * is ready, or handing it later to a ResultCallback through GlideDrawableTarget. Both paths use
 * img_default as the placeholder and the error image, and both return early when the context is
 * null.
 */
package cn.obbenix.smart_robot

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import callback.ResultCallback
import callback.ImageLoader2

class GlideImageLoader : ImageLoader2 {

    override fun loadDrawableSync(context: Context?, url: String?, width: Int, height: Int): Drawable? {
        if (context == null) {
            return null
        }
        // get() blocks the calling thread until Glide finishes; any throwable, including a failed
        // load, is printed and turned into a null result.
        return try {
            Glide.with(context)
                .asDrawable()
                .apply(
                    RequestOptions()
                        .placeholder(cn.obbenix.base.R.drawable.img_default)
                        .error(cn.obbenix.base.R.drawable.img_default)
                )
                .load(url)
                .submit(width, height)
                .get()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }

    override fun loadDrawableAsync(
        context: Context?,
        url: String?,
        width: Int,
        height: Int,
        resultCallback: ResultCallback<Drawable>?
    ) {
        // With a null context the method returns without ever calling resultCallback.
        context ?: return

        val target = Glide.with(context).load(url)
            .apply(
                RequestOptions()
                    .override(width, height)
                    .placeholder(cn.obbenix.base.R.drawable.img_default)
                    .error(cn.obbenix.base.R.drawable.img_default)
            )
            .into(
                GlideDrawableTarget(resultCallback)
            )
    }
}
