/*
 * Measures download speed into a "net" path under the app's files directory, writes the result
 * onto the matching state item, then emits whether that item was found.
 */
package cn.obbenix.setting.viewmodel

import app.imagecache.SpeedTester
import cn.obbenix.base.BaseApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class NetTestDownloadSpeedFlow(private val intent: Syntax<NetTestState, NetTestEvent>) {
    operator fun invoke(): Flow<Boolean> = flow {
        val result = SpeedTester.measureDownloadSpeed(
            BaseApp.getInstance().filesDir.toString() + "/net",
            "https://oss.example/android-app-mapping/manager1.6.0_beta_20201229.tar.gz"
        )
        intent.state.items.firstOrNull {
            it.title == "下载速度："
        }?.let {
            // A result of 512 shows as "512kb/s". The item is changed in place rather than
            // replaced.
            it.detail = "${result}kb/s"
            it.loading = false
            emit(true)
            return@flow
        }
        emit(false)
    }
}
