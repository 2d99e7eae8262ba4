/*
 * Declares setup with a context and two suspend downloads that return the file or null; one
 * overload also reports progress as two Long values.
 */
package cn.obbenix.common_services

import android.content.Context

import androidx.annotation.Keep

import java.io.File

@Keep
interface DownloadService {

    fun initDownloadService(context: Context)

    suspend fun download(url: String, targetPath: String, fileName: String): File?

    suspend fun download(url: String, targetPath: String, fileName: String, onProgress: (Long, Long) -> Unit): File?
}
