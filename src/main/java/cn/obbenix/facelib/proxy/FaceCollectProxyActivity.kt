/*
 * Bridges a web-page request to the face collection service. It reads a request id and the
 * liveness flags from its intent, asks for the camera permission, then starts collection and
 * reports the outcome to WebviewCallbackRegistry under that id. A finished flag makes the first
 * outcome final, so the reply is either a result or a cancellation and the activity finishes once.
 * Transition animations are turned off on both open and close.
 */
package cn.obbenix.facelib.proxy

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.facelib_services.FaceCollectCallback
import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.facelib_services.FaceExpHelperService
import cn.obbenix.services.RouteNavigator
import app.util3.PermissionHelper
import webview.callback.WebviewCallbackRegistry

/**
 * 人脸采集代理 Activity
 */
class FaceCollectProxyActivity : AppCompatActivity() {

    /**
     * The service is looked up only when collection starts, and at most once. The lookup may
     * return null.
     */
    private val serviceLazy: Lazy<FaceExpHelperService?> = lazy { createService() }

    /**
     * Shared by finishRequest and the collection callbacks, so whichever runs first sends the only
     * reply and makes the only finish call.
     */
    private var finished = false
    
    private val service: FaceExpHelperService?
        get() {
            return serviceLazy.value
        }

    companion object {
        private const val EXTRA_REQUEST_ID = "extra_request_id"
        private const val EXTRA_OPEN_ACTION_LIVE = "extra_open_action_live"
        private const val EXTRA_OPEN_COLOR_LIVE = "extra_open_color_live"

        fun createIntent(
            context: Context,
            requestId: String,
            openActionLive: Boolean,
            openColorLive: Boolean,
        ): Intent {
            return Intent(context, FaceCollectProxyActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_ID, requestId)
                putExtra(EXTRA_OPEN_ACTION_LIVE, openActionLive)
                putExtra(EXTRA_OPEN_COLOR_LIVE, openColorLive)
                // Android requires a new task when an activity is started from a context that is
                // not an activity.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        @JvmStatic
        private fun createService(): FaceExpHelperService? {
            return RouteNavigator.getInstance()
                .getService(FaceExpHelperService::class.java)
        }
        
        /**
         * The request is cancelled unless every requested permission, here only the camera, was
         * granted. The denied list and the thread flag are ignored.
         */
        private fun onPermissionResult(
            activity: FaceCollectProxyActivity,
            requestId: String,
            openActionLive: Boolean,
            openColorLive: Boolean,
            allGranted: Boolean,
            denied: List<String>,
        ) {
            if (allGranted) {
                activity.startCollect(requestId, openActionLive, openColorLive)
            } else {
                activity.finishRequest(requestId)
            }
        }

        private fun onPermissionDenied(
            activity: FaceCollectProxyActivity,
            requestId: String,
            onMainThread: Boolean,
            denied: List<String>,
        ) {
            activity.finishRequest(requestId)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        val requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        // A null or empty id lands here. With no id, nothing is cancelled in the registry and the
        // activity just finishes.
        if (requestId?.isEmpty() != false) {
            finishRequest(null)
            return
        }
        // When the extras are missing, action liveness defaults to on and color liveness to off,
        // the same defaults the service uses.
        val openActionLive = intent.getBooleanExtra(EXTRA_OPEN_ACTION_LIVE, true)
        val openColorLive = intent.getBooleanExtra(EXTRA_OPEN_COLOR_LIVE, false)
        requestCameraPermission(requestId, openActionLive, openColorLive)
    }

    private fun requestCameraPermission(
        requestId: String,
        openActionLive: Boolean,
        openColorLive: Boolean,
    ) {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            onGranted = { allGranted, denied ->
                onPermissionResult(this, requestId, openActionLive, openColorLive, allGranted, denied)
            },
            onDenied = { onMainThread, denied ->
                onPermissionDenied(this, requestId, onMainThread, denied)
            }
        )
    }

    /**
     * The first call cancels the pending web callback if an id is given, then finishes. Later
     * calls and collection callbacks do nothing.
     */
    fun finishRequest(requestId: String?) {
        if (finished) {
            return
        }
        finished = true
        if (requestId != null) {
            WebviewCallbackRegistry.cancel(requestId)
        }
        finish()
    }

    private fun startCollect(
        requestId: String,
        openActionLive: Boolean,
        openColorLive: Boolean,
    ) {
        // If no service is registered, the request is cancelled rather than left pending.
        val service = service ?: run {
            finishRequest(requestId)
            return
        }
        service.startCollect(
            this,
            openActionLive,
            openColorLive,
            callback = object : FaceCollectCallback {
                // Each outcome sets finished itself instead of calling finishRequest, because a
                // success sends a result rather than a cancellation.
                override fun onSuccess(result: FaceCollectResult) {
                    if (finished) return
                    finished = true
                    WebviewCallbackRegistry.sendFaceResult(requestId, result)
                    finish()
                }

                // The failure code is not passed on, so the web side sees only a cancellation,
                // just as with onCancel.
                override fun onFailure(resultCode: Int) {
                    if (finished) return
                    finished = true
                    WebviewCallbackRegistry.cancel(requestId)
                    finish()
                }

                override fun onCancel() {
                    if (finished) return
                    finished = true
                    WebviewCallbackRegistry.cancel(requestId)
                    finish()
                }
            }
        )
    }
}
