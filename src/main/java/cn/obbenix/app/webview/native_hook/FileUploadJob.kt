/*
 * Uploads each local path under "common" while loading is shown. For each upload that returns a
 * URL, it appends a map of URL, file name and size to the caller's list.
 */
package cn.obbenix.app.webview.native_hook

import app.ui2.LoadingState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AxzNativeModel.fileUploadJob(
    filePaths: List<String>,
    files: MutableList<Map<String, Any>>,
) {
    val activity = currentContext() as? LoadingState
    withContext(Dispatchers.Main) {
        activity?.showLoading()
    }
    filePaths.forEach { filePath ->
        var publicUrl: String? = null
        try {
            publicUrl = ossEngineService()?.uploadImage(filePath, "common")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Thrown or null uploads are skipped, so files can gain fewer entries than filePaths
        // holds.
        if (publicUrl != null) {
            val file = File(filePath)
            files.add(
                mapOf("fileUrl" to publicUrl, "fileName" to file.name, "fileSize" to file.length())
            )
        }
    }
    withContext(Dispatchers.Main) {
        activity?.hideLoading()
    }
}
