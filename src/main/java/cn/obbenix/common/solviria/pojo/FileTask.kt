/*
 * One file download for a view token. Only status and progress can change; every other field stays
 * fixed.
 */
package cn.obbenix.common.solviria.pojo

data class FileTask(
    val viewToken: String,
    val url: String,
    val filePath: String,
    val fileName: String,
    val fileType: FileType = FileType.FILE,
    var status: DownloadState = DownloadState.PENDING,
    var progress: Int = 0,
    val fileSize: Long = 0,
    val totalByteLength: Long = 0
)
