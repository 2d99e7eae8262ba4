package cn.obbenix.common.providerservices

import android.content.Context
import cn.obbenix.common.download.AxzoDownloadManager
import cn.obbenix.common_services.DownloadService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadServiceImpl : DownloadService {

    /**
     * Runs on Dispatchers.IO and overwrites an existing file with the same name (replaceOnExist =
     * true).
     */
    override suspend fun download(url: String, targetPath: String, fileName: String): File? =
        withContext(Dispatchers.IO) {
            AxzoDownloadManager.getInstance().downloadFile(
                url = url,
                targetPath = targetPath,
                fileName = fileName,
                replaceOnExist = true
            )
        }

    override fun initDownloadService(context: Context) {
        AxzoDownloadManager.getInstance().init(context)
    }

    /**
     * Unlike the overload without progress, this one keeps an existing file (replaceOnExist =
     * false), so the two overloads behave differently for the same target.
     */
    override suspend fun download(
        url: String,
        targetPath: String,
        fileName: String,
        onProgress: (percent: Long, rate: Long) -> Unit
    ): File? = withContext(Dispatchers.IO) {
        AxzoDownloadManager.getInstance().downloadFile(
            url = url,
            targetPath = targetPath,
            fileName = fileName,
            replaceOnExist = false,
            onProgress = onProgress
        )
    }
}
