/*
 * Implements DownloadService over the FileDownloadManager object from getInstance(). Both download
 * overloads run the downloadFile call inside Dispatchers.IO and return its File, or null,
 * unchanged. The two overloads differ only in the retry flag and in whether a progress callback is
 * passed.
 */
package cn.obbenix.common.providerservices

import android.content.Context
import cn.obbenix.common.download.FileDownloadManager
import cn.obbenix.common_services.DownloadService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadServiceImpl : DownloadService {

    /**
     * Runs on Dispatchers.IO; without a progress callback (retry = true: no progress reports).
     */
    override suspend fun download(url: String, targetPath: String, fileName: String): File? =
        withContext(Dispatchers.IO) {
            FileDownloadManager.getInstance().downloadFile(
                url = url,
                targetPath = targetPath,
                fileName = fileName,
                retry = true
            )
        }

    /**
     * Makes the same FileDownloadManager init call as
     * CommonComponentInitServiceImpl.initCommonEngine.
     */
    override fun initDownloadService(context: Context) {
        FileDownloadManager.getInstance().init(context)
    }

    /**
     * Unlike the overload without progress, this one reports progress (retry = false).
     */
    override suspend fun download(
        url: String,
        targetPath: String,
        fileName: String,
        onProgress: (percent: Long, rate: Long) -> Unit
    ): File? = withContext(Dispatchers.IO) {
        // onProgress is passed to downloadFile from inside the IO context, so any direct call to
        // it happens on an IO thread rather than the caller's. UI updates inside it need their own
        // thread switch.
        FileDownloadManager.getInstance().downloadFile(
            url = url,
            targetPath = targetPath,
            fileName = fileName,
            retry = false,
            onProgress = onProgress
        )
    }
}
