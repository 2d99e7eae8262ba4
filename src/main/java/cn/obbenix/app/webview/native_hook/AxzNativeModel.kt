package cn.obbenix.app.webview.native_hook

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.ui2.LoadingState
import java.util.concurrent.CancellationException

class AxzNativeModel {

    /**
     * 处理所选素材，并通过回调返回结果。
     */
    private suspend fun pickMediaCoroutine(
        uris: List<Uri>,
        maxCount: Int,
        options: Map<String, Any?>,
        callbackName: String,
    ) {
        try {
            withContext(Dispatchers.Main) {
                // A missing or non-String trace id is traced as "unknown".
                startMediaTrace(options["_nativeMediaTraceId"] as? String ?: "unknown")
            }
            val result = mediaBridgeLazy.collectMediaFromUris(uris, maxCount)
            withContext(Dispatchers.Main) {
                // The finally block hides loading again, so hideLoading must be harmless to call
                // twice.
                hideLoading()
                sendResultHook(callbackName, result)
            }
        } catch (e: CancellationException) {
            // Rethrow cancellation so a cancelled pick ends quietly instead of reaching the
            // generic handler and sending an error callback.
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                hideLoading()
                sendResultHook(callbackName, MediaBridge.error(e.message ?: "文件处理失败"))
            }
        } finally {
            // 即使协程被取消，也要在主线程关闭加载状态
            withContext(NonCancellable + Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    private suspend fun optionsFetcher(): Map<String, Any?>? {
        return fetchDrawingDataSource()?.summary()
    }

    private fun dismissActTask(act: LoadingState?) {
        if (act != null) {
            act.showSuccessState()
        }
    }

    private fun closeActTask(act: LoadingState?) {
        act?.hideLoading()
    }
}
