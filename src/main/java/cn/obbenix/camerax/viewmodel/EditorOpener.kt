/*
 * Serves as the final collector of a flow of image paths. For each path it posts a HiddenLoading
 * side effect through the Orbit syntax context, then asks RouteNavigator to open the editor route
 * for a result.
 */
package cn.obbenix.camerax.viewmodel

import android.app.Activity
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class EditorOpener(
    private val context: Syntax<CameraConfigState, CameraUiEvent>,
    private val activity: Activity,
    private val uploadOss: Boolean?,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        openEditor(value)
    }

    private suspend fun openEditor(imagePath: String) {
        context.postSideEffect(CameraUiEvent.HiddenLoading)
        // A null uploadOss is sent as false, and the result comes back to the activity under
        // request code 1.
        RouteNavigator.getInstance().navigateForResult(
            path = "/camerax/image/editor",
            activity = activity,
            requestCode = 1,
            withParams = {
                it.withString("imgResource", imagePath)
                it.withBoolean("isUploadOss", uploadOss ?: false)
            }
        )
    }
}
