/*
 * Bridges PixelCopy's callback to a suspended coroutine, resuming with the filled bitmap on
 * success and with null for any other result code.
 */
package cn.obbenix.startup

import android.graphics.Bitmap
import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ScreenshotCaptureListener(
    private val continuation: Continuation<Bitmap?>,
    private val bitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            // 使用创建好的 Bitmap
            continuation.resume(bitmap)
        } else {
            continuation.resume(null)
        }
    }
}
