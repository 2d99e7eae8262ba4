/*
 * Shows an avatar and an optional honour badge from an inflated bound layout. setFace adds an
 * auto-orient image-processing query to the face URL. It picks the query key by whether the URL
 * contains "obs.cn", and passes a lazily built placeholder drawable twice to loadImage. setHonour
 * makes the badge view visible and loads its image.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ViewHonourImageBinding

import app.ext.getDrawableFromRes
import app.ext.loadImage

class HonourImage(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * The binding inflates with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = ViewHonourImageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The placeholder is resolved only on the first setFace call and then reused.
     */
    private val placeholder: Drawable by lazy {
        loadPlaceholder()
    }


    fun setFace(face: String?) {
        // A null or empty face returns early and leaves whatever image is already shown.
        if (face.isNullOrEmpty()) return
        if (face.contains("obs.cn")) {
            binding.avatarView.loadImage("$face?x-image-process=image/auto-orient,1", placeholder, placeholder)
        } else {
            binding.avatarView.loadImage("$face?x-oss-process=image/auto-orient,1", placeholder, placeholder)
        }
    }

    fun setHonour(honour: String?) {
        if (honour.isNullOrEmpty()) return
        binding.imageView.apply {
            // Nothing in this class hides the badge again. A null or empty honour leaves its
            // visibility as it was.
            isVisible = true
            loadImage(honour)
        }
    }

    companion object {

        /**
         * As a View extension, the drawable is resolved through this view via getDrawableFromRes.
         */
        private fun View.loadPlaceholder(): Drawable {
            return getDrawableFromRes(R.drawable.ic_vector_user_head)
        }
    }
}
