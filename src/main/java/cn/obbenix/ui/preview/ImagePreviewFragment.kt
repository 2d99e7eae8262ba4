/*
 * Shows one image in a zoomable view, loading from the URL passed in the "imgUrl" argument. A
 * placeholder appears at once, and the real image is resolved on an IO coroutine tied to the view
 * lifecycle, then set on the main thread. A tap outside the photo closes the host activity.
 */
package cn.obbenix.ui.preview

import android.net.Uri
import app.ui2.readString
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.FragmentImagePreviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.davemorrissey.labs.subscaleview.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import java.io.File

class ImagePreviewFragment : BaseDbFragment<FragmentImagePreviewBinding>(), OnOutsidePhotoTapListener {

    override fun getLayout(): Int = R.layout.fragment_image_preview

    override fun lazyLoad(view: View?, savedInstanceState: Bundle?) {
        // An absent or empty URL shows only the placeholder, and no loading is started.
        val imgUrl = readString("imgUrl") ?: ""
        if (imgUrl.isEmpty()) {
            binding?.photoView?.setImage(ImageSource.resource(R.drawable.img_default))
            return
        }
        val photoView = binding?.photoView ?: return
        photoView.setImage(ImageSource.resource(R.drawable.img_default))
        // Glide's get() blocks, so resolution runs on Dispatchers.IO; the view-lifecycle scope
        // cancels it if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val source: ImageSource? = try {
                when {
                    imgUrl.startsWith("http://") || imgUrl.startsWith("https://") -> {
                        // Remote images are downloaded at original size to a file, so the view
                        // gets a local URI instead of a decoded bitmap.
                        Glide.with(this@ImagePreviewFragment)
                            .asFile()
                            .load(imgUrl)
                            .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                            .get()
                            .let { ImageSource.uri(Uri.fromFile(it)) }
                    }

                    imgUrl.startsWith("file://") || imgUrl.startsWith("content://") -> {
                        ImageSource.uri(Uri.parse(imgUrl))
                    }

                    else -> {
                        // Anything without a recognised scheme is treated as a plain filesystem
                        // path.
                        ImageSource.uri(Uri.fromFile(File(imgUrl)))
                    }
                }
            } catch (e: Exception) {
                (e as? GlideException ?: e.cause as? GlideException)
                    ?.logRootCauses("ImagePreviewFragment")
                // On failure the placeholder stays; a Glide error is logged whether it is thrown
                // directly or wrapped as the cause, as get() wraps it.
                null
            }
            if (source != null) {
                withContext(Dispatchers.Main) {
                    photoView.setImage(source)
                }
            }
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        // Returns the reserve field, which defaults to false.
        return reserve
    }

    var reserve = false

    override fun onOutsidePhotoTap(imageView: ImageView?) {
        requireActivity().finish()
    }
}
