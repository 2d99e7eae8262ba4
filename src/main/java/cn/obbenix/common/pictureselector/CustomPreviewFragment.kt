/*
 * PictureSelector preview screen that runs full screen with a transparent status bar and hands its
 * adapter an image-reference link. The link travels through the fragment arguments set in
 * newInstance. It is read lazily, the first time createAdapter needs it.
 */
package cn.obbenix.common.pictureselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.PicturePreviewAdapter

class CustomPreviewFragment : PictureSelectorPreviewFragment() {

    private val imageReferenceUrl: String? by lazy {
        // A missing or null argument yields an empty string, so the adapter then gets "" rather
        // than null.
        arguments?.getString(EXTRA_IMAGE_REFERENCE_URL, "")
    }

    /**
     * Returns "CustomPreviewFragment", the simple class name.
     */
    override fun getFragmentTag(): String = this::class.java.simpleName

    override fun createAdapter(): PicturePreviewAdapter = CustomPreviewAdapter(imageReferenceUrl)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ImmersionBar.with(this).fullScreen(true).transparentStatusBar().init()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val EXTRA_IMAGE_REFERENCE_URL = "imageReferenceUrl"

        fun newInstance(imageReferenceUrl: String?): CustomPreviewFragment =
            CustomPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_IMAGE_REFERENCE_URL, imageReferenceUrl)
                }
            }
    }
}
