/*
 * Gives each non-main process its own WebView data directory and clears a stuck WebView data lock
 * file, on Android P and above only. setupDataDirectory compares the current process name,
 * obtained from a StartUpService looked up through RouteNavigator, with a main process name chosen
 * by client type. It then sets the directory suffix and passes the matching channel suffix to
 * checkDataLock. checkDataLock probes the lock file with tryLock and, when the lock is held or the
 * probe fails, deletes the file and recreates it through ensureFileExists.
 */
package app.permission

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpService
import java.io.File
import java.io.RandomAccessFile

/**
 * WebView 全局数据目录设置 / 锁文件检查。
 *
 * 1) 当前进程不是主进程时，用 WebView.setDataDirectorySuffix 为其设置独立的数据目录后缀；
 * 2) 若 webview_data.lock 已存在但 tryLock 拿不到锁，删除锁文件并重新创建。
 */
object WebViewDataDirectory {

    /**
     * 当前进程名与主进程名不同时，给 WebView 设置独立的数据目录后缀，并检查锁文件。
     */
    fun setupDataDirectory(context: Context) {
        val startUpService: StartUpService? =
            RouteNavigator.getInstance().getService(StartUpService::class.java)
        var processNameCompat: String? = startUpService?.getProcessName(context)
        val mainProcessName =
            if (ClientContext.isWorkerClient()) "cn.obbenix.app" else "cn.obbenix.manager"
        var channelSuffix = ""

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if (!TextUtils.equals(mainProcessName, processNameCompat)) {
                    // setDataDirectorySuffix has to run before the process creates any WebView.
                    // The same suffix is put into channelSuffix so that checkDataLock looks in
                    // app_webview_<suffix>.
                    WebView.setDataDirectorySuffix(processNameCompat ?: mainProcessName)
                    channelSuffix = "_" + (processNameCompat ?: mainProcessName)
                }
                // 检查数据目录锁文件
                checkDataLock(context, channelSuffix)
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun checkDataLock(context: Context, channelSuffix: String) {
        // Example: suffix "_proc" gives <dataDir>/app_webview_proc/webview_data.lock, while an
        // empty suffix checks the main process's app_webview folder.
        val lockFilePath =
            context.dataDir.absolutePath + "/app_webview" + channelSuffix + "/webview_data.lock"
        val webViewDataLock = File(lockFilePath)
        if (webViewDataLock.exists()) {
            try {
                RandomAccessFile(webViewDataLock, "rw").use { randomAccessFile ->
                    val channel = randomAccessFile.channel
                    // tryLock returns null when another process holds an overlapping lock. use
                    // closes the file whichever branch runs.
                    val tryLock = channel.tryLock()
                    if (tryLock != null) {
                        // 拿到锁，立即释放
                        tryLock.close()
                    } else {
                        // 拿不到锁：删除锁文件后重新创建
                        ensureFileExists(webViewDataLock, webViewDataLock.delete())
                    }
                }
            } catch (e: Exception) {
                // A failure while opening or locking also deletes the file if it is present, and
                // the file is recreated only when that delete succeeded.
                ensureFileExists(
                    webViewDataLock,
                    if (webViewDataLock.exists()) webViewDataLock.delete() else false
                )
            }
        }
    }

    /** 删除成功且文件不存在时，重新创建锁文件。 */
    private fun ensureFileExists(webViewDataLock: File, isDeleted: Boolean) {
        try {
            if (isDeleted && !webViewDataLock.exists()) {
                webViewDataLock.createNewFile()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }
}
