package cn.obbenix.camerax.fargment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.PreviewFragmentBinding
import java.io.File

/**
 * One page of PhotoPagerActivity: the picture file given as "mFile", shown in a zoomable PhotoView.
 */
class PreviewFragment : BaseDbFragment<PreviewFragmentBinding>() {

    override fun getLayout(): Int = R.layout.preview_fragment

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val file = arguments?.getSerializable("mFile") as? File ?: return
        binding?.photoView?.setImageBitmap(BitmapFactory.decodeFile(file.path))
    }
}
