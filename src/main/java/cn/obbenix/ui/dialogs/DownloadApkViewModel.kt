package cn.obbenix.ui.dialogs

import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Downloads the new APK for the upgrade dialog: progress goes out on "downloadProgress" as
 * (bytes, total), the finished file as DownloadResult.DownloadSuccess.
 */
class DownloadApkViewModel : ViewModel(), ContainerHost<State, DownloadResult> {

    override val container = container<State, DownloadResult>(State())

    fun download(versionCode: Int, url: String) = intent {
        val file = ApkDownloader.getInstance().downloadApk(versionCode, url) { progress, total ->
            LiveEventBus.get("downloadProgress", Pair::class.java).post(Pair(progress, total))
        }
        postSideEffect(DownloadResult.DownloadSuccess(file))
    }
}
