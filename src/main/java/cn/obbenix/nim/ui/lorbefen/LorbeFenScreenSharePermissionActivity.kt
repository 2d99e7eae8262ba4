/*
 * Runs a transparent activity that takes an awaiting screen-share session through two steps: the
 * microphone permission, then the system screen-capture consent. It then hands the consent data to
 * LorbeFenScreenShareService after a short delay. The session is read fresh from LorbeFenModels at
 * each step, and a session listener closes the page if the session ends midway. The flow is
 * onCreate or onNewIntent, then ensureAudioPermission, then requestScreenCapture, then the
 * launcher callback, which either starts sharing or reports PERMISSION_DENIED.
 */
package cn.obbenix.nim.ui.lorbefen

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.lorbefen.LorbeFenLogger
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels
import cn.obbenix.nim.sdk.lorbefen.LorbeFenPermissions
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager
import app.call.signal.FloatingWindowStore
import app.util3.PermissionHelper

/**
 * 负责为屏幕共享采集申请录音权限、创建系统录屏授权并把结果交给屏幕共享服务。
 */
internal class LorbeFenScreenSharePermissionActivity : AppCompatActivity() {

    /** 录屏授权请求只发送一次，避免权限弹窗重复叠加。 */
    private var isScreenCaptureRequested = false
    /** 录屏授权成功后读取该值决定屏幕共享服务是否静音麦克风。 */
    private var isMicMuted = false
    /** 延迟启动共享服务运行在主线程，页面销毁时需要同步清理。 */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /** 会话提前结束时，透明授权页不再继续申请权限。 */
    private val sessionStateListener = object : LorbeFenModels.LorbeFenSessionListener {
        // Only the transition to no session matters here; the isFinishing check keeps finish from
        // being called again once the page is already closing.
        override fun onStateChanged(state: LorbeFenModels.LorbeFenState) {
            if (state.session == null && !isFinishing) {
                LorbeFenLogger.logDebug("permissionActivity.handleStateChange sessionEnded finish")
                finish()
            }
        }
    }
    /** 系统录屏授权返回后由这里统一判断是否继续启动共享服务。 */
    private val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val session = currentSession()
            // Mic state is decided here, not at launch time, so a missing audio permission forces
            // muting even when requestScreenCapture was called with false.
            val micMuted = isMicMuted || !LorbeFenPermissions.hasAudioPermission(this)
            LorbeFenLogger.logDebug(
                "permissionActivity.screenCaptureResult resultCode=${result.resultCode} dataNull=${result.data == null} " +
                    "micMuted=$micMuted session=${session?.requestId}/${session?.phase}/${session?.roomId} awaiting=${session?.awaiting}",
            )
            // A null session also fails this test, because session?.awaiting is then null, not
            // true; so a cancelled dialog and a vanished session both end in a denial report.
            if (result.resultCode != Activity.RESULT_OK || result.data == null || session?.awaiting != true) {
                Toast.makeText(this, R.string.screen_capture_request_denied, Toast.LENGTH_SHORT).show()
                reportPermissionDenied()
                return@registerForActivityResult
            }
            val requestId = session.requestId
            val roomId = session.roomId
            val rtcUid = session.rtcUid
            // The non-null check above makes this assertion hold.
            val data = result.data!!
            // This is marked immediately, before the delay, so it is recorded even if the delayed
            // start is later skipped.
            LorbeFenModels.markPermissionResultHandled()
            val delayMs = 600L
            LorbeFenLogger.logDebug("permissionActivity.delayStartScreenCapture requestId=$requestId delayMs=$delayMs")
            // The requestId captured now is compared after 600 ms; a delayed task that still sits
            // in the queue is removed in onDestroy, so closing the page within that window
            // prevents the start.
            mainHandler.postDelayed({
                val current = currentSession()
                // If the session ended (current is null) or was replaced by another request, the
                // ids differ, and the consent data is dropped without starting the service.
                if (current?.requestId != requestId) {
                    LorbeFenLogger.logDebug(
                        "permissionActivity.delayStartScreenCapture skipped requestId=$requestId current=${current?.requestId}/${current?.phase}",
                    )
                    finish()
                    return@postDelayed
                }
                LorbeFenLogger.logDebug("permissionActivity.delayStartScreenCapture start requestId=$requestId roomId=$roomId rtcUid=$rtcUid")
                LorbeFenScreenShareService.startSharing(
                    context = applicationContext,
                    roomId = roomId,
                    rtcUid = rtcUid,
                    data = data,
                    isMicMuted = micMuted,
                )
                finish()
            }, delayMs)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before any permission dialog, so a session that ends while a
        // dialog is open still closes this page.
        LorbeFenModels.addSessionListener(sessionStateListener)
        val session = currentSession()
        LorbeFenLogger.logDebug("permissionActivity.onCreate transparent session=${session?.requestId} inAppFloating=true")
        ensureAudioPermission()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one so that getIntent reflects it; the check is run
        // again, but the isScreenCaptureRequested guard stops a second capture dialog.
        setIntent(intent)
        val session = currentSession()
        LorbeFenLogger.logDebug("permissionActivity.onNewIntent session=${session?.requestId}")
        ensureAudioPermission()
    }

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        LorbeFenModels.removeSessionListener(sessionStateListener)
        super.onDestroy()
    }

    /** 录音权限可用时直接进入录屏授权，否则由系统权限弹窗决定后续流程。 */
    fun ensureAudioPermission() {
        val session = currentSession()
        LorbeFenLogger.logDebug(
            "permissionActivity.ensureAudio session=${session?.requestId}/${session?.phase} awaiting=${session?.awaiting} hasAudio=${LorbeFenPermissions.hasAudioPermission(this)}",
        )
        // Without an awaiting session, the page closes quietly, with no termination report.
        if (session == null || !session.awaiting) {
            finish()
            return
        }
        if (LorbeFenPermissions.hasAudioPermission(this)) {
            requestScreenCapture(false)
            return
        }
        // The success callback ignores its granted flag and always continues with the mic unmuted.
        // The error callback mutes the floating-window mic and continues with muting, so capture
        // consent is still requested either way.
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO),
            request =
                { granted, _ ->
                    LorbeFenLogger.logDebug("permissionActivity.audioPermission granted")
                    requestScreenCapture(false)
                },
            error =
                { _, _ ->
                    LorbeFenLogger.logDebug("permissionActivity.audioPermission denied")
                    FloatingWindowStore.setMicMuted(true)
                    Toast.makeText(this, R.string.remote_assist_mic_permission_default_off, Toast.LENGTH_SHORT).show()
                    requestScreenCapture(true)
                },
        )
    }

    /** 系统录屏授权只发起一次，重复调用会导致授权对话框多次弹出。 */
    fun requestScreenCapture(isMicMuted: Boolean) {
        // The flag is never reset, so each activity instance launches the consent dialog at most
        // once.
        if (isScreenCaptureRequested) {
            LorbeFenLogger.logDebug("permissionActivity.requestScreenCapture skippedAlreadyRequested")
            return
        }
        // The value is stored in the field because the launcher callback runs later and reads it
        // from there.
        this.isMicMuted = isMicMuted
        isScreenCaptureRequested = true
        LorbeFenLogger.logDebug("permissionActivity.requestScreenCapture launch micMuted=$isMicMuted")
        screenCaptureLauncher.launch(buildScreenCaptureIntent(this))
    }

    /** 录屏授权取消后通过会话终止接口上报关闭原因，并退出透明页。 */
    fun reportPermissionDenied() {
        // The end token is built from whatever session is current at this moment, which may
        // already be null.
        LorbeFenTerminationManager.terminate(
            context = applicationContext,
            reason = LorbeFenTerminationManager.CloseReason.PERMISSION_DENIED,
            showToast = true,
            info = buildSessionInfo(),
        )
        finish()
    }

    /** 读取当前会话快照供权限申请和终止上报使用。 */
    private fun currentSession(): LorbeFenModels.LorbeFenSession? {
        // Each call takes a new snapshot, so two calls within one flow can return different
        // sessions.
        return LorbeFenModels.currentState().session
    }

    /** 构建终止请求需要的会话标识信息。 */
    fun buildSessionInfo(): LorbeFenTerminationManager.LorbeFenEndToken {
        return LorbeFenTerminationManager.createEndToken(currentSession())
    }

    /** MediaProjection 从 Android 5.0 开始可用。 */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun buildScreenCaptureIntent(context: Context): Intent {
        // The system service is cast directly to MediaProjectionManager; the returned intent is
        // what the launcher starts for the consent dialog.
        val projectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        return projectionManager.createScreenCaptureIntent()
    }

    companion object
}
