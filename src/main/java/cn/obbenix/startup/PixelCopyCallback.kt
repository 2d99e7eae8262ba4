/*
 * Bridges PixelCopy's completion callback to a coroutine: captureView passes its continuation and
 * target bitmap, and the continuation resumes with that bitmap on success or with null for any
 * other result code.
 */
package cn.obbenix.startup

import android.graphics.Bitmap
import android.view.PixelCopy

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PixelCopyCallback(private val continuation: Continuation<Bitmap?>, private val bitmap: Bitmap) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            continuation.resume(bitmap)
        }else {
            continuation.resume(null)
        }
    }
}
