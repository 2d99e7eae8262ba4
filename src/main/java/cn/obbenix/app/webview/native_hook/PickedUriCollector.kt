/*
 * Imports each picked Uri through the bridge one at a time, keeping its info map and releasing the
 * file right after. Empty or over-limit selections return an error map before any import. On
 * failure, temp files already recorded are deleted before an error map is returned.
 */
package cn.obbenix.app.webview.native_hook

import android.net.Uri
import java.util.concurrent.CancellationException

/**
 * 收集器 - 收集选中的 Uri
 */
internal class PickedUriCollector(
    private val uris: List<Uri>,
    private val maxCount: Int,
    private val bridge: NativeMediaBridge
) {
    suspend fun run(): Map<String, Any?> {
        if (uris.isEmpty()) {
            return NativeMediaBridge.error("未获取到文件")
        }
        if (uris.size > maxCount) {
            return NativeMediaBridge.error("最多选择${maxCount}个文件")
        }

        val files = mutableListOf<Map<String, Any?>>()
        try {
            uris.forEach { uri ->
                val file = bridge.importDocument(uri)
                val info = bridge.documentInfo(file)
                bridge.releaseFile(file)
                files += info
            }
        } catch (e: Exception) {
            // 出错时删除已生成的临时文件
            files.forEach { file ->
                (file["tempFilePath"] as? String)?.let(bridge::deleteTempFile)
            }
            bridge.cleanupActiveFiles()
            // Cancellation is rethrown after cleanup so it never becomes an error result.
            if (e is CancellationException) throw e
            return NativeMediaBridge.error(e.message ?: "文件处理失败")
        }
        return NativeMediaBridge.success(files)
    }
}
