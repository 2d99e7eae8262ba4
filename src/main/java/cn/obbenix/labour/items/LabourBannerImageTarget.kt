/*
 * Coil target that, after an image loads, resizes the banner view so its height keeps the image's
 * proportions at the binding root's width; binding must be assigned before a load succeeds.
 */
package cn.obbenix.labour.items

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.obbenix.labour.databinding.ItemLabourBannerBinding
import coil.target.ImageViewTarget

class LabourBannerImageTarget protected constructor(imageView: ImageView) : ImageViewTarget(imageView) {
    lateinit var binding: ItemLabourBannerBinding

    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        val width: Int = binding.root.measuredWidth
        // Assumes the result is a BitmapDrawable; example: root width 1080 with a 540 by 270
        // bitmap gives a height of 540.
        val bitmap: Bitmap = (result as BitmapDrawable).bitmap
        // Scale the banner height to keep the image's aspect ratio at the measured width
        val height = width / bitmap.width.toFloat() * bitmap.height

        binding.itemLabourBanner.layoutParams = binding.itemLabourBanner.layoutParams.apply {
            this.height = height.toInt()
        }
    }
}
