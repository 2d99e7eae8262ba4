/*
 * Glide target that hands each successfully loaded drawable to an optional ResultCallback; a
 * failed load only goes through SimpleTarget's own handling.
 */
package cn.obbenix.smart_robot

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import callback.ResultCallback

class GlideDrawableTarget(private val callback: ResultCallback<Drawable>?) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        callback?.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }
}
