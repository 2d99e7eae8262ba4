/*
 * Works like the detect flow, but liveness is always on. Every capture goes through
 * CollectionSuccessActivity, started with the older startActivityForResult and the request code
 * passed to this activity. Its result paths are copied back to this activity's caller.
 */
package cn.obbenix.camerax.baiduface

import android.content.Intent
import faceutil.FaceImageCache

class FaceLivenessExpActivity : BaseBaiduFaceActivity() {
    private val livenessEnabled: Boolean = true

    /**
     * Read from the launching extras with a default of 0. The same value is used to start the
     * confirmation screen and to match its result.
     */
    val requestCode: Int by lazy { getInt("requestCode", 0) }

    @JvmField
    var enableFaceCheck: Boolean = false


    override fun isLivenessEnabled(): Boolean = livenessEnabled

    override fun isFaceCheckEnabled(): Boolean = enableFaceCheck

    override fun onFaceCaptured(cropFaceBase64: String?, srcFaceBase64: String?) {
        FaceImageCache.getInstance().setSrcFaceBase64(srcFaceBase64)
        FaceImageCache.getInstance().setCropFaceBase64(cropFaceBase64)
        startActivityForResult(Intent(this, CollectionSuccessActivity::class.java), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity finishes on any result. The result is set only when the result is OK,
        // carries data and matches the stored request code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == this.requestCode) {
                val originalPath = data.getStringExtra("originalPath")
                val cropPath = data.getStringExtra("cropPath")
                val intent = Intent()
                intent.putExtra("originalPath", originalPath)
                intent.putExtra("cropPath", cropPath)
                intent.putExtra("mode", 1)
                setResult(RESULT_OK, intent)
            }
        }
        finish()
    }
}
