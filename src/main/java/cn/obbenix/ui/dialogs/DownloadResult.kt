/*
 * Sealed download result; the only case carries the downloaded file.
 */
package cn.obbenix.ui.dialogs

import java.io.File

/**
 *    Desc: 下载结果
 *
 */
sealed class DownloadResult {
    data class DownloadSuccess(val file: File) : DownloadResult()
}
