/*
 * Prepares the selected media and reports the outcome to callbackName, doing every UI step on the
 * main thread. When needsTranscodingLoading is set, it shows a loading indicator under traceId
 * first. It then calls the native media bridge and delivers either the result or a failure on
 * Main. In that case the loading is hidden again in finally.
 */
package cn.obbenix.app.webview.native_hook

import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class PrepareMediaTask(
    private val needsTranscodingLoading: Boolean,
    private val model: AxzNativeModel,
    private val selected: List<LocalMedia>,
    private val options: Map<String, Any>,
    private val traceId: String,
    private val callbackName: String,
) {
    suspend operator fun invoke() {
        try {
            if (needsTranscodingLoading) {
                withContext(Dispatchers.Main) {
                    StartTranscodingLoading(model, traceId).invoke()
                }
            }

            // This call runs in the caller's coroutine context and is not switched onto Main.
            val result = model.nativeMediaBridge().prepareSelectedMedia(
                selected = selected,
                options = options,
            )
            withContext(Dispatchers.Main) {
                DeliverMediaResult(model, callbackName, result).invoke()
            }
        } catch (cancelled: CancellationException) {
            Log.w("AxzoNativeMedia", "[$traceId] media preparation cancelled", cancelled)
            throw cancelled
        } catch (exception: Exception) {
            Log.e("AxzoNativeMedia", "[$traceId] media preparation crashed", exception)
            withContext(Dispatchers.Main) {
                ReportMediaError(model, callbackName, exception).invoke()
            }
        } finally {
            if (needsTranscodingLoading) {
                // Hide the loading even if the coroutine was cancelled.
                withContext(NonCancellable + Dispatchers.Main) {
                    HideTranscodingLoading(model).invoke()
                }
            }
        }
    }
}
