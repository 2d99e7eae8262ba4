package cn.obbenix.job_hunting.viewmodel

import android.Manifest
import android.content.Context
import cn.obbenix.common_services.PictureSelectorService
import r4.PermissionRequester

class VideoOperationViewModel {
    /**
     * May be null, in which case granting permission opens nothing.
     */
    private val pictureSelectorService: PictureSelectorService? = ServiceManager.getService()

    /**
     * Implements () -> Unit so it can be passed wherever a no-argument callback is expected.
     */
    class CameraPermissionAction(
        val context: Context, val model: VideoOperationViewModel,
        val callBack: (String) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            // Camera and storage permissions are requested together, and the video selector is
            // opened only from the granted callback.
            PermissionRequester.request(
                context,
                arrayOf(Manifest.permission.CAMERA, *PermissionRequester.storagePermissions()),
                onGranted = { _, _ ->
                    model.pictureSelectorService?.startSelectVideo(context, MediaListCallback(callBack, context)) {}
                },
                // Nothing is done when the permissions are refused
                onDenied = { _, _ -> }
            )
        }
    }
}
