/*
 * Shows a captured crop image at screen width with its own aspect ratio, and on confirm returns
 * its path and mode to the caller. The cropPath, mode and isIdShoot values come from the launch
 * extras. For ID shots the file on disk is rewritten rotated before display.
 */
package cn.obbenix.camerax

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.camerax.databinding.CameraxAcitivtyBankcardPreviewBinding
import coil.load
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.image.util.BitmapUtils
import java.io.File
import app.ext.getDrawableFromRes
import app.ext.setSafeClickListener
import app.ui2.readStringOr

@NBSInstrumented
class PreviewActivity : BaseDbActivity<CameraxAcitivtyBankcardPreviewBinding>() {
    override fun getLayout(): Int = R.layout.camerax_acitivty_bankcard_preview

    override fun initStatusBar() {
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(android.R.color.black)
            .titleBar(binding?.titleBar, false)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            val cropPath = readStringOr("cropPath", "")
            val mode = getInt("mode", 0)
            val isIdShoot = getBoolean("isIdShoot", false)
            titleBar.setLeftIcon(getDrawableFromRes(R.drawable.ic_chevronleft))

            // Screen width in pixels, used as the preview's width.
            val marginLeft = resources.displayMetrics.widthPixels
            // A mutable ARGB_8888 copy of the decoded file, or null when decoding yields no
            // bitmap.
            val cropBmp =
                NBSBitmapFactoryInstrumentation.decodeFile(cropPath)?.copy(Bitmap.Config.ARGB_8888, true)
            val cropBmpWidth = cropBmp?.width ?: 0
            val cropBmpHeight = cropBmp?.height ?: 0
            // The height keeps the bitmap's aspect ratio: a 1000×600 bitmap on a 1080 px screen
            // gives a ratio of 0.6 and a 648 px tall preview. With no bitmap, both sizes are 0,
            // the ratio is NaN and toInt makes the height 0.
            val widthHeight: Double = cropBmpHeight.toDouble() / cropBmpWidth
            val lp = LinearLayout.LayoutParams(marginLeft, (marginLeft * widthHeight).toInt())
            lp.gravity = Gravity.CENTER
            preview.layoutParams = lp

            // For ID shots the file at cropPath is overwritten with the bitmap rotated 270
            // degrees, only when the screen is first created.
            if (isIdShoot && cropBmp != null && savedInstanceState == null) {
                val compositeBitmap = BitmapUtils.rotateBitmap(270f, cropBmp, false)

                val f = File(cropPath)
                if (f.exists()) {
                    f.createNewFile()
                }
                BitmapUtils.saveAsJpeg(f, compositeBitmap)
            }
            // The preview shows cropBmp, the in-memory bitmap as decoded before the rotation step.
            preview.load(cropBmp)
            // Confirm returns RESULT_OK with the same cropPath and mode the screen was started
            // with.
            sure.setSafeClickListener {
                Intent().apply {
                    putExtra("cropPath", cropPath)
                    putExtra("mode", mode)
                   setResult(RESULT_OK, this)
                }
                finish()
            }
        }
    }
}
