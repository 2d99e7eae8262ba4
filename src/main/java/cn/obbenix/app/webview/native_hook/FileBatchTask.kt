/*
 * Uploads a list of files in parallel through the bridge, with one IO coroutine per file started
 * in the caller's scope and the shared ConcurrencyLimiter capping how many uploads run at once.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import concurrency.ConcurrencyLimiter
import java.io.File

/**
 * 批量文件任务
 */
internal class FileBatchTask(
    private val files: List<File>,
    private val semaphore: ConcurrencyLimiter,
    private val bridge: NativeMediaBridge,
    private val bizScene: String,
    private val appCode: String,
    private val expiration: Int
) {
    suspend fun run(scope: CoroutineScope): List<Map<String, Any?>> {
        // awaitAll keeps the order of files, so result n belongs to files[n], and it throws the
        // first failure among the uploads.
        return files.mapIndexed { index, file ->
            scope.async(Dispatchers.IO) {
                SemaphoreGuardedFileTask(
                    semaphore = semaphore,
                    bridge = bridge,
                    index = index,
                    file = file,
                    bizScene = bizScene,
                    appCode = appCode,
                    expiration = expiration
                ).run()
            }
        }.awaitAll()
    }
}
