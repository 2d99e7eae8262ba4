/*
 * Runs the base face capture with liveness and face check switched by two public flags, then
 * chooses one of two result paths from the "from" extra. When that extra is "attendance", the
 * source image is saved directly to a temp file and returned. Otherwise both images go into
 * FaceImageCache and CollectionSuccessActivity is launched, and its result is relayed back. Both
 * paths return originalPath, cropPath and mode 1, so the caller reads them the same way.
 */
package cn.obbenix.camerax.baiduface

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.services.RouteNavigator
import app.ui2.readStringOr
import com.baidu.idl.face.platform.utils.BitmapUtils
import faceutil.FaceFileUtils
import faceutil.FaceImageCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaceDetectExpActivity : BaseBaiduFaceActivity() {
    private val requestCode: Int by lazy { getInt("requestCode", 0) }
    /**
     * Read once, on first use. The empty-string default sends capture down the confirmation-screen
     * path.
     */
    private val fromSource: String by lazy { readStringOr("from", "") }
    private val trackingService: TingYunInitService? by lazy { RouteNavigator.getInstance().getService(TingYunInitService::class.java) }
    @JvmField
    var enableLiveness: Boolean = false
    @JvmField
    var enableFaceCheck: Boolean = false
    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity is started. On RESULT_OK the two path extras are
     * copied onto a fresh intent with mode 1. A non-OK result finishes without setting one.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val originalPath = data.getStringExtra("originalPath")
                val cropPath = data.getStringExtra("cropPath")
                val intent = Intent()
                intent.putExtra("originalPath", originalPath)
                intent.putExtra("cropPath", cropPath)
                intent.putExtra("mode", 1)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

    override fun isLivenessEnabled(): Boolean = enableLiveness

    override fun isFaceCheckEnabled(): Boolean = enableFaceCheck

    override fun onFaceCaptured(
        cropFaceBase64: String?,
        srcFaceBase64: String?
    ) {
        // Only the exact value "attendance" takes the direct-save path, which discards the crop
        // image. A null source image does nothing, and the activity stays open.
        if (getFromSource() == "attendance") {
            srcFaceBase64?.let { saveImage(it) }
        }else{
            // The cache must be filled before the launch, because CollectionSuccessActivity reads
            // the image from it instead of from the intent.
            FaceImageCache.getInstance().setSrcFaceBase64(srcFaceBase64)
            FaceImageCache.getInstance().setCropFaceBase64(cropFaceBase64)
            resultLauncher.launch(Intent(this, CollectionSuccessActivity::class.java))
        }
    }

    @JvmName("fromSourceName")
    private fun getFromSource(): String = fromSource

    private fun saveImage(srcFaceBase64: String) {
        lifecycleScope.launch {
            // Decoding and writing run on the Dispatchers.IO context. Execution then resumes in
            // lifecycleScope, and the work is cancelled if the activity is destroyed first.
            val savedPath = withContext(Dispatchers.IO) {
                val path = FaceFileUtils.getTempFilePath(applicationContext, "faceTemp")
                val file = File(path)
                if (!file.exists()) {
                    file.createNewFile()
                }
                val bitmap = FaceFileUtils.base64ToBitmap(srcFaceBase64)
                BitmapUtils.saveBitmap(file, bitmap)
                bitmap.recycle()
                path
            }
            val intent = Intent()
            intent.putExtra("originalPath", savedPath)
            intent.putExtra("cropPath", savedPath)
            intent.putExtra("mode", 1)
            setResult(RESULT_OK, intent)
            // The result is set and the activity finishes on the main thread, after the IO block
            // has returned the written path.
            trackingService?.debugLog("faceAuth","采集成功")
            finish()
        }
    }
}
