package app.face

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.obbenix.camerax.baiduface.FaceDetectExpActivity
import cn.obbenix.camerax.baiduface.FaceLivenessExpActivity
import cn.obbenix.facelib_services.FaceCollectCallback
import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.facelib_services.FaceExpHelperService
import com.baidu.idl.face.platform.FaceSDKManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * The face collection service: the face SDK, and the capture screens (FaceLivenessExpActivity when
 * action liveness is asked, else FaceDetectExpActivity) whose result (originalPath, cropPath, mode)
 * comes back to the caller's callback.
 */
class FaceExpHelper : FaceExpHelperService {

    private val launchers = mutableListOf<ActivityResultLauncher<Intent>>()

    override fun initFace(context: Context) {
        FaceSDKManager.getInstance().initialize(context)
    }

    /**
     * [context] must be a ComponentActivity (the result comes back through its result registry);
     * anything else fails at once with [NO_ACTIVITY]. A screen closed without a face is a cancel.
     */
    override fun startCollect(
        context: Context,
        isOpenActionLive: Boolean,
        isOpenColorLive: Boolean,
        isShowCollectFailView: Boolean,
        callback: FaceCollectCallback
    ) {
        val activity = context as? ComponentActivity ?: return callback.onFailure(NO_ACTIVITY)
        if (!FaceSDKManager.getInstance().isInitialized) initFace(activity)
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "face_collect_" + sequence.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.let { it.unregister(); launchers.remove(it) }
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                callback.onSuccess(
                    FaceCollectResult(data.getStringExtra("originalPath"), data.getStringExtra("cropPath"), data.getIntExtra("mode", 1))
                )
            } else {
                callback.onCancel()
            }
        }
        launchers.add(launcher)
        val screen = if (isOpenActionLive) FaceLivenessExpActivity::class.java else FaceDetectExpActivity::class.java
        launcher.launch(Intent(activity, screen))
    }

    override fun release() {
        launchers.forEach { it.unregister() }
        launchers.clear()
        FaceSDKManager.getInstance().release()
    }

    companion object {
        /** onFailure code: the caller is no activity that can wait for the capture screen. */
        const val NO_ACTIVITY = -1

        private val sequence = AtomicInteger()
    }
}
