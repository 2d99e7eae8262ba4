/*
 * Configures uCrop for PictureSelector so that a picked image is cropped at a fixed ratio, 16:9
 * unless another pair is passed. onStartCrop builds a UCrop request from the source and
 * destination URIs, applies the options from buildOptions, and launches the crop screen through
 * the given fragment.
 */
package cn.obbenix.common.pictureselector

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector 裁剪引擎，使用 uCrop 实现指定比例裁剪
 *
 * @param ratio 裁剪比例，默认 Pair(16, 9)
 */
class AspectRatioCropEngine(val ratio: Pair<Float, Float> = Pair(16f, 9f)) : CropFileEngine {

    fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        // The aspect ratio is set here, and free-style cropping is disabled, so the user cannot
        // move away from it.
        options.withAspectRatio(ratio.first, ratio.second)
        // 100 is the top of uCrop's 0–100 quality range, so the saved crop is compressed as little
        // as possible.
        options.setCompressionQuality(100)
        options.setCircleDimmedLayer(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setFreeStyleCropEnabled(false)
        options.setToolbarTitle("裁剪")
        options.setHideBottomControls(true)
        options.setAllowedGestures(3, 3, 2)
        options.setMaxScaleMultiplier(100f)
        return options
    }

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        fragment ?: return
        srcUri ?: return
        destinationUri ?: return
        val uCrop = UCrop.of(srcUri, destinationUri)
        uCrop.withOptions(buildOptions())
        // The result comes back to this fragment under requestCode. If the fragment or either URI
        // is null, the crop is skipped without any notice.
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireActivity()), requestCode)
    }
}
