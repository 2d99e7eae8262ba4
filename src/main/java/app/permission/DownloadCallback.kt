package app.permission

import java.io.File
import java.io.IOException

/** 下载回调协议：开始 / 成功（返回本地文件）/ 失败（返回异常）。 */
interface DownloadCallback {
    /** 下载开始。 */
    fun onStart()

    /** 下载成功，返回下载到的本地文件。 */
    fun onSuccess(file: File?)

    /** 下载失败，返回异常。 */
    fun onError(exception: IOException?)
}
