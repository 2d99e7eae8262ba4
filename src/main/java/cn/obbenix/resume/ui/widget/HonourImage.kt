/*
 * A custom view that inflates its binding into itself and shows an avatar plus an optional honour
 * image, both loaded from URLs.
 */
package cn.obbenix.resume.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.obbenix.resources.databinding.ViewHonourImageBinding
import cn.obbenix.resume.R
import app.ext.getDrawableFromRes
import app.ext.loadImage

class HonourImage(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private var binding: ViewHonourImageBinding =
        ViewHonourImageBinding.inflate(LayoutInflater.from(context), this, true)

    private val placeholder by lazy {
        context.getDrawableFromRes(R.drawable.ic_vector_user_head)
    }

    /**
     * A null or empty face leaves the current avatar in place. Otherwise an auto-orient processing
     * query is appended, and the lazy placeholder fills both drawable arguments.
     */
    fun setFace(face: String?) {
        if (!face.isNullOrEmpty()) {
            binding.avatarView.loadImage(
                "$face?x-oss-process=image/auto-orient,1",
                placeholder, placeholder
            )
        }
    }


    /**
     * This only ever makes the image visible; a later empty value does not hide it again.
     */
    fun setHonour(honour: String?) {
        if (!honour.isNullOrEmpty()) {
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.loadImage(honour)
        }
    }

}
