/*
 * Runs one file upload through the bridge while holding a permit from the shared
 * ConcurrencyLimiter.
 */
package cn.obbenix.app.webview.native_hook

import concurrency.ConcurrencyLimiter
import java.io.File

/**
 * 并发控制
 */
internal class SemaphoreGuardedFileTask(
    private val semaphore: ConcurrencyLimiter,
    private val bridge: NativeMediaBridge,
    private val index: Int,
    private val file: File,
    private val bizScene: String,
    private val appCode: String,
    private val expiration: Int
) {
    suspend fun run(): Map<String, Any?> {
        semaphore.acquire()
        try {
            return bridge.uploadFile(
                index = index,
                file = file,
                bizScene = bizScene,
                appCode = appCode,
                expiration = expiration
            )
        } finally {
            // The release sits in finally so a failed or cancelled upload still gives its permit
            // back to other tasks sharing the limiter.
            semaphore.release()
        }
    }
}
