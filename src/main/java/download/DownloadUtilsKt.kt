/*
 * Downloads the app package at this URL into an apps folder under the app repository service's
 * path. The file name is built from the URL's name and extension with a timestamp between them.
 * Returns the downloaded File, or null when DownloadService is unavailable or its download yields
 * nothing.
 */
package download

import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common_services.DownloadService
import cn.obbenix.services.RouteNavigator
import java.io.File

suspend fun String.downloadApp(): File? {
    //下载安装包
    val downloadInput = this
    // Query and fragment are stripped first so that their slashes or dots cannot shift the name.
    // Without a dot after the last slash, the extension is empty.
    val pathPart = downloadInput.substringBefore('?').substringBefore('#')
    val startFileNameIndex = pathPart.lastIndexOf("/")
    val endFileNameIndex = pathPart.lastIndexOf(".").takeIf { it > startFileNameIndex } ?: pathPart.length
    val name = pathPart.substring(startFileNameIndex, endFileNameIndex)
    val currentTime = System.currentTimeMillis()
    val extension = pathPart.substring(endFileNameIndex)
    // The millisecond timestamp between name and extension keeps repeated downloads of the same
    // URL from sharing a file name.
    val fileName = "$name$currentTime$extension"


    val localFilePath =
        "${RouteNavigator.getInstance().getService(AppRepositoryService::class.java)?.appPath}/apps"

    val downloadService = RouteNavigator.getInstance().getService(DownloadService::class.java)

    val file = downloadService?.download(
        downloadInput,
        localFilePath, fileName
    )

    return file
}
