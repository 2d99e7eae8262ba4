/*
 * Runs one remote-assist session page. It resolves the session from LorbeFenState or from the
 * intent extras. On the outgoing side it joins the RTC channel through RtcController and shows the
 * peer's screen sub-stream. On the sharer side it binds LorbeFenScreenShareService and starts
 * screen capture after the user grants it. While the activity is started, LorbeFenState pushes
 * session updates into onSessionStateChanged, and engine events arrive through the
 * LorbeFenRtcCallback overrides; most of these move to the UI thread before touching views. Flags
 * such as enteredRtc, joiningRequestId, joinRtcChannel, screenCaptureRequested and screenCapturing
 * gate each step, so repeated triggers do not join or capture twice. Every end goes through
 * LorbeFenTerminationManager with an end token, and onControllerEnded releases RTC and capture,
 * clears keep-awake and finishes the page.
 */
package cn.obbenix.nim.ui.lorbefen

import android.annotation.TargetApi
import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Rational
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.nim.R
import cn.obbenix.nim.databinding.NimActivityLorbeFenSessionBinding
import cn.obbenix.nim.sdk.lorbefen.NetworkQualityMonitor
import cn.obbenix.nim.sdk.lorbefen.LorbeFenLogger
import cn.obbenix.nim.sdk.lorbefen.LorbeFenPermissions
import cn.obbenix.nim.sdk.lorbefen.LorbeFenRtcCallback
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.LorbeFenSession
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.LorbeFenSessionListener
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState.LorbeFenSessionState
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager.EndReason
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager.LorbeFenEndToken
import cn.obbenix.nim.sdk.lorbefen.RtcController
import cn.obbenix.nim.sdk.lorbefen.RtcJoinInfo
import com.gyf.immersionbar.ImmersionBar
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import app.ext.dpToPx
import app.ext.loadImageWithRadius
import app.ext.setSafeClickListener
import app.call.signal.FloatingWindowStore
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import app.util3.PermissionHelper
import app.activity.ActivityStack

/**
 * One instance is both the session-state listener and the RTC callback, so manager updates and
 * engine events land on the same fields. The listener half is registered only between onStart and
 * onStop or onDestroy.
 */
class LorbeFenSessionActivity : BaseDbActivity<NimActivityLorbeFenSessionBinding>(),
    LorbeFenSessionListener,
    LorbeFenRtcCallback {

    /**
     * Builds the launch intent. The extra keys written here must match the ones read back by
     * parseSessionFromIntent, getUserName and getAvatarUrl, or the page falls back to the
     * manager's session or finishes as invalid.
     */
    companion object SessionIntentFactory {

        fun createSessionIntent(
            context: Context,
            session: LorbeFenSession,
            userName: String? = null,
            avatarUrl: String? = null
        ): Intent {
            // parseSessionFromIntent reads rtcUid and peerRtcUid with getLongExtra and outgoing
            // with getBooleanExtra, so these extras must keep those types to round-trip.
            return Intent(context, LorbeFenSessionActivity::class.java).apply {
                putExtra("peerAccid", session.peerAccid())
                putExtra("roomId", session.roomId())
                putExtra("rtcUid", session.rtcUid())
                putExtra("outgoing", session.isOutgoing())
                putExtra("requestId", session.requestId())
                putExtra("channelId", session.channelId())
                putExtra("channelName", session.channelName())
                putExtra("rtcToken", session.rtcToken())
                putExtra("peerRtcUid", session.peerRtcUid())
                // A null name or avatar URL is stored as a null extra; the readers turn it into an
                // empty string and then fall back to the session's own values.
                putExtra("userName", userName)
                putExtra("avatarUrl", avatarUrl)
            }
        }
    }

    /**
     * Main-looper handler shared by the delayed UI tasks (control auto-hide, the duration ticker,
     * the stop check). Lifecycle methods cancel them by runnable identity, so each runnable must
     * stay a single field instance.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Taken from the manager when the object is built; initView replaces it through
     * applySessionFromIntent before anything else reads it.
     */
    private var session: LorbeFenSession? = LorbeFenState.currentState().session()
    /**
     * Keeps the listener from being added twice when onStart runs again, and from being removed
     * twice across onStop and onDestroy.
     */
    private var listenerRegistered = false
    /**
     * Top margin of the top bar as inflated, captured once so the inset listener always adds the
     * status bar height to this base rather than to a margin it already raised.
     */
    private var topInsetMargin = 0
    /**
     * True while this activity is removed from ActivityStack for picture-in-picture;
     * updatePipRegistration re-adds it when PiP ends, unless the page is finishing.
     */
    private var pipRegistered = false
    /**
     * Mirrors FLAG_KEEP_SCREEN_ON, so setScreenKeepAwake touches the window and logs only when the
     * state really changes.
     */
    private var keepScreenOn = false
    /**
     * Request id this page is showing. onSessionStateChanged compares the manager's request id
     * with it to detect a session that was replaced under the page.
     */
    private var pageRequestId: String? = null

    /**
     * Token passed to every endSession and closeRemote call. It is rebuilt whenever the session
     * object changes, so ends target the current request.
     */
    private var terminationToken: LorbeFenEndToken? = null

    /**
     * Becomes true only when onJoinChannel reports success. It gates remote screen subscription
     * and the non-incoming capture path, and it is passed to RtcController.leave.
     */
    private var joinRtcChannel = false

    /**
     * True while local capture runs, or once a sharer session turns active. It blocks PiP and
     * repeat capture requests, and through shouldKeepSharerAlive it keeps RTC and capture alive
     * when the page closes.
     */
    private var screenCapturing = false

    /**
     * Set by the service connection callbacks; capture start and unbinding both check it.
     */
    private var serviceBound = false

    /**
     * Set when a capture request is launched, so later triggers (service connection, join result)
     * do not open the system capture dialog a second time. Only resetSessionState clears it.
     */
    private var screenCaptureRequested = false

    /**
     * The service reference exists only while bound. It is null before onServiceConnected and
     * after onServiceDisconnected, and the capture methods show a start-failed toast in that case.
     */
    private var screenShareService: LorbeFenScreenShareService? = null
    private var serviceConnection: ScreenShareServiceConnection? = null

    /**
     * Limits end and error toasts to one per session. Local ends set it without showing anything,
     * which suppresses a later remote-end toast for the same session.
     */
    private var errorToastShown = false

    /**
     * True from a successful initAndJoin call until leave, disconnect or join failure. While the
     * join result is pending, it keeps maybeEnterRtc and enterRtcRoom from joining again.
     */
    private var enteredRtc = false

    /**
     * Request id of a join in flight. A second enterRtcRoom for the same request is skipped; init
     * failure and join results clear it.
     */
    private var joiningRequestId: String? = null

    /**
     * inPip follows the latest PiP mode callback. pipEntered turns true after a successful
     * enterPictureInPictureMode and stays true, which enables the stop check and makes onDestroy
     * ignore the PiP state.
     */
    private var inPip = false
    private var pipEntered = false

    /**
     * Local mute state. It is passed to initAndJoin as the initial mute and forced on when
     * RECORD_AUDIO is missing.
     */
    private var micMuted = false
    /**
     * Passed to the share service with each capture request. It is set to true only when the
     * RECORD_AUDIO request is denied, and to false when permission is held or granted.
     */
    private var captureMic = false
    /**
     * Whether the overlay controls are shown. applyControlsVisibility stores it, and the tap
     * toggle reads it to decide between hiding and showing.
     */
    private var controlsVisible = true

    /**
     * elapsedRealtime at the moment the session was first seen active; null makes the duration
     * read 00:00. It is set once and cleared only by resetSessionState.
     */
    private var sessionStartElapsed: Long? = null

    override fun getLayout(): Int = R.layout.nim_activity_remote_assist_session

    private val hideControlsRunnable = Runnable { applyControlsVisibility(false) }
    /**
     * Posted by scheduleStopCheck after onStop. If it is not cancelled, it ends the session when
     * shouldEndSessionOnExit still agrees.
     */
    private val stopCheckRunnable = Runnable { endSessionForUiDismiss("delayedStopCheck") }
    private val restoreUiRunnable = Runnable {
        restoreMainUi()
    }

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onScreenCaptureResult(result)
        }

    /**
     * Refreshes the duration label and reposts itself every second, but only while the outgoing
     * session is active and the page is not in PiP. For example, a session started 75 s ago shows
     * 01:15. onStop, PiP entry and updateControlsForState remove it.
     */
    private val elapsedTimeTicker = object : Runnable {
        override fun run() {
            binding?.tvDuration?.text = formatElapsedTime()
            if (!isDestroyed && !inPip && session?.isActive() == true && session?.isOutgoing() == true) {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * Makes the status bar transparent with light icons and lets content draw under it;
     * setupInsetsListener then pushes the top bar below the bar.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(false)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(false)
            .autoNavigationBarDarkModeEnable(false)
            .keyboardEnable(isFitsSystem())
            .init()
    }

    /**
     * The session must be resolved before anything reads it. A null session or blank room id
     * finishes the page before the back handler, end token, service or RTC are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        applySessionFromIntent(intent, false)
        if (session == null || session?.roomId().isNullOrBlank()) {
            LorbeFenLogger.logWarning("session.onBindView invalidSession")
            finish()
            return
        }
        LorbeFenLogger.logDebug(
            "session.onBindView outgoing=${session?.isOutgoing()} active=${session?.isActive()} canJoinRtc=${session?.canJoinRtc()} roomId=${session?.roomId()} rtcUid=${session?.rtcUid()} peerRtcUid=${session?.peerRtcUid()}"
        )
        setScreenKeepAwake(true, "onBindView")
        // Back first tries PiP. When PiP is not possible, the callback disables itself and
        // dispatches back again, so the default handling (finishing the activity) runs instead of
        // this callback looping.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!tryEnterPictureInPicture("backPressed")) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        // Token and registration must exist before any button can end the session; termination
        // calls carry this token.
        terminationToken = LorbeFenTerminationManager.createEndToken(session)
        LorbeFenTerminationManager.registerActivity(this)
        binding?.apply {
            // Any tap on the PiP button also restarts the control auto-hide. A toast explains when
            // canEnterPictureInPicture refuses.
            btnPip.setSafeClickListener {
                showControlsTemporarily()
                if (!tryEnterPictureInPicture("button")) {
                    Toast.makeText(
                        this@LorbeFenSessionActivity,
                        R.string.remote_assist_pip_unavailable,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            ivMicIcon.setSafeClickListener { toggleMicrophone() }
            // Hang-up only asks the termination manager to end with LOCAL_HANGUP; the page does
            // not call finish itself here.
            btnHangup.setSafeClickListener {
                showControlsTemporarily()
                closeSessionAndFinish()
            }
            btnCallingHangup.setSafeClickListener { closeSessionAndFinish() }
            // Tapping the page background shows or hides the overlay controls; toggleControlsOnTap
            // ignores taps except on an active outgoing session outside PiP.
            layoutSessionRoot.setSafeClickListener { toggleControlsOnTap() }
        }
        setupInsetsListener()
        bindAvatarAndName()
        refreshSessionUi()
        // A sharer page reopened while the share service is already capturing only shows state. It
        // returns before starting or binding the service and before any RTC join.
        if (isSharerSession() && LorbeFenScreenShareService.isSharing()) {
            screenCapturing = true
            refreshSessionUi()
            return
        }
        // The service is started and then bound. Capture can start from the bind callback or from
        // the join result, so it begins once whichever of these is needed last has arrived.
        startScreenShareService()
        maybeEnterRtc()
    }

    /**
     * setIntent comes first, so getUserName and getAvatarUrl read the new extras. A different
     * request id resets the per-session flags inside applySessionFromIntent before the UI and RTC
     * are refreshed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        applySessionFromIntent(intent, true)
        refreshSessionUi()
        maybeEnterRtc()
    }

    override fun onStart() {
        super.onStart()
        // Coming back within the stop-check delay cancels the pending end, so a short trip out of
        // the foreground keeps the session.
        handler.removeCallbacks(stopCheckRunnable)
        if (session != null) {
            setScreenKeepAwake(true, "onStart")
        }
        // The listener is added each time the page starts; updates that arrive while the page is
        // stopped are not delivered to it.
        if (!listenerRegistered) {
            LorbeFenState.addListener(this)
            listenerRegistered = true
            LorbeFenLogger.logDebug(
                "session.listener.register activity=${System.identityHashCode(this)} requestId=${session?.requestId()}"
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // UI timers are cancelled while stopped; updateControlsForState reposts them on the next
        // refresh.
        handler.removeCallbacks(hideControlsRunnable)
        handler.removeCallbacks(elapsedTimeTicker)
        handler.removeCallbacks(restoreUiRunnable)
        // The stop check is posted only when PiP had been entered on an outgoing session; see
        // scheduleStopCheck.
        scheduleStopCheck()
        if (listenerRegistered) {
            LorbeFenState.removeListener(this)
            listenerRegistered = false
            LorbeFenLogger.logDebug(
                "session.listener.unregister activity=${System.identityHashCode(this)} requestId=${session?.requestId()}"
            )
        }
    }

    /**
     * Cancels the delayed tasks first so none of them fires on a destroyed page.
     */
    override fun onDestroy() {
        handler.removeCallbacks(stopCheckRunnable)
        handler.removeCallbacks(restoreUiRunnable)
        setScreenKeepAwake(false, "onDestroy")
        // Passing pipEntered as ignorePipMode means that destroying a page that was once in PiP,
        // such as closing the PiP window, still ends the session even if the PiP flags are set.
        val shouldEnd = shouldEndSessionOnExit(ignorePipMode = pipEntered)
        if (shouldEnd) {
            LorbeFenLogger.logDebug(
                "session.onDestroy endSessionForActivityDestroy roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
            LorbeFenTerminationManager.endSession(
                applicationContext,
                EndReason.CALLER_UI_DISMISSED,
                true,
                terminationToken
            )
        }
        if (listenerRegistered) {
            LorbeFenState.removeListener(this)
            listenerRegistered = false
            LorbeFenLogger.logDebug(
                "session.listener.unregister activity=${System.identityHashCode(this)} requestId=${session?.requestId()}"
            )
        }
        LorbeFenTerminationManager.unregisterActivity(this)
        super.onDestroy()
        // A sharer whose capture is still running keeps the RTC channel and service capture alive
        // after the page closes; only the binding is dropped in that case.
        if (!shouldKeepSharerAlive()) {
            releaseScreenShareResources()
            leaveRtcChannel()
        }
        unbindScreenShareService()
    }

    /**
     * On Home, the main UI metrics are restored first; then the page tries to shrink into PiP.
     */
    override fun onUserLeaveHint() {
        restoreMainUi("userLeaveHint")
        super.onUserLeaveHint()
        tryEnterPictureInPicture("userLeaveHint")
    }

    /**
     * System-initiated PiP requests go through the same checks as user-triggered ones.
     */
    override fun onPictureInPictureRequested(): Boolean {
        return tryEnterPictureInPicture("systemRequest") || super.onPictureInPictureRequested()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // inPip is updated before refreshSessionUi, so the waiting layout switches between its
        // full and PiP variants.
        inPip = isInPictureInPictureMode
        // Entering PiP removes the page from ActivityStack; leaving PiP re-adds it unless the page
        // is finishing or destroyed.
        updatePipRegistration(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // A stop check already posted by onStop is cancelled once PiP is confirmed, so moving
            // into PiP does not end the session.
            handler.removeCallbacks(stopCheckRunnable)
        }
        LorbeFenLogger.logDebug(
            "session.onPictureInPictureModeChanged inPip=$isInPictureInPictureMode roomId=${session?.roomId()} outgoing=${session?.isOutgoing()}"
        )
        // PiP resizes the window, so AutoSize is reset to the full screen size and the other
        // activities' density is re-applied.
        restoreAutoSize("pipChanged:$isInPictureInPictureMode")
        if (isInPictureInPictureMode) {
            handler.removeCallbacks(hideControlsRunnable)
            handler.removeCallbacks(elapsedTimeTicker)
            handler.removeCallbacks(restoreUiRunnable)
            restoreMainUi("pipChanged")
        }
        refreshSessionUi()
    }

    /**
     * On devices where PiP applies to this session, each configuration change re-applies the
     * full-screen AutoSize metrics to the main UI.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPipSupported()) {
            restoreMainUi("configurationChanged")
        }
    }

    /**
     * Accepts a manager update only for the same request. For example, a page opened for request A
     * that receives request B has changedRequest true and finishes; a null manager session
     * finishes with managerSessionCleared.
     */
    override fun onSessionStateChanged(state: LorbeFenSessionState) {
        val safeSession = state.session()
        val currentRequestId = pageRequestId ?: session?.requestId()
        val changedRequest = safeSession != null && currentRequestId != null && safeSession.requestId() != currentRequestId
        LorbeFenLogger.logDebug(
            "session.onStateChanged hasSession=${state.session() != null} outgoing=${safeSession?.isOutgoing()} active=${safeSession?.isActive()} canJoinRtc=${safeSession?.canJoinRtc()} roomId=${safeSession?.roomId()} rtcUid=${safeSession?.rtcUid()} pageRequestId=$currentRequestId requestIdChanged=$changedRequest"
        )
        if (safeSession == null || changedRequest) {
            finishForStaleState(state, if (safeSession == null) "managerSessionCleared" else "requestChanged")
            return
        }
        // The token is rebuilt with the session so later ends target the request now held by the
        // manager.
        session = safeSession
        pageRequestId = safeSession.requestId()
        terminationToken = LorbeFenTerminationManager.createEndToken(safeSession)
        setScreenKeepAwake(true, "stateChanged")
        refreshSessionUi()
        // Once the sharer session is active, the sharer page closes. screenCapturing is set first,
        // so onDestroy sees shouldKeepSharerAlive as true and leaves RTC and capture running.
        if (isSharerSession() && safeSession.isActive() && !isFinishing) {
            screenCapturing = true
            LorbeFenLogger.logDebug(
                "session.onStateChanged finishSharerPageAfterActive roomId=${safeSession.roomId()} rtcUid=${safeSession.rtcUid()}"
            )
            finish()
            return
        }
        // Reaching a joinable state can trigger the join here; maybeEnterRtc still checks the join
        // flags.
        if (safeSession.canJoinRtc()) {
            maybeEnterRtc()
        }
        // Records the start time only once, so the duration keeps counting across later updates.
        if (safeSession.isActive() && sessionStartElapsed == null) {
            sessionStartElapsed = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Both join overloads subscribe the uid that just joined, not only peerRtcUid;
     * subscribeExpectedRemoteScreen still requires a joined channel and a non-sharer page.
     */
    @Deprecated("NERtcCallbackEx legacy callback")
    override fun onUserJoined(userId: Long) {
        runOnUiThread {
            subscribeExpectedRemoteScreen(userId)
        }
    }

    override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {
        runOnUiThread {
            subscribeExpectedRemoteScreen(uid)
        }
    }

    /**
     * The legacy leave callback is moved to the UI thread because onUserLeaveOnUi touches views.
     */
    @Deprecated("NERtcCallbackEx legacy callback")
    override fun onUserLeave(userId: Long, reason: Int) {
        runOnUiThread {
            onUserLeaveOnUi(userId, reason)
        }
    }

    override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo?) {
    }

    /**
     * Starting and stopping the remote sub-stream attaches or detaches the render canvas for that
     * uid on the UI thread.
     */
    override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {
        runOnUiThread {
            onUserSubStreamVideoStartOnUi(uid)
        }
    }

    override fun onUserSubStreamVideoStop(uid: Long) {
        runOnUiThread {
            onUserSubStreamVideoStopOnUi(uid)
        }
    }

    /**
     * The join result is handled on the UI thread because it can toast, end the session and
     * refresh views.
     */
    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, joinChannelUid: Long) {
        runOnUiThread {
            handleJoinChannelResult(result, channelId)
        }
    }

    /**
     * Runs on the calling thread and touches only flags and the controller. It clears every join
     * flag so a later maybeEnterRtc can join again, then asks the controller to release the
     * engine.
     */
    override fun onLeaveChannel(result: Int) {
        LorbeFenLogger.logDebug(
            "session.onLeaveChannel result=$result roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
        joinRtcChannel = false
        enteredRtc = false
        joiningRequestId = null
        RtcController.notifyJoined(session, false)
        RtcController.release("session.rtc.releaseAfterLeave")
    }

    override fun onReJoinChannel(code: Int, channelId: Long) {
        LorbeFenLogger.logDebug(
            "session.onReJoinChannel result=$code channelId=$channelId roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
    }

    /**
     * Engine errors and warnings are only logged; the session ends through onDisconnect or a
     * failed join result.
     */
    override fun onError(code: Int) {
        LorbeFenLogger.logWarning(
            "session.onError code=$code roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
    }

    override fun onWarning(code: Int) {
        LorbeFenLogger.logWarning(
            "session.onWarning code=$code roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
    }

    override fun onReconnectingStart() {
        LorbeFenLogger.logWarning(
            "session.onReconnectingStart roomId=${session?.roomId()} rtcUid=${session?.rtcUid()} peerRtcUid=${session?.peerRtcUid()}"
        )
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        LorbeFenLogger.logDebug(
            "session.onConnectionStateChanged state=$state reason=$reason roomId=${session?.roomId()} rtcUid=${session?.rtcUid()} peerRtcUid=${session?.peerRtcUid()}"
        )
    }

    /**
     * A disconnect clears the join flags, records the reason in the manager, reports not-joined
     * and ends with RTC_DISCONNECTED. Unlike a failed join, it shows no toast here.
     */
    override fun onDisconnect(reason: Int) {
        LorbeFenLogger.logWarning(
            "session.onDisconnect code=$reason roomId=${session?.roomId()} rtcUid=${session?.rtcUid()} peerRtcUid=${session?.peerRtcUid()}"
        )
        joinRtcChannel = false
        enteredRtc = false
        joiningRequestId = null
        LorbeFenState.markRtcDisconnected(session, reason)
        RtcController.notifyJoined(session, false)
        LorbeFenTerminationManager.endSession(
            applicationContext,
            EndReason.RTC_DISCONNECTED,
            true,
            terminationToken
        )
    }

    /**
     * Result 0 counts as success, and only non-zero results are logged.
     */
    override fun onApiCallExecuted(apiName: String?, result: Int, message: String?) {
        if (result != 0) {
            LorbeFenLogger.logWarning(
                "session.onApiCallExecuted api=$apiName result=$result message=$message roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
        }
    }

    /**
     * Returns true only when enterPictureInPictureMode did not throw. Returns false below API 26,
     * without a session, or when canEnterPictureInPicture refuses, and callers then fall back to a
     * toast or the default back handling.
     */
    private fun tryEnterPictureInPicture(trigger: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val active = session ?: return false
        if (!canEnterPictureInPicture(active)) {
            return false
        }
        // AutoSize is reset to full-screen metrics before the window shrinks, so the main UI does
        // not pick up PiP-sized values.
        restoreAutoSize("beforeEnterPip:$trigger")
        val pipParams = PictureInPictureParams.Builder()
            .setAspectRatio(computePipAspectRatio())
        // The source rect hint is optional; when no view is available the platform animates
        // without it.
        computePipSourceRect()?.let(pipParams::setSourceRectHint)
        // On API 31+ auto-enter and seamless resize are turned off, so PiP starts only through the
        // explicit calls in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pipParams.setAutoEnterEnabled(false)
            pipParams.setSeamlessResizeEnabled(false)
        }
        val builtParams = pipParams.build()
        LorbeFenLogger.logDebug(
            "session.enterPip trigger=$trigger active=${active.isActive()} roomId=${active.roomId()} rtcUid=${active.rtcUid()}"
        )
        return try {
            enterPictureInPictureMode(builtParams)
            pipEntered = true
            handler.removeCallbacks(restoreUiRunnable)
            restoreMainUi("afterEnterPip")
            true
        } catch (e: IllegalArgumentException) {
            LorbeFenLogger.logError("session.enterPip invalidParams trigger=$trigger", e)
            false
        } catch (e: IllegalStateException) {
            LorbeFenLogger.logError("session.enterPip failed trigger=$trigger", e)
            false
        }
    }

    /**
     * Allows PiP only for an outgoing, non-sharer session on API 26+, when the page is not already
     * in PiP, not finishing and not capturing.
     */
    private fun canEnterPictureInPicture(currentSession: LorbeFenSession?): Boolean {
        return isPipSupported() &&
            isOutgoingSession(currentSession) &&
            !inPip &&
            !isFinishing &&
            !screenCapturing &&
            !isSharerSession()
    }

    /**
     * True only on the sharer side while capture is running, either in the service or as tracked
     * by this page.
     */
    private fun shouldKeepSharerAlive(): Boolean {
        return isSharerSession() && (LorbeFenScreenShareService.isSharing() || screenCapturing)
    }

    /**
     * Filters manager status text before it is shown as a toast. Blank text, text that starts with
     * a fixed account prefix and text that contains a fixed phrase are suppressed.
     */
    private fun isShowableStatus(statusText: String): Boolean {
        if (statusText.isBlank()) {
            return false
        }
        if (statusText.startsWith("当前账号:")) {
            return false
        }
        return !statusText.contains("云信未登录")
    }

    /**
     * The top bar's margin becomes the base margin plus the status bar inset; for example, a 12 px
     * base with a 72 px bar gives 84 px. The margin is reassigned only when it changes, which
     * avoids a relayout on every insets dispatch, and the insets are returned unchanged.
     */
    private fun setupInsetsListener() {
        binding?.let { dataBinding ->
            val root = dataBinding.layoutSessionRoot
            val card = dataBinding.layoutTopBar
            topInsetMargin = (card.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                (card.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    val targetTopMargin = topInsetMargin + statusBarInsets.top
                    if (params.topMargin != targetTopMargin) {
                        params.topMargin = targetTopMargin
                        card.layoutParams = params
                    }
                }
                insets
            }
            // Requests a dispatch right away so the margin is correct on the first layout.
            ViewCompat.requestApplyInsets(root)
        }
    }

    /**
     * Cancels the stop check as well, so a page that is finishing because its session is gone
     * cannot fire a second end. The non-sharer side shows the manager's status at most once, and
     * finish is skipped if the page is already closing.
     */
    private fun finishForStaleState(
        state: LorbeFenSessionState,
        trigger: String
    ) {
        val currentRequestId = pageRequestId ?: session?.requestId()
        LorbeFenLogger.logDebug(
            "session.finishForEndedOrStale trigger=$trigger pageRequestId=$currentRequestId managerRequestId=${state.session()?.requestId()} status=${state.statusText()}"
        )
        handler.removeCallbacks(hideControlsRunnable)
        handler.removeCallbacks(elapsedTimeTicker)
        handler.removeCallbacks(stopCheckRunnable)
        setScreenKeepAwake(false, trigger)
        if (!isSharerSession() && !errorToastShown && isShowableStatus(state.statusText())) {
            errorToastShown = true
            Toast.makeText(this, state.statusText(), Toast.LENGTH_SHORT).show()
        }
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * The initial is the first character of the display name, or "?" when it is empty; for example
     * "Alice" becomes "A". With a URL, both avatar images load and the initials are removed;
     * without one, the images are cleared to transparent and the initials stay visible.
     */
    private fun bindAvatarAndName() {
        binding?.apply {
            val displayName = getUserName().take(1).ifBlank { "?" }
            tvAvatarInitial.text = displayName
            tvPipAvatarInitial.text = displayName
            if (getAvatarUrl().isNotBlank()) {
                ivAvatar.loadImageWithRadius(getAvatarUrl(), true)
                ivPipAvatar.loadImageWithRadius(getAvatarUrl(), true)
                ivAvatar.isInvisible = false
                ivPipAvatar.isInvisible = false
                tvAvatarInitial.isGone = true
                tvPipAvatarInitial.isGone = true
            } else {
                ivAvatar.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
                ivPipAvatar.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
                ivAvatar.isInvisible = false
                ivPipAvatar.isInvisible = false
                tvAvatarInitial.isInvisible = false
                tvPipAvatarInitial.isInvisible = false
            }
        }
    }

    /**
     * The intent extra wins when it is not blank; otherwise the session's avatar URL is used, and
     * otherwise an empty string.
     */
    private fun getAvatarUrl(): String {
        return intent?.getStringExtra("avatarUrl").orEmpty().ifBlank { session?.avatarUrl().orEmpty() }
    }

    /**
     * Fallback order: intent extra, then the session's user name, then the peer account id; the
     * result can still be empty.
     */
    private fun getUserName(): String {
        return intent?.getStringExtra("userName").orEmpty().ifBlank {
            session?.userName().orEmpty().ifBlank { session?.peerAccid().orEmpty() }
        }
    }

    /**
     * waiting comes from isWaiting, and video shows only for an active outgoing session. The start
     * time is also set here, so a session that is already active when the page opens starts its
     * timer.
     */
    private fun refreshSessionUi() {
        val active = session
        val sessionActive = isSessionActive(active)
        val waiting = isSessionReady(active)
        val showVideo = sessionActive && isOutgoingSession(active)
        if (sessionActive && sessionStartElapsed == null) {
            sessionStartElapsed = SystemClock.elapsedRealtime()
        }
        binding?.apply {
            // The waiting layout has a full-size and a PiP variant, and exactly one of them is
            // visible while waiting.
            layoutWaiting.isVisible = waiting && !inPip
            layoutPipWaiting.isVisible = waiting && inPip
            videoRemoteScreen.isInvisible = !showVideo
            tvWaitingStatus.isVisible = waiting
            tvWaitingStatus.text = getString(R.string.remote_assist_waiting_status)
            tvDuration.text = formatElapsedTime()
            updateMicIcon()
        }
        updateControlsForState(waiting, showVideo)
    }

    /**
     * In PiP, or on any non-outgoing page, all controls and timers stop. While waiting, controls
     * are forced visible with only the top bar and no auto-hide. During video, they follow
     * controlsVisible and hide after 4 s.
     */
    private fun updateControlsForState(showWaiting: Boolean, showVideo: Boolean) {
        if (inPip || !isOutgoingSession()) {
            handler.removeCallbacks(hideControlsRunnable)
            handler.removeCallbacks(elapsedTimeTicker)
            applyControlsVisibility(visible = false)
            return
        }
        val showTopControls = isPipSupported()
        if (showWaiting) {
            controlsVisible = true
            applyControlsVisibility(
                visible = true,
                showTopControls = showTopControls,
                showBottomControls = false
            )
            handler.removeCallbacks(hideControlsRunnable)
        } else {
            applyControlsVisibility(
                visible = controlsVisible,
                showTopControls = showTopControls,
                showBottomControls = showVideo
            )
            if (showVideo && controlsVisible) {
                scheduleControlsAutoHide()
            } else {
                handler.removeCallbacks(hideControlsRunnable)
            }
        }
        // The ticker is removed before it is posted, so repeated refreshes keep a single
        // one-second chain rather than stacking several.
        if (showVideo) {
            handler.removeCallbacks(elapsedTimeTicker)
            handler.post(elapsedTimeTicker)
        } else {
            handler.removeCallbacks(elapsedTimeTicker)
        }
        updateVideoViews(showWaiting, showVideo)
    }

    /**
     * The defaults derive the top and bottom bars from visible alone, which is how the auto-hide
     * runnable hides everything. The duration label needs both the top controls and an active
     * session; the calling actions need a waiting session.
     */
    private fun applyControlsVisibility(
        visible: Boolean,
        showTopControls: Boolean = visible && isPipSupported(),
        showBottomControls: Boolean = visible && isOutgoingSession()
    ) {
        controlsVisible = visible
        binding?.apply {
            layoutTopBar.isGone = !visible || !showTopControls
            viewTopGradient.isGone = !visible || !showTopControls
            layoutBottomBar.isGone = !visible || !showBottomControls
            viewBottomGradient.isGone = !visible || !showBottomControls
            layoutCallingActions.isGone = !visible || !isSessionReady()
            tvDuration.isGone = !visible || !(showTopControls && isSessionActive())
        }
    }

    /**
     * Each call restarts the 4 s countdown, so any interaction postpones hiding.
     */
    private fun scheduleControlsAutoHide() {
        handler.removeCallbacks(hideControlsRunnable)
        handler.postDelayed(hideControlsRunnable, 4000L)
    }

    /**
     * Starting the service before binding lets it keep running after this page unbinds, which the
     * sharer path relies on. The connection is stored for unbindScreenShareService.
     */
    private fun startScreenShareService() {
        val intent = Intent(this, LorbeFenScreenShareService::class.java)
        serviceConnection = ScreenShareServiceConnection()
        startService(intent)
        bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    /**
     * Any non-zero result is a failure: the manager records it, the controller is told not-joined,
     * a toast shows the code, and the session ends with RTC_JOIN_FAILED.
     */
    private fun handleJoinChannelResult(result: Int, channelId: Long) {
        LorbeFenLogger.logDebug(
            "session.onJoinChannel result=$result channelId=$channelId outgoing=${session?.isOutgoing()} roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
        if (result != 0) {
            enteredRtc = false
            joiningRequestId = null
            LorbeFenState.endWithFailure(session, result)
            RtcController.notifyJoined(session, false)
            Toast.makeText(
                this,
                getString(R.string.remote_assist_status_rtc_join_failed, result),
                Toast.LENGTH_SHORT
            ).show()
            LorbeFenTerminationManager.endSession(
                applicationContext,
                EndReason.RTC_JOIN_FAILED,
                true,
                terminationToken
            )
            return
        }
        // On success the channel flag is set before subscribing and before the capture attempt,
        // because both check joinRtcChannel.
        joinRtcChannel = true
        joiningRequestId = null
        RtcController.notifyJoined(session, true)
        // The network monitor gets the manager's current session, not this page's copy.
        NetworkQualityMonitor.start(applicationContext, LorbeFenState.currentState().session())
        subscribeExpectedRemoteScreen()
        tryAutoStartScreenCapture()
        refreshSessionUi()
    }

    /**
     * When the peer's RTC uid leaves, the session is closed as REMOTE_LEFT. For any other uid,
     * only the matching render binding is undone, found through the view tag (uid 42 gives
     * "screen#42").
     */
    private fun onUserLeaveOnUi(userId: Long, reason: Int) {
        val active = session
        if (active != null && active.peerRtcUid() == userId) {
            LorbeFenLogger.logDebug(
                "session.onUserLeave peerLeft userId=$userId reason=$reason roomId=${active.roomId()}"
            )
            LorbeFenTerminationManager.closeRemote(
                applicationContext,
                EndReason.REMOTE_LEFT,
                terminationToken
            )
            return
        }
        if ("screen#$userId" == binding?.videoRemoteScreen?.tag) {
            binding?.videoRemoteScreen?.tag = null
            binding?.videoRemoteScreen?.isInvisible = true
            setupRemoteScreenCanvas(null, userId)
        }
    }

    /**
     * The canvas is attached before subscribing, so the first frames have a view to render into.
     */
    private fun onUserSubStreamVideoStartOnUi(userId: Long) {
        LorbeFenLogger.logDebug(
            "session.onUserSubStreamVideoStart userId=$userId roomId=${session?.roomId()} selfRtcUid=${session?.rtcUid()}"
        )
        setupRemoteScreenCanvas(binding?.videoRemoteScreen, userId)
        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(userId, true)
    }

    /**
     * Clearing the tag means a later leave callback for this uid no longer matches the view.
     */
    private fun onUserSubStreamVideoStopOnUi(userId: Long) {
        LorbeFenLogger.logDebug(
            "session.onUserSubStreamVideoStop userId=$userId roomId=${session?.roomId()} selfRtcUid=${session?.rtcUid()}"
        )
        binding?.videoRemoteScreen?.tag = null
        binding?.videoRemoteScreen?.isInvisible = true
        setupRemoteScreenCanvas(null, userId)
        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(userId, false)
    }

    /**
     * Ending is left to the termination manager; the page closes when onControllerEnded runs for
     * it.
     */
    private fun closeSessionAndFinish() {
        LorbeFenLogger.logDebug(
            "session.closeSessionAndFinish outgoing=${session?.isOutgoing()} roomId=${session?.roomId()}"
        )
        LorbeFenTerminationManager.endSession(
            applicationContext,
            EndReason.LOCAL_HANGUP,
            true,
            terminationToken
        )
    }

    /**
     * Only the outgoing side has a mic control. Without RECORD_AUDIO the tap forces mute and
     * explains why instead of toggling.
     */
    private fun toggleMicrophone() {
        if (!isOutgoingSession()) {
            return
        }
        if (!LorbeFenPermissions.hasRecordAudio(this)) {
            micMuted = true
            NERtcEx.getInstance().muteLocalAudioStream(true)
            updateMicIcon()
            Toast.makeText(
                this,
                R.string.remote_assist_mic_permission_required,
                Toast.LENGTH_SHORT
            ).show()
            showControlsTemporarily()
            return
        }
        micMuted = !micMuted
        NERtcEx.getInstance().muteLocalAudioStream(micMuted)
        updateMicIcon()
        Toast.makeText(
            this,
            getString(if (micMuted) R.string.remote_assist_mic_off else R.string.remote_assist_mic_on),
            Toast.LENGTH_SHORT
        ).show()
        showControlsTemporarily()
    }

    private fun updateMicIcon() {
        binding?.apply {
            tvMicLabel.text = getString(
                if (micMuted) R.string.remote_assist_mic_muted else R.string.remote_assist_mic
            )
            ivMicIcon.setImageResource(
                if (micMuted) R.drawable.nim_ic_remote_assist_mic_off else R.drawable.nim_ic_remote_assist_mic
            )
        }
    }

    /**
     * The bottom bar appears only for an active outgoing session; the top bar follows
     * isPipSupported. The auto-hide is restarted.
     */
    private fun showControlsTemporarily() {
        controlsVisible = true
        applyControlsVisibility(
            visible = true,
            showTopControls = isPipSupported(),
            showBottomControls = isSessionActive() && isOutgoingSession()
        )
        scheduleControlsAutoHide()
    }

    /**
     * Tapping only toggles during an active outgoing session outside PiP; hiding by tap also
     * cancels the pending auto-hide.
     */
    private fun toggleControlsOnTap() {
        val active = session ?: return
        if (!isOutgoingSession(active) || !isSessionActive(active) || inPip) {
            return
        }
        if (controlsVisible) {
            applyControlsVisibility(false)
            handler.removeCallbacks(hideControlsRunnable)
        } else {
            showControlsTemporarily()
        }
    }

    /**
     * A screen sharer never joins RTC from this page. Otherwise a join starts only when the
     * session allows it and neither the session nor this page shows a join already made or in
     * progress.
     */
    private fun maybeEnterRtc() {
        val active = session ?: return
        if (active.isScreenSharer()) {
            LorbeFenLogger.logDebug(
                "session.maybeEnterRtc skippedScreenSharer phase=${active.phase()} roomId=${active.roomId()}"
            )
            return
        }
        if (!active.canJoinRtc()) {
            LorbeFenLogger.logDebug(
                "session.maybeEnterRtc skippedByState active=${active.isActive()} canJoinRtc=${active.canJoinRtc()} roomId=${active.roomId()}"
            )
            return
        }
        if (active.isRtcJoined() || joinRtcChannel || enteredRtc) {
            LorbeFenLogger.logDebug(
                "session.maybeEnterRtc skippedAlreadyJoiningOrJoined roomId=${active.roomId()} rtcJoined=${active.isRtcJoined()} joinRtcChannel=$joinRtcChannel enteredRtc=$enteredRtc"
            )
            return
        }
        LorbeFenLogger.logDebug(
            "session.maybeEnterRtc enter roomId=${active.roomId()} rtcUid=${active.rtcUid()}"
        )
        enterRtcRoom()
    }

    /**
     * joiningRequestId is set before calling initAndJoin, so a second call for the same request is
     * refused. micMuted is passed through, so the first audio state matches the permission check.
     */
    private fun enterRtcRoom() {
        if (enteredRtc) {
            LorbeFenLogger.logDebug(
                "session.enterRtcRoom skippedAlreadyEntered roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
            return
        }
        val active = session ?: return
        if (joiningRequestId == active.requestId()) {
            LorbeFenLogger.logDebug(
                "session.enterRtcRoom skippedJoiningSameRequest requestId=${active.requestId()} roomId=${active.roomId()}"
            )
            return
        }
        joiningRequestId = active.requestId()
        // When the controller cannot initialise or start the join, the page clears the in-flight
        // request, shows a toast and finishes without calling the termination manager.
        if (!RtcController.initAndJoin(applicationContext, this, active.rtcJoinInfo(), "session", micMuted)) {
            joiningRequestId = null
            Toast.makeText(
                this,
                R.string.remote_assist_rtc_init_failed,
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }
        enteredRtc = true
    }

    /**
     * Runs from the bind callback and the join result, and does nothing once a request was made or
     * capture is running. An incoming share needs only the bound service; the other sharer path
     * also needs the RTC join.
     */
    private fun tryAutoStartScreenCapture() {
        val active = session ?: return
        if (!isSharerSession() || screenCaptureRequested || screenCapturing) {
            return
        }
        if (active.isIncomingScreenShare()) {
            if (!serviceBound) {
                LorbeFenLogger.logDebug(
                    "session.tryAutoStartScreenCapture waitServiceForSharer roomId=${active.roomId()} rtcUid=${active.rtcUid()}"
                )
                return
            }
            // The service is primed with room, uid and captureMic before the permission flow; the
            // same values go to requestSharing once the user grants capture.
            screenShareService?.prepareSharing(active.roomId(), active.rtcUid(), captureMic)
            screenCaptureRequested = true
            LorbeFenLogger.logDebug(
                "session.tryAutoStartScreenCapture requestIncomingPermission roomId=${active.roomId()} rtcUid=${active.rtcUid()}"
            )
            requestScreenCapturePermission()
            return
        }
        if (!joinRtcChannel || !serviceBound) {
            LorbeFenLogger.logDebug(
                "session.tryAutoStartScreenCapture wait joinRtc=$joinRtcChannel serviceBound=$serviceBound roomId=${active.roomId()}"
            )
            return
        }
        screenCaptureRequested = true
        LorbeFenLogger.logDebug(
            "session.tryAutoStartScreenCapture request roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
        launchScreenCapture()
    }

    /**
     * The capture dialog always follows the microphone permission step, whether that permission is
     * granted or denied.
     */
    private fun requestScreenCapturePermission() {
        requestRecordAudioPermission()
    }

    private fun launchScreenCapture() {
        screenCaptureLauncher.launch(buildScreenCaptureIntent(this))
    }

    /**
     * Every branch ends by launching the capture dialog. A denial sets captureMic, stores muted in
     * FloatingWindowStore and explains this in a toast before continuing.
     */
    private fun requestRecordAudioPermission() {
        if (LorbeFenPermissions.hasRecordAudio(this)) {
            captureMic = false
            launchScreenCapture()
            return
        }
        PermissionHelper.requestPermissions(
            this,
            arrayOf("android.permission.RECORD_AUDIO"),
            onGranted = { _, _ ->
                captureMic = false
                launchScreenCapture()
            },
            onDenied = { _, _ ->
                captureMic = true
                FloatingWindowStore.setMicMuted(true)
                Toast.makeText(
                    this,
                    R.string.remote_assist_mic_permission_default_off,
                    Toast.LENGTH_SHORT
                ).show()
                launchScreenCapture()
            }
        )
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun buildScreenCaptureIntent(context: Context): Intent {
        return (context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
            .createScreenCaptureIntent()
    }

    /**
     * Without a bound service this only shows a toast; the session is not ended. The local
     * sub-stream canvas is cleared, so the shared screen is not previewed on this device.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startScreenCapture(resultData: Intent) {
        val service = screenShareService ?: run {
            Toast.makeText(this, R.string.screen_capture_server_start_failed, Toast.LENGTH_SHORT).show()
            return
        }
        NERtcEx.getInstance().setupLocalSubStreamVideoCanvas(null)
        // When the system stops the projection, the capture flag is cleared on the UI thread,
        // which lets PiP and a new capture request work again.
        val callback = object : MediaProjection.Callback() {
            override fun onStop() {
                super.onStop()
                runOnUiThread { screenCapturing = false }
            }
        }
        val config = NERtcScreenConfig().apply {
            videoProfile = 4
            frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
        }
        // A result of 0 means capture started; the manager is told, and a sharer page then closes
        // while capture continues.
        val result = service.startScreenCapture(config, resultData, callback)
        if (result == 0) {
            screenCapturing = true
            LorbeFenState.markScreenShareStarted(session)
            LorbeFenLogger.logDebug(
                "session.startScreenCapture success roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
            if (isSharerSession() && !isFinishing) {
                LorbeFenLogger.logDebug(
                    "session.startScreenCapture finishSharerPage roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
                )
                finish()
            }
        } else {
            // Any non-zero code is shown in a toast; the session is left open.
            LorbeFenLogger.logWarning(
                "session.startScreenCapture failed result=$result roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
            Toast.makeText(
                this,
                getString(R.string.remote_assist_status_screen_start_failed, result),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only valid while the session is in the incoming-share phase. The manager is told before the
     * result data goes to the service, which does the actual start.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun startIncomingScreenSharing(resultData: Intent) {
        val active = session ?: return
        if (!active.isIncomingScreenShare()) {
            LorbeFenLogger.logDebug(
                "session.startIncomingScreenSharing skipped requestId=${active.requestId()} phase=${active.phase()}"
            )
            return
        }
        LorbeFenLogger.logDebug(
            "session.startIncomingScreenSharing requestId=${active.requestId()} roomId=${active.roomId()} rtcUid=${active.rtcUid()}"
        )
        val service = screenShareService ?: run {
            LorbeFenLogger.logWarning(
                "session.startIncomingScreenSharing serviceNull requestId=${active.requestId()} roomId=${active.roomId()}"
            )
            Toast.makeText(this, R.string.screen_capture_server_start_failed, Toast.LENGTH_SHORT).show()
            return
        }
        LorbeFenState.onIncomingScreenShareStarting()
        service.requestSharing(active.roomId(), active.rtcUid(), resultData, captureMic)
    }

    /**
     * Stops service capture, and on the sharer side stops sharing through the service too, then
     * clears the local preview canvas.
     */
    private fun releaseScreenShareResources() {
        screenShareService?.stopScreenCapture()
        if (isSharerSession()) {
            LorbeFenScreenShareService.stopSharing(applicationContext)
        }
        screenCapturing = false
        NERtcEx.getInstance().setupLocalSubStreamVideoCanvas(null)
    }

    /**
     * A null view detaches the remote canvas for that uid. A non-null view is tagged
     * "screen#<uid>", so leave handling can tell which uid it shows.
     */
    private fun setupRemoteScreenCanvas(view: NERtcVideoView?, userId: Long) {
        view?.apply {
            tag = "screen#$userId"
            setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FIT)
            isVisible = true
        }
        NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(view, userId)
    }

    private fun applySessionFromIntent(sourceIntent: Intent?, isNewIntent: Boolean) {
        // The live session in LorbeFenState wins over the intent extras. The extras are parsed
        // only when the manager holds no session.
        val parsedSession = LorbeFenState.currentState().session()
            ?: parseSessionFromIntent(sourceIntent)
        val currentRequestId = parsedSession?.requestId()
        // Only onNewIntent with a different request id clears per-session flags. For example, page
        // "A" receiving "B" resets them, while a second intent for "A" keeps join and capture
        // state.
        if (isNewIntent && pageRequestId != null && pageRequestId != currentRequestId) {
            resetSessionState()
        }
        session = parsedSession
        pageRequestId = currentRequestId
        terminationToken = LorbeFenTerminationManager.createEndToken(parsedSession)
        // An outgoing page without RECORD_AUDIO starts muted, and that state is passed to the RTC
        // join.
        if (session?.isOutgoing() == true && !LorbeFenPermissions.hasRecordAudio(this)) {
            micMuted = true
        }
    }

    /**
     * A cancelled dialog or missing data shows a toast and ends the session with
     * PERMISSION_DENIED. Otherwise an incoming share goes to the service, and any other case
     * starts capture directly.
     */
    private fun onScreenCaptureResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK || result.data == null) {
            Toast.makeText(this, R.string.screen_capture_request_denied, Toast.LENGTH_SHORT).show()
            notifyPermissionDenied()
            return
        }
        if (isSharerSession() && session?.isIncomingScreenShare() == true) {
            startIncomingScreenSharing(result.data!!)
        } else {
            startScreenCapture(result.data!!)
        }
    }

    private fun notifyPermissionDenied() {
        LorbeFenTerminationManager.endSession(
            applicationContext,
            EndReason.PERMISSION_DENIED,
            true,
            terminationToken
        )
    }

    /**
     * For remote ends, one toast tells whether the peer hung up or left, or refused screen
     * permission. The listed local ends only mark the toast as shown. In both cases resources are
     * released unless the sharer must stay alive, and the page finishes. Always returns true.
     */
    fun onControllerEnded(reason: EndReason?, remoteEnd: Boolean): Boolean {
        if (remoteEnd) {
            when (reason) {
                EndReason.REMOTE_CLOSED,
                EndReason.REMOTE_LEFT -> {
                    if (!errorToastShown) {
                        errorToastShown = true
                        Toast.makeText(this, R.string.remote_assist_peer_hung_up, Toast.LENGTH_SHORT).show()
                    }
                }

                EndReason.PERMISSION_DENIED -> {
                    if (!errorToastShown) {
                        errorToastShown = true
                        Toast.makeText(
                            this,
                            R.string.remote_assist_screen_permission_denied_by_peer,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> Unit
            }
        } else {
            when (reason) {
                EndReason.PERMISSION_DENIED,
                EndReason.LOCAL_HANGUP,
                EndReason.ACCOUNT_SWITCH,
                EndReason.CALLER_UI_DISMISSED -> {
                    errorToastShown = true
                }

                else -> Unit
            }
        }
        if (!shouldKeepSharerAlive()) {
            releaseScreenShareResources()
            leaveRtcChannel()
        }
        setScreenKeepAwake(false, "controllerEnded:$reason")
        if (!isFinishing && !isDestroyed) {
            finish()
        }
        return true
    }

    /**
     * Passes joinRtcChannel so the controller knows whether a successful join ever happened.
     */
    private fun leaveRtcChannel() {
        RtcController.leave(joinRtcChannel, "session")
    }

    /**
     * Restores the per-request flags to their initial values. Service binding, the keep-awake
     * flag, captureMic and ActivityStack registration are left unchanged.
     */
    private fun resetSessionState() {
        joinRtcChannel = false
        screenCapturing = false
        screenCaptureRequested = false
        errorToastShown = false
        enteredRtc = false
        joiningRequestId = null
        inPip = false
        pipEntered = false
        micMuted = false
        controlsVisible = true
        sessionStartElapsed = null
    }

    /**
     * Unbinds only while the connection is marked bound, so a second call or a call after the
     * service dropped does nothing.
     */
    private fun unbindScreenShareService() {
        if (serviceBound && serviceConnection != null) {
            unbindService(serviceConnection!!)
            serviceBound = false
        }
    }

    /**
     * Writes the real screen size into AutoSizeConfig, so later density conversions use
     * full-screen values instead of the PiP window. Orientation is vertical when height is at
     * least width; for example, 1080×2400 gives vertical true. A zero dimension skips the update.
     */
    private fun restoreAutoSize(trigger: String) {
        val screenSize = getScreenSize()
        if (screenSize.x > 0 && screenSize.y > 0) {
            AutoSizeConfig.getInstance()
                .setScreenWidth(screenSize.x)
                .setScreenHeight(screenSize.y)
                .setVertical(screenSize.y >= screenSize.x)
            LorbeFenLogger.logDebug(
                "session.restoreAutoSize trigger=$trigger width=${screenSize.x} height=${screenSize.y}"
            )
        }
    }

    private fun restoreMainUi(trigger: String = "restoreMainUi") {
        restoreAutoSize(trigger)
        // Re-apply density to the topmost other live activity so the main UI is not left with PiP metrics.
        val targetActivity = ActivityStack.getInstance().getActivities()
            .asReversed()
            .firstOrNull { activity ->
                activity !== this &&
                    !activity.isFinishing &&
                    activity.javaClass.name != LorbeFenSessionActivity::class.java.name
            }
        targetActivity?.let { activity ->
            AutoSize.autoConvertDensityOfGlobal(activity)
            LorbeFenLogger.logDebug(
                "session.restoreMainUiAutoSize trigger=$trigger activity=${activity.javaClass.simpleName}"
            )
        }
    }

    /**
     * Uses the maximum window bounds on API 30+, falling back to the display's real metrics when
     * those are empty or on older versions, so the size does not shrink with a PiP window.
     */
    private fun getScreenSize(): Point {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            if (bounds.width() > 0 && bounds.height() > 0) {
                return Point(bounds.width(), bounds.height())
            }
        }
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Uses the video view's own proportions when both sides are positive and the ratio lies
     * between 0.42 and 2.39; for example 1080×1920 gives 0.5625 and is kept. A view not yet laid
     * out, or 400×1000 (0.4), falls back to 100:142, about 0.704.
     */
    private fun computePipAspectRatio(): Rational {
        val videoView = binding?.videoRemoteScreen
        val safeWidth = videoView?.width ?: 0
        val safeHeight = videoView?.height ?: 0
        if (safeWidth > 0 && safeHeight > 0) {
            val ratio = safeWidth.toFloat() / safeHeight.toFloat()
            if (ratio in 0.42f..2.39f) {
                return Rational(safeWidth, safeHeight)
            }
        }
        return Rational(100, 142)
    }

    /**
     * Takes the visible video view, or else the waiting layout, and builds the rect from its
     * screen position and size. For example, location (0, 200) with a 1080×1600 view gives Rect(0,
     * 200, 1080, 1800).
     */
    private fun computePipSourceRect(): Rect? {
        val sourceView = when {
            binding?.videoRemoteScreen?.isVisible == true -> binding?.videoRemoteScreen
            binding?.layoutWaiting != null -> binding?.layoutWaiting
            else -> null
        } ?: return null
        val rect = Rect()
        sourceView.getGlobalVisibleRect(rect)
        val location = IntArray(2)
        sourceView.getLocationOnScreen(location)
        return Rect(
            location[0],
            location[1],
            location[0] + sourceView.width,
            location[1] + sourceView.height
        )
    }

    /**
     * A room id and a peer account id are required, otherwise null. Defaults: request id
     * "remote_assist", channel name equal to the room id, uids 0, empty token, and outgoing false.
     */
    private fun parseSessionFromIntent(sourceIntent: Intent?): LorbeFenSession? {
        sourceIntent ?: return null
        val roomId = sourceIntent.getStringExtra("roomId").orEmpty()
        val peerAccid = sourceIntent.getStringExtra("peerAccid").orEmpty()
        if (roomId.isBlank() || peerAccid.isBlank()) {
            return null
        }
        return LorbeFenSession.create(
            peerAccid,
            sourceIntent.getStringExtra("channelId"),
            sourceIntent.getStringExtra("requestId").orEmpty().ifBlank { "remote_assist" },
            RtcJoinInfo(
                roomId,
                sourceIntent.getStringExtra("channelName").orEmpty().ifBlank { roomId },
                sourceIntent.getLongExtra("rtcUid", 0L),
                sourceIntent.getStringExtra("rtcToken").orEmpty(),
                sourceIntent.getLongExtra("peerRtcUid", 0L)
            ),
            sourceIntent.getBooleanExtra("outgoing", false)
        )
    }

    /**
     * Runs from the delayed stop check and respects every rule in shouldEndSessionOnExit,
     * including PiP mode.
     */
    private fun endSessionForUiDismiss(trigger: String) {
        if (!shouldEndSessionOnExit()) {
            return
        }
        LorbeFenLogger.logDebug(
            "session.endSessionForUiDismiss trigger=$trigger roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
        )
        LorbeFenTerminationManager.endSession(
            applicationContext,
            EndReason.CALLER_UI_DISMISSED,
            true,
            terminationToken
        )
    }

    /**
     * Never ends an incoming session, and never ends during a configuration change or while
     * termination is already running. PiP blocks the end unless ignored. The end happens only when
     * the manager still holds this page's request, so a page for an old request cannot end a newer
     * one.
     */
    private fun shouldEndSessionOnExit(ignorePipMode: Boolean = false): Boolean {
        val active = session ?: return false
        if (!isOutgoingSession(active)) {
            return false
        }
        if (isChangingConfigurations || LorbeFenTerminationManager.isTerminating()) {
            return false
        }
        if (!ignorePipMode && isInPipMode()) {
            return false
        }
        return LorbeFenState.currentState().session()?.requestId() == active.requestId()
    }

    /**
     * "Ready" here means the session reports waiting; it drives the waiting layouts and the
     * calling actions.
     */
    private fun isSessionReady(currentSession: LorbeFenSession? = session): Boolean {
        return currentSession?.isWaiting() == true
    }

    private fun isSessionActive(currentSession: LorbeFenSession? = session): Boolean {
        return currentSession?.isActive() == true
    }

    private fun isOutgoingSession(currentSession: LorbeFenSession? = session): Boolean {
        return currentSession?.isOutgoing() == true
    }

    /**
     * Requires an outgoing session as well as API 26+, so incoming pages never show the PiP button
     * or top controls.
     */
    private fun isPipSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isOutgoingSession()
    }

    private fun isSharerSession(): Boolean {
        return session?.isScreenSharer() == true
    }

    /**
     * Uses either the callback-tracked flag or the framework's current mode, since the callback
     * may not have arrived yet.
     */
    private fun isInPipMode(): Boolean {
        return inPip || isInPictureInPictureMode
    }

    /**
     * Runs only on real transitions: removal when PiP starts, and re-adding when it ends while the
     * page is still alive.
     */
    private fun updatePipRegistration(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode && !pipRegistered) {
            ActivityStack.getInstance().removeActivity(this)
            pipRegistered = true
            return
        }
        if (!isInPictureInPictureMode && pipRegistered && !isFinishing && !isDestroyed) {
            ActivityStack.getInstance().addActivity(this)
            pipRegistered = false
        }
    }

    /**
     * No-op when the requested state equals the current one, so repeated calls from lifecycle and
     * state updates do not re-add or re-clear the flag.
     */
    private fun setScreenKeepAwake(enabled: Boolean, trigger: String) {
        if (keepScreenOn == enabled) {
            return
        }
        keepScreenOn = enabled
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        LorbeFenLogger.logDebug(
            "session.screenKeepAwake enabled=$enabled trigger=$trigger requestId=${session?.requestId()} outgoing=${session?.isOutgoing()}"
        )
    }

    /**
     * Posts the check only after PiP was used on an outgoing session. If onStart or a PiP-mode
     * confirmation does not cancel it within 600 ms, shouldEndSessionOnExit decides whether the
     * session ends.
     */
    private fun scheduleStopCheck() {
        if (pipEntered && isOutgoingSession()) {
            handler.removeCallbacks(stopCheckRunnable)
            handler.postDelayed(stopCheckRunnable, 600L)
        }
    }

    /**
     * Negative spans clamp to 0. Hours appear only when non-zero; for example, 3725 s gives
     * 01:02:05 and 125 s gives 02:05.
     */
    private fun formatElapsedTime(): String {
        val startTime = sessionStartElapsed ?: return "00:00"
        val totalSeconds = ((SystemClock.elapsedRealtime() - startTime) / 1000L).coerceAtLeast(0L)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Defaults to the peer's RTC uid; a null uid does nothing. Subscribes only after a successful
     * join, for a positive uid, and never on the sharer side.
     */
    private fun subscribeExpectedRemoteScreen(preferredUserId: Long? = session?.peerRtcUid()) {
        val targetUserId = preferredUserId ?: return

        if (joinRtcChannel && targetUserId > 0 && !isSharerSession()) {
            LorbeFenLogger.logDebug(
                "session.subscribeExpectedRemoteScreen userId=$targetUserId roomId=${session?.roomId()} selfRtcUid=${session?.rtcUid()}"
            )
            setupRemoteScreenCanvas(binding?.videoRemoteScreen, targetUserId)
            NERtcEx.getInstance().subscribeRemoteSubStreamVideo(targetUserId, true)
        }
    }

    /**
     * The video action groups show only with video, and the end group gets a 90 dp start margin
     * then, which goes back to 0 otherwise.
     */
    private fun updateVideoViews(showWaiting: Boolean, showVideo: Boolean) {
        binding?.apply {
            layoutVideoActionStart.isVisible = showVideo
            layoutVideoActionEnd.isVisible = showVideo
            val params = layoutVideoActionEnd.layoutParams as? LinearLayout.LayoutParams
            if (params != null) {
                params.marginStart = if (showVideo) 90.dpToPx(BaseApp.appContext()).toInt() else 0
                layoutVideoActionEnd.layoutParams = params
            }
        }
    }

    /**
     * Stores the local service from the binder and retries the capture start, which waits for the
     * binding.
     */
    private inner class ScreenShareServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            screenShareService = (service as? LorbeFenScreenShareService.LocalBinder)?.getService()
            serviceBound = true
            LorbeFenLogger.logDebug(
                "session.onServiceConnected roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
            tryAutoStartScreenCapture()
        }

        /**
         * Clears the reference and the bound flag, so the capture paths show the start-failed
         * toast until a new binding arrives.
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            screenShareService = null
            serviceBound = false
            LorbeFenLogger.logWarning(
                "session.onServiceDisconnected roomId=${session?.roomId()} rtcUid=${session?.rtcUid()}"
            )
        }
    }
}
