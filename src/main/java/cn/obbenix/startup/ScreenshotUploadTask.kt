/*
 * Runs the screenshot flow for one activity: it captures the whole decor view through
 * ModuleDebugInitStartup.saveBitmapToCache, uploads the saved file to the "screenshot" directory,
 * posts the returned URL as a markdown image through the Ding service and toasts the outcome.
 */
package cn.obbenix.startup

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import java.io.File

class ScreenshotUploadTask(
    private val activity: Activity,
    private val startup: ModuleDebugInitStartup
) {

    suspend fun upload() {
        runCatching {
            val window = (activity as AppCompatActivity).window
            val screenshot = window.decorView

            val filePath: String = startup.saveBitmapToCache(screenshot, activity, window)
            // This return leaves upload itself, because runCatching is inline, so a missing file
            // shows neither toast.
            if (!File(filePath).exists()) return

            val picUrl = startup.ossService?.uploadImage(
                filePath = filePath,
                directory = "screenshot",
                onUploadProgress = ::onUploadProgress
            )
            startup.dingService?.sendMarkdownMessage(
                title = "【示例应用】Android自助截图",
                text = "#### 【示例应用】Android自助截图 \n> ![screenshot](${picUrl})\n",
                isAtAll = false,
                atMobiles = emptyArray()
            )
        }.onFailure {
            showAppToast("截图异常")
        }.onSuccess {
            showAppToast("截图上传成功")
        }
    }

    private fun onUploadProgress(percent: Int) {

    }
}
