/*
 * Gates the face-collection step of a login screen. showConfirmDialog passes the collect action,
 * wrapped through runAction, and the activity to the shared face dialog helper.
 * submitCollectResult drops a result with a toast when the network is down. Otherwise it reports
 * the result's mode to the view model before handing the result to the caller's callback.
 */
package app.login

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.NetworkMonitor
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.ui.dialogs.checkAndShowFaceDialog

class FaceCollectController(
    private val activity: AppCompatActivity,
    private val supportFragmentManager: FragmentManager,
    private val viewModel: AuthViewModel,
) {

    internal fun showConfirmDialog(collectAction: () -> Unit) {
        supportFragmentManager.checkAndShowFaceDialog({ runAction(collectAction) }, activity)
    }

    internal fun submitCollectResult(
        result: FaceCollectResult,
        onValidResult: (FaceCollectResult) -> Unit
    ) {
        if (NetworkMonitor.isConnected().not()) {
            activity.showToastMessage("网络连接已断开")
            return
        }
        viewModel.reportFaceEvent(result.mode)
        onValidResult.invoke(result)
    }

    companion object {
        fun runAction(function: () -> Unit) {
            function.invoke()
        }
    }
}
