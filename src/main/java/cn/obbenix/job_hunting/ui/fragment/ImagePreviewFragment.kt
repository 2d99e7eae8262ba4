package cn.obbenix.job_hunting.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.FragmentImagePreviewBinding
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import app.ext.loadImage
import app.ui2.readString

/**
 * describe:图片预览 Fragment
 */
class ImagePreviewFragment : BaseDbFragment<FragmentImagePreviewBinding>(),
    OnOutsidePhotoTapListener{

    @JvmField
    val layoutId: Int = R.layout.job_hunting_fragment_image_preview

    override fun getLayout(): Int  = layoutId

    override fun initData(view: View?, savedInstanceState: Bundle?) {
        // A missing "imgUrl" argument becomes an empty string, so the loader never receives null.
        val imgUrl = readString("imgUrl")?:""
        binding?.photoView?.run {
            loadImage(imgUrl)
            attacher?.setOnOutsidePhotoTapListener(this@ImagePreviewFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The outside-tap listener is set once the view is bound and cleared on detach, so the view never holds
        // this fragment after it leaves its activity.
        binding?.photoView?.attacher?.setOnOutsidePhotoTapListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        binding?.photoView?.attacher?.setOnOutsidePhotoTapListener(null)
    }

    /**
     * 当点击事件未处于照片中
     * @param imageView ImageView
     */
    override fun onOutsidePhotoTap(imageView: ImageView?) {
        // A tap outside the photo closes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

}
