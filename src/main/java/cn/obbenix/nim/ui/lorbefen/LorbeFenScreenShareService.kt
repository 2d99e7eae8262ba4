/*
 * Runs screen sharing for a session as a foreground service. It joins an RTC channel through
 * RtcController and, once the join callback reports success, starts NERtcEx screen capture with
 * the media-projection result. Both the companion's startSharing intent and the binder calls
 * requestSharing or prepareSharing lead into prepareSharing, then prepareRtc, then
 * initRtcAndJoinPendingSession, then onJoinChannel, then startPendingScreenCapture. Instance flags
 * record the pending, requested and joined channel identities, so a repeated request reuses, waits
 * on or restarts the channel. Companion fields (sharing, serviceActive and a weak reference to the
 * live instance) let stop and mute calls reach the service from any thread through the main
 * looper, and every session end is reported to LorbeFenTerminationManager with the token taken at
 * start.
 */
package cn.obbenix.nim.ui.lorbefen

import app.activity.ActivityStack
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjection
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import cn.obbenix.nim.R
import cn.obbenix.nim.sdk.lorbefen.NetworkQualityMonitor
import cn.obbenix.nim.sdk.lorbefen.LorbeFenLogger
import cn.obbenix.nim.sdk.lorbefen.LorbeFenRtcCallback
import cn.obbenix.nim.sdk.lorbefen.LorbeFenState
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager
import cn.obbenix.nim.sdk.lorbefen.LorbeFenTerminationManager.LorbeFenEndToken
import cn.obbenix.nim.sdk.lorbefen.RtcController
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig
import app.call.signal.FloatingWindowStore
import java.lang.ref.WeakReference

/**
 * The service is also the callback handed to RtcController.initAndJoin, so RTC channel and user
 * events for this session arrive on the overrides below.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class LorbeFenScreenShareService : Service(), LorbeFenRtcCallback {
    /**
     * Returned from every onBind, so bound clients can call requestSharing, prepareSharing and
     * stopScreenCapture on this instance directly.
     */
    private val binder = LocalBinder()
    /**
     * Media-projection result. It is stored before prepareRtc and read by
     * startPendingScreenCapture after the join. stopScreenCapture clears it, and while it is null
     * no capture can start.
     */
    private var projectionData: Intent? = null
    /**
     * True only after NERtcEx.startScreenCapture returned 0 and until a stop or projection stop.
     * It blocks a second capture and decides whether a teardown must call
     * NERtcEx.stopScreenCapture.
     */
    private var screenStarted = false
    private var joined = false
    /**
     * Target of the latest prepareRtc. initRtcAndJoinPendingSession joins with these values, and
     * onJoinChannel copies them into the joined fields on success.
     */
    private var pendingRoomId: String? = null
    private var pendingRtcUid: Long = 0L
    /**
     * Created from the current session at each start. Every reportEnd and reportLeft from this
     * service passes it, and onDestroy nulls it.
     */
    private var sessionToken: LorbeFenEndToken? = null
    /**
     * Identity of the channel actually joined. prepareRtc compares a new request against it to
     * choose between reuse and restart.
     */
    private var joinedRoomId: String? = null
    private var joinedRtcUid: Long = 0L
    /**
     * A join is in flight for joinRequestRoomId/joinRequestRtcUid. A repeat request for the same
     * pair waits for onJoinChannel instead of calling initAndJoin again.
     */
    private var joinRequested = false
    private var joinRequestRoomId: String? = null
    private var joinRequestRtcUid: Long = 0L
    /**
     * Set while switching channels, so that onLeaveChannel joins the pending channel instead of
     * releasing RTC.
     */
    private var restartAfterLeave = false
    /**
     * Last known local mute state. It is used as the fallback whenever FloatingWindowStore has no
     * saved state.
     */
    private var micMuted = false
    /**
     * stopScreenCapture sets this flag and stopHandled together. stopHandled turns later stops
     * into no-ops, and either flag suppresses the SERVICE_DESTROYED report in onDestroy.
     */
    private var stoppingForSessionEnd = false
    private var stopHandled = false
    /**
     * At most one lock is kept. It is created non-reference-counted, so a single release frees it.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Publishing the instance lets the companion's setMicrophoneMuted and stopService reach it
     * without binding.
     */
    override fun onCreate() {
        super.onCreate()
        serviceReference = WeakReference(this)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Dispatches on the intent action. A null intent, such as one from a sticky restart, or an
     * unknown action runs no branch and only returns START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START_SHARING -> {
                // Started with startForegroundService, so the service enters the foreground at
                // once, whatever the arguments and however long the join takes.
                enterForeground()
                val roomId = intent.getStringExtra(EXTRA_ROOM_ID).orEmpty()
                val rtcUid = intent.getLongExtra(EXTRA_RTC_UID, 0L)
                // API 33 and later use the typed overload. Older releases use the deprecated
                // untyped one.
                val requestData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(EXTRA_PROJECTION_DATA, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Intent>(EXTRA_PROJECTION_DATA)
                }
                // A blank room id, a uid of zero or less, or missing projection data leaves the
                // sharing state unchanged. Nothing is joined or captured.
                if (roomId.isBlank() || rtcUid <= 0L || requestData == null) {
                    LorbeFenLogger.logWarning(
                        "screenService.onStartCommand invalidArgs roomId=$roomId rtcUid=$rtcUid dataNull=${requestData == null}"
                    )
                    return START_STICKY
                }
                // This value is stored and saved to FloatingWindowStore here.
                // requestSharingWithProjection then passes the store's loaded micMuted to
                // prepareSharing, falling back to this field when the store has no state.
                val nextMicMuted = intent.getBooleanExtra(EXTRA_MIC_MUTED, false)
                val sessionState = LorbeFenState
                LorbeFenLogger.logDebug(
                    "screenService.onStartCommand startSharing roomId=$roomId rtcUid=$rtcUid micMuted=$nextMicMuted session=${sessionState.sessionHolder.current?.sessionId}/${sessionState.sessionHolder.current?.phase} top=${ActivityStack.getInstance().topActivity?.javaClass?.simpleName}"
                )
                // Set before the join starts, so isSharingOrActive reports true while the channel
                // is still being joined.
                serviceActive = true
                micMuted = nextMicMuted
                FloatingWindowStore.setMicMuted(nextMicMuted)
                // Resetting both flags re-arms stopScreenCapture and the onDestroy report for the
                // new session.
                stoppingForSessionEnd = false
                stopHandled = false
                // The token is taken from the session that is current when sharing starts, and
                // every later end report from this instance uses it.
                sessionToken = LorbeFenTerminationManager.createEndToken(sessionState.sessionHolder.current)
                requestSharingWithProjection(roomId, rtcUid, requestData)
            }

            // A second stop only releases the wake lock, because stopHandled is already set.
            ACTION_STOP_SHARING -> {
                LorbeFenLogger.logDebug("screenService.onStartCommand stopSharing")
                stopScreenCapture()
            }

            // Only reports a local hangup with server notification. Nothing in this branch stops
            // capture or the service.
            ACTION_CLOSE_SESSION -> {
                LorbeFenLogger.logDebug("screenService.onStartCommand closeSession")
                LorbeFenTerminationManager.reportEnd(
                    context = applicationContext,
                    reason = LorbeFenTerminationManager.EndReason.LOCAL_HANGUP,
                    notifyServer = true,
                    token = sessionToken
                )
            }

            ACTION_SET_MIC_MUTED -> {
                setLocalMicMutedState(intent.getBooleanExtra(EXTRA_MIC_MUTED, false))
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        // The destroy report is decided before the stop below runs, because stopScreenCapture
        // sets stopHandled and stoppingForSessionEnd and would always suppress it.
        val endedByController = LorbeFenTerminationManager.isEndedByController()
        // A report is sent only when no other path has claimed the end: the controller did not end
        // it, no stop ran, a token exists and a session is still current. For example, after
        // stopSharing ran, stopHandled is true and no report is sent.
        val shouldReportDestroyEnd = !endedByController && !stoppingForSessionEnd && !stopHandled &&
            sessionToken != null && LorbeFenState.sessionHolder.current != null
        // Tears down the capture and the channel if the service is destroyed without an earlier
        // stop.
        if ((screenStarted || joined) && !stopHandled) {
            stopScreenCapture()
        }
        if (shouldReportDestroyEnd) {
            LorbeFenTerminationManager.reportEnd(
                context = applicationContext,
                reason = LorbeFenTerminationManager.EndReason.SERVICE_DESTROYED,
                notifyServer = true,
                token = sessionToken
            )
        } else {
            LorbeFenLogger.logDebug(
                "screenService.onDestroy skipReport endedByController=$endedByController stoppingForSessionEnd=$stoppingForSessionEnd stopHandled=$stopHandled activeTokenNull=${sessionToken == null} sessionNull=${LorbeFenState.sessionHolder.current == null}"
            )
        }
        serviceActive = false
        sessionToken = null
        // Only this instance's own entry is cleared, so a newer instance that has already
        // published itself stays reachable.
        if (serviceReference?.get() === this) {
            serviceReference = null
        }
        releaseWakeLock("onDestroy")
        super.onDestroy()
    }

    /**
     * Called after a successful join or when a request reuses the channel already joined. It
     * returns quietly when no projection data is stored or capture is already running.
     */
    private fun startPendingScreenCapture() {
        val data = projectionData ?: return
        if (screenStarted) {
            LorbeFenLogger.logDebug("screenService.startPendingScreenCapture skipped alreadyStarted")
            return
        }
        val screenConfig = NERtcScreenConfig().apply {
            videoProfile = 4
            frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
        }
        LorbeFenLogger.logDebug(
            "screenService.startPendingScreenCapture begin roomId=$pendingRoomId rtcUid=$pendingRtcUid session=${LorbeFenState.sessionHolder.current?.sessionId}/${LorbeFenState.sessionHolder.current?.phase} top=${ActivityStack.getInstance().topActivity?.javaClass?.simpleName}"
        )
        // startScreenCapture wraps this callback. Its onStop clears the same flags and releases
        // the wake lock before forwarding to the onStop here.
        val result = startScreenCapture(screenConfig, data, object : MediaProjection.Callback() {
            override fun onStop() {
                LorbeFenLogger.logDebug(
                    "screenService.mediaProjection onStop beforeClear roomId=$pendingRoomId rtcUid=$pendingRtcUid thread=${Thread.currentThread().name} sharing=$sharing screenStarted=$screenStarted joined=$joined stopHandled=$stopHandled serviceActive=$serviceActive session=${LorbeFenState.sessionHolder.current?.sessionId}/${LorbeFenState.sessionHolder.current?.phase}/${LorbeFenState.sessionHolder.current?.roomId} top=${ActivityStack.getInstance().topActivity?.javaClass?.simpleName}"
                )
                screenStarted = false
                sharing = false
                releaseWakeLock("mediaProjectionStop")
                LorbeFenLogger.logDebug(
                    "screenService.mediaProjection onStop dispatchEnd roomId=$pendingRoomId rtcUid=$pendingRtcUid"
                )
                LorbeFenTerminationManager.reportEnd(
                    context = applicationContext,
                    reason = LorbeFenTerminationManager.EndReason.MEDIA_PROJECTION_STOPPED,
                    notifyServer = true,
                    token = sessionToken
                )
            }

            override fun onCapturedContentResize(width: Int, height: Int) {
                LorbeFenLogger.logDebug(
                    "screenService.mediaProjection onCapturedContentResize width=$width height=$height roomId=$pendingRoomId rtcUid=$pendingRtcUid"
                )
            }

            override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
                LorbeFenLogger.logDebug(
                    "screenService.mediaProjection onCapturedContentVisibilityChanged visible=$isVisible roomId=$pendingRoomId rtcUid=$pendingRtcUid"
                )
            }
        })
        // Any non-zero result reports the failure code to LorbeFenState, then stopScreenCapture
        // leaves the channel and stops the service.
        if (result != 0) {
            LorbeFenLogger.logWarning(
                "screenService.startPendingScreenCapture failed result=$result roomId=$pendingRoomId rtcUid=$pendingRtcUid"
            )
            LorbeFenState.reportScreenCaptureFailure(
                session = LorbeFenState.sessionHolder.current,
                errorCode = result
            )
            stopScreenCapture()
            return
        }
        // Reached only when capture started with result 0.
        LorbeFenState.markScreenStarted(LorbeFenState.sessionHolder.current)
    }

    /**
     * Entering the foreground first means the service holds the media-projection foreground type
     * when capture begins. The caller's callback receives every projection event through the
     * wrapper below.
     */
    fun startScreenCapture(
        videoConfig: NERtcScreenConfig,
        resultData: Intent,
        callback: MediaProjection.Callback
    ): Int {
        LorbeFenLogger.logDebug(
            "screenService.startScreenCapture enter roomId=$pendingRoomId rtcUid=$pendingRtcUid thread=${Thread.currentThread().name} joined=$joined screenStarted=$screenStarted top=${ActivityStack.getInstance().topActivity?.javaClass?.simpleName}"
        )
        enterForeground()
        NERtcEx.getInstance().setupLocalSubStreamVideoCanvas(null)
        // The wrapper updates this service's state first and then forwards each event to the
        // caller's callback. On onStop it also reports MEDIA_PROJECTION_STOPPED with the session
        // token.
        val result = NERtcEx.getInstance().startScreenCapture(videoConfig, resultData, object : MediaProjection.Callback() {
            override fun onStop() {
                LorbeFenLogger.logDebug(
                    "screenService.mediaProjection onStop beforeClear roomId=$pendingRoomId rtcUid=$pendingRtcUid thread=${Thread.currentThread().name} sharing=$sharing screenStarted=$screenStarted joined=$joined stopHandled=$stopHandled serviceActive=$serviceActive session=${LorbeFenState.sessionHolder.current?.sessionId}/${LorbeFenState.sessionHolder.current?.phase}/${LorbeFenState.sessionHolder.current?.roomId} top=${ActivityStack.getInstance().topActivity?.javaClass?.simpleName}"
                )
                screenStarted = false
                sharing = false
                releaseWakeLock("mediaProjectionStop")
                callback.onStop()
                LorbeFenLogger.logDebug(
                    "screenService.mediaProjection onStop dispatchEnd roomId=$pendingRoomId rtcUid=$pendingRtcUid"
                )
                LorbeFenTerminationManager.reportEnd(
                    context = applicationContext,
                    reason = LorbeFenTerminationManager.EndReason.MEDIA_PROJECTION_STOPPED,
                    notifyServer = true,
                    token = sessionToken
                )
            }

            override fun onCapturedContentResize(width: Int, height: Int) {
                callback.onCapturedContentResize(width, height)
            }

            override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
                callback.onCapturedContentVisibilityChanged(isVisible)
            }
        })
        // Only a result of 0 counts as started. Any other value leaves both screenStarted and the
        // companion's sharing false.
        screenStarted = result == 0
        sharing = screenStarted
        LorbeFenLogger.logDebug(
            "screenService.startScreenCapture result=$result roomId=$pendingRoomId rtcUid=$pendingRtcUid screenStarted=$screenStarted sharing=$sharing"
        )
        return result
    }

    /**
     * Binder entry point. Unlike the intent path, it passes the caller's micMuted straight to
     * prepareSharing without consulting FloatingWindowStore.
     */
    fun requestSharing(roomId: String, rtcUid: Long, projectionData: Intent, micMuted: Boolean) {
        this.projectionData = projectionData
        prepareSharing(roomId, rtcUid, micMuted)
    }

    /**
     * Idempotent through stopHandled. The teardown stops capture, leaves the channel, clears every
     * join identity and the projection data, releases the wake lock, removes the notification and
     * stops the service.
     */
    fun stopScreenCapture() {
        if (stopHandled) {
            LorbeFenLogger.logDebug("screenService.stopScreenCapture skippedAlreadyHandled")
            releaseWakeLock("stopSkippedAlreadyHandled")
            return
        }
        stopHandled = true
        stoppingForSessionEnd = true
        LorbeFenLogger.logDebug(
            "screenService.stopScreenCapture screenStarted=$screenStarted joined=$joined pendingRoomId=$pendingRoomId pendingRtcUid=$pendingRtcUid joinedRoomId=$joinedRoomId joinedRtcUid=$joinedRtcUid"
        )
        if (screenStarted) {
            screenStarted = false
            sharing = false
            NERtcEx.getInstance().stopScreenCapture()
        }
        // joined is passed before the next line clears it, so RtcController learns whether a
        // channel was actually joined.
        RtcController.leave(joined, "screenService")
        joined = false
        joinRequested = false
        joinRequestRoomId = null
        joinRequestRtcUid = 0L
        joinedRoomId = null
        joinedRtcUid = 0L
        projectionData = null
        pendingRoomId = null
        pendingRtcUid = 0L
        serviceActive = false
        releaseWakeLock("stopScreenCapture")
        // Removes the notification posted by enterForeground, which uses the same notification id.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * The restart flag and the in-flight request fields are cleared whatever the result. Success
     * records the joined identity and starts capture, and failure reports RTC_JOIN_FAILED.
     */
    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, elapsedExtra: Long) {
        LorbeFenLogger.logDebug(
            "screenService.onJoinChannel result=$result channelId=$channelId roomId=$pendingRoomId rtcUid=$pendingRtcUid"
        )
        restartAfterLeave = false
        joinRequested = false
        joinRequestRoomId = null
        joinRequestRtcUid = 0L
        if (result == 0) {
            joined = true
            // The pending values are copied as they are when the callback arrives.
            joinedRoomId = pendingRoomId
            joinedRtcUid = pendingRtcUid
            RtcController.notifyJoined(LorbeFenState.sessionHolder.current, true)
            // Network monitoring starts only after a successful join.
            NetworkQualityMonitor.start(applicationContext, LorbeFenState.sessionHolder.current)
            startPendingScreenCapture()
        } else {
            LorbeFenState.reportJoinFailure(
                session = LorbeFenState.sessionHolder.current,
                errorCode = result
            )
            RtcController.notifyJoined(LorbeFenState.sessionHolder.current, false)
            LorbeFenTerminationManager.reportEnd(
                context = applicationContext,
                reason = LorbeFenTerminationManager.EndReason.RTC_JOIN_FAILED,
                notifyServer = true,
                token = sessionToken
            )
        }
    }

    /**
     * Clears the joined state. A pending channel switch joins the new pending channel, and any
     * other leave releases RTC.
     */
    override fun onLeaveChannel(result: Int) {
        LorbeFenLogger.logDebug(
            "screenService.onLeaveChannel result=$result joinedRoomId=$joinedRoomId joinedRtcUid=$joinedRtcUid restartAfterLeave=$restartAfterLeave pendingRoomId=$pendingRoomId pendingRtcUid=$pendingRtcUid"
        )
        joined = false
        joinRequested = false
        joinRequestRoomId = null
        joinRequestRtcUid = 0L
        joinedRoomId = null
        joinedRtcUid = 0L
        RtcController.notifyJoined(LorbeFenState.sessionHolder.current, false)
        if (restartAfterLeave) {
            restartAfterLeave = false
            initRtcAndJoinPendingSession()
            return
        }
        RtcController.release("screenService.rtc.releaseAfterLeave")
    }

    /**
     * Calls that succeed are ignored. Only a non-zero result is logged.
     */
    override fun onApiCallExecuted(apiName: String?, result: Int, message: String?) {
        if (result != 0) {
            LorbeFenLogger.logWarning(
                "screenService.onApiCallExecuted api=$apiName result=$result message=$message roomId=$pendingRoomId rtcUid=$pendingRtcUid"
            )
        }
    }

    override fun onReJoinChannel(result: Int, channelId: Long) {
        LorbeFenLogger.logDebug(
            "screenService.onReJoinChannel result=$result channelId=$channelId roomId=$pendingRoomId rtcUid=$pendingRtcUid"
        )
    }

    override fun onError(code: Int) {
        LorbeFenLogger.logWarning(
            "screenService.onError code=$code roomId=$pendingRoomId rtcUid=$pendingRtcUid"
        )
    }

    /**
     * The disconnect is reported to LorbeFenState, the join state is marked false, and then the
     * session end is reported with the service's token.
     */
    override fun onDisconnect(code: Int) {
        LorbeFenLogger.logWarning(
            "screenService.onDisconnect code=$code roomId=$pendingRoomId rtcUid=$pendingRtcUid"
        )
        LorbeFenState.reportDisconnect(
            session = LorbeFenState.sessionHolder.current,
            errorCode = code
        )
        RtcController.notifyJoined(LorbeFenState.sessionHolder.current, false)
        LorbeFenTerminationManager.reportEnd(
            context = applicationContext,
            reason = LorbeFenTerminationManager.EndReason.RTC_DISCONNECTED,
            notifyServer = true,
            token = sessionToken
        )
    }

    override fun onWarning(code: Int) {
        LorbeFenLogger.logWarning(
            "screenService.onWarning code=$code roomId=$pendingRoomId rtcUid=$pendingRtcUid"
        )
    }

    override fun onUserJoined(userId: Long) {
    }

    /**
     * Only the departure of the current session's peer, matched by peerRtcUid, is reported. Other
     * users leaving, or any leave while no session is current, are ignored.
     */
    override fun onUserLeave(userId: Long, reason: Int) {
        val session = LorbeFenState.sessionHolder.current ?: return
        if (session.peerRtcUid != userId) {
            return
        }
        LorbeFenLogger.logDebug(
            "screenService.onUserLeave peerLeft userId=$userId reason=$reason roomId=${session.roomId}"
        )
        LorbeFenTerminationManager.reportLeft(
            context = applicationContext,
            reason = LorbeFenTerminationManager.EndReason.REMOTE_LEFT,
            token = sessionToken
        )
    }

    override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {
    }

    override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo?) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        LorbeFenLogger.logDebug(
            "screenService.onConnectionStateChanged state=$state reason=$reason roomId=$pendingRoomId rtcUid=$pendingRtcUid peerRtcUid=${LorbeFenState.sessionHolder.current?.peerRtcUid}"
        )
    }

    override fun onReconnectingStart() {
        LorbeFenLogger.logWarning(
            "screenService.onReconnectingStart roomId=$pendingRoomId rtcUid=$pendingRtcUid peerRtcUid=${LorbeFenState.sessionHolder.current?.peerRtcUid}"
        )
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Chooses one of four cases. If the joined channel differs, it restarts. If the same channel
     * is joined, it reuses it. If the same join is in flight, it waits. Otherwise it starts a new
     * join. For example, with room "A" and uid 7 joined, a request for room "B" and uid 7 sets
     * channelChanged.
     */
    private fun prepareRtc(roomId: String, rtcUid: Long) {
        acquireWakeLock("prepareRtc")
        // This is false whenever nothing is joined, so a first request never takes the restart
        // path.
        val channelChanged = joined && (joinedRoomId != roomId || joinedRtcUid != rtcUid)
        pendingRoomId = roomId
        pendingRtcUid = rtcUid
        if (channelChanged) {
            LorbeFenLogger.logDebug(
                "screenService.prepareRtc restartForNewSession oldRoomId=$joinedRoomId oldRtcUid=$joinedRtcUid newRoomId=$roomId newRtcUid=$rtcUid screenStarted=$screenStarted"
            )
            if (screenStarted) {
                screenStarted = false
                sharing = false
                // A failure to stop the old capture is only logged, so leaving the old channel is
                // still attempted.
                try {
                    NERtcEx.getInstance().stopScreenCapture()
                } catch (e: Exception) {
                    LorbeFenLogger.logError("screenService.prepareRtc stopOldScreenCaptureFailed", e)
                }
            }
            // If leaveChannel throws, no onLeaveChannel can be relied on, so RTC is released and
            // the new channel is joined directly.
            val leaveError = runCatching {
                NERtcEx.getInstance().leaveChannel()
            }.exceptionOrNull()
            if (leaveError != null) {
                LorbeFenLogger.logError("screenService.prepareRtc leaveOldChannelFailed", leaveError)
                RtcController.release("screenService.rtc.releaseAfterLeaveFailure")
                restartAfterLeave = false
                joined = false
                joinedRoomId = null
                joinedRtcUid = 0L
                initRtcAndJoinPendingSession()
                return
            }
            // The new channel is joined from onLeaveChannel once the old one has been left.
            restartAfterLeave = true
            joined = false
            joinedRoomId = null
            joinedRtcUid = 0L
            return
        }
        // Same room and uid as the joined channel, so only capture is started, and that call
        // returns early if capture is already running.
        if (joined) {
            LorbeFenLogger.logDebug(
                "screenService.prepareRtc reuseJoinedChannel roomId=$roomId rtcUid=$rtcUid joinedRoomId=$joinedRoomId joinedRtcUid=$joinedRtcUid"
            )
            startPendingScreenCapture()
            return
        }
        if (joinRequested && joinRequestRoomId == roomId && joinRequestRtcUid == rtcUid) {
            LorbeFenLogger.logDebug(
                "screenService.prepareRtc waitJoiningChannel roomId=$roomId rtcUid=$rtcUid"
            )
            return
        }
        initRtcAndJoinPendingSession()
    }

    /**
     * Builds join parameters from the current session's joinInfo. It uses the pending roomId, or
     * the session roomId when the pending one is blank. It uses the session channelName, or the
     * pending roomId when that is blank. It always uses the pending uid. Without a session,
     * joinInfo, a non-blank effective channel name and a uid above zero, the service stops itself.
     */
    private fun initRtcAndJoinPendingSession() {
        val session = LorbeFenState.sessionHolder.current
        val roomId = pendingRoomId.orEmpty()
        val rtcUid = pendingRtcUid
        val joinInfo = session?.joinInfo?.copy(
            roomId = roomId.ifBlank { session.roomId },
            channelName = session.channelName.ifBlank { roomId },
            rtcUid = rtcUid
        )
        if (joinInfo == null || joinInfo.effectiveChannelName.isBlank() || rtcUid <= 0L) {
            LorbeFenLogger.logWarning(
                "screenService.initRtcAndJoinPendingSession invalidPending roomId=$roomId rtcUid=$rtcUid"
            )
            stopSelf()
            return
        }
        // The initial mute comes from FloatingWindowStore, or from the micMuted field when the
        // store has no state.
        val initialized = RtcController.initAndJoin(
            context = applicationContext,
            callback = this,
            joinInfo = joinInfo,
            ownerTag = "screenService",
            muteLocalAudio = FloatingWindowStore.loadState()?.micMuted ?: micMuted
        )
        // When initAndJoin fails, the request fields are cleared and the service stops. No end
        // report is sent from here.
        if (!initialized) {
            joinRequested = false
            joinRequestRoomId = null
            joinRequestRtcUid = 0L
            stopSelf()
            return
        }
        // Recording the request lets prepareRtc recognise a duplicate while the join is in flight.
        joinRequested = true
        joinRequestRoomId = joinInfo.roomId
        joinRequestRtcUid = rtcUid
        micMuted = FloatingWindowStore.loadState()?.micMuted ?: micMuted
        LorbeFenLogger.logDebug(
            "screenService.initRtcAndJoinPendingSession joinedRequest roomId=${joinInfo.roomId} channelName=${joinInfo.channelName} rtcUid=$rtcUid micMuted=$micMuted session=${session?.sessionId}/${session?.phase}"
        )
    }

    /**
     * Runs on every start and before every capture. Each call reuses SCREEN_NOTIFICATION_ID, so
     * the notification is replaced rather than added. On Q and later it asks for the
     * media-projection type and falls back to an untyped foreground start if the platform rejects
     * that type with IllegalArgumentException.
     */
    private fun enterForeground() {
        acquireWakeLock("startForeground")
        ensureNotificationChannel()
        val notification = createForegroundNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startForeground(
                    SCREEN_NOTIFICATION_ID,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
            } catch (_: IllegalArgumentException) {
                stopForeground(STOP_FOREGROUND_REMOVE)
                startForeground(SCREEN_NOTIFICATION_ID, notification)
            }
        } else {
            startForeground(SCREEN_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Tapping the notification opens the app's launch activity. The notification is ongoing and
     * alerts only once when it is updated.
     */
    private fun createForegroundNotification(): Notification {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, getPendingIntentFlags())
        return NotificationCompat.Builder(this, SCREEN_CHANNEL_ID)
            .setContentTitle(getString(R.string.remote_assist_screen_service_title))
            .setContentText(getString(R.string.remote_assist_screen_service_desc))
            .setSmallIcon(R.drawable.ic_im_top)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    /**
     * Channels only exist on O and later. Creating an existing channel again is allowed, so this
     * runs on every foreground entry.
     */
    private fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager = getSystemService(NotificationManager::class.java) ?: return
        val channel = NotificationChannel(
            SCREEN_CHANNEL_ID,
            SCREEN_CHANNEL_ID,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = SCREEN_CHANNEL_ID
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
     */
    private fun getPendingIntentFlags(): Int {
        return PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }

    /**
     * Shared by both start paths. It marks the service active, re-arms the stop flags, takes a
     * fresh session token and saves the mute state before prepareRtc decides how to reach the
     * channel.
     */
    fun prepareSharing(roomId: String, rtcUid: Long, micMuted: Boolean) {
        serviceActive = true
        acquireWakeLock("prepareSharing")
        this.micMuted = micMuted
        FloatingWindowStore.setMicMuted(micMuted)
        stoppingForSessionEnd = false
        stopHandled = false
        sessionToken = LorbeFenTerminationManager.createEndToken(LorbeFenState.sessionHolder.current)
        prepareRtc(roomId, rtcUid)
    }

    /**
     * The intent path prefers the mute state saved in FloatingWindowStore over the field.
     */
    private fun requestSharingWithProjection(roomId: String, rtcUid: Long, data: Intent) {
        projectionData = data
        val floatingState = FloatingWindowStore.loadState()
        prepareSharing(roomId, rtcUid, floatingState?.micMuted ?: micMuted)
    }

    /**
     * The stored state and LorbeFenState are updated before the RTC call. If muteLocalAudioStream
     * throws, the failure is logged and the stored state keeps the new value.
     */
    private fun setLocalMicMutedState(newMicMuted: Boolean) {
        micMuted = newMicMuted
        FloatingWindowStore.setMicMuted(newMicMuted)
        LorbeFenState.syncMicState()
        val result = runCatching {
            NERtcEx.getInstance().muteLocalAudioStream(newMicMuted)
        }
        result.onSuccess {
            LorbeFenLogger.logDebug("screenService.setLocalMicrophoneMuted muted=$newMicMuted result=$it")
        }.onFailure {
            LorbeFenLogger.logError("screenService.setLocalMicrophoneMuted failed muted=$newMicMuted", it)
        }
    }

    /**
     * Does nothing while a lock is held. The lock is acquired without a timeout and stays held
     * until releaseWakeLock runs.
     */
    private fun acquireWakeLock(trigger: String) {
        if (wakeLock?.isHeld == true) {
            return
        }
        val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        @Suppress("DEPRECATION")
        val flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK
        wakeLock = powerManager.newWakeLock(flags, "cn.obbenix.nim:LorbeFenScreenShare").apply {
            setReferenceCounted(false)
            acquire()
        }
        LorbeFenLogger.logDebug(
            "screenService.screenWakeLock acquire trigger=$trigger roomId=$pendingRoomId rtcUid=$pendingRtcUid"
        )
    }

    /**
     * The field is cleared even when release throws, so the next acquire creates a new lock.
     */
    private fun releaseWakeLock(trigger: String) {
        val lock = wakeLock ?: return
        if (lock.isHeld) {
            runCatching {
                lock.release()
            }.onFailure {
                LorbeFenLogger.logError("screenService.screenWakeLock releaseFailed trigger=$trigger", it)
            }
        }
        wakeLock = null
        LorbeFenLogger.logDebug("screenService.screenWakeLock release trigger=$trigger")
    }

    /**
     * Gives bound clients the service instance itself.
     */
    inner class LocalBinder : Binder() {
        fun getService(): LorbeFenScreenShareService {
            return this@LorbeFenScreenShareService
        }
    }

    companion object {
        private const val ACTION_START_SHARING = "cn.obbenix.nim.lorbefen.START_SHARING"
        private const val ACTION_STOP_SHARING = "cn.obbenix.nim.lorbefen.STOP_SHARING"
        private const val ACTION_CLOSE_SESSION = "cn.obbenix.nim.lorbefen.CLOSE_SESSION"
        private const val ACTION_SET_MIC_MUTED = "cn.obbenix.nim.lorbefen.SET_MIC_MUTED"
        private const val EXTRA_ROOM_ID = "roomId"
        private const val EXTRA_RTC_UID = "rtcUid"
        private const val EXTRA_PROJECTION_DATA = "projectionData"
        private const val EXTRA_MIC_MUTED = "micMuted"
        private const val SCREEN_CHANNEL_ID = "remote_assist_screen_share"
        private const val SCREEN_NOTIFICATION_ID = 3001
        /**
         * Used by runOnMain to move calls from other threads onto the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Weak, so the companion never keeps a destroyed service alive. It is set in onCreate and
         * cleared in onDestroy.
         */
        @Volatile
        private var serviceReference: WeakReference<LorbeFenScreenShareService>? = null

        /**
         * True from the start of a sharing request until stop or destroy, including the time spent
         * joining before capture runs.
         */
        @Volatile
        private var serviceActive: Boolean = false

        /**
         * Written only inside this class, and readable from any thread.
         */
        @Volatile
        internal var sharing: Boolean = false
            private set

        internal fun isSharing(): Boolean {
            return sharing
        }

        internal fun isSharingOrActive(): Boolean {
            return sharing || serviceActive
        }

        /**
         * On the main thread the action runs inline. Otherwise it is posted to the main handler.
         * In both cases an exception is logged and not rethrown.
         */
        private fun runOnMain(trigger: String, action: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runCatching(action).onFailure {
                    LorbeFenLogger.logError("screenService.$trigger direct failed", it)
                }
            } else {
                mainHandler.post {
                    runCatching(action).onFailure {
                        LorbeFenLogger.logError("screenService.$trigger post failed", it)
                    }
                }
            }
        }

        /**
         * Without a live instance only the saved state changes. A later join reads that state
         * through FloatingWindowStore.loadState.
         */
        internal fun setMicrophoneMuted(context: Context, newMicMuted: Boolean) {
            val service = serviceReference?.get()
            if (service == null) {
                FloatingWindowStore.setMicMuted(newMicMuted)
                LorbeFenLogger.logDebug("screenService.setMicrophoneMuted skipped noActiveService muted=$newMicMuted")
                return
            }
            runOnMain("setMicrophoneMuted") {
                service.setLocalMicMutedState(newMicMuted)
            }
        }

        /**
         * On O and later the service must call startForeground soon after startForegroundService,
         * which is why onStartCommand enters the foreground before checking its arguments.
         */
        internal fun startSharing(
            context: Context,
            roomId: String,
            rtcUid: Long,
            projectionData: Intent,
            micMuted: Boolean
        ) {
            val intent = Intent(context, LorbeFenScreenShareService::class.java).apply {
                action = ACTION_START_SHARING
                putExtra(EXTRA_ROOM_ID, roomId)
                putExtra(EXTRA_RTC_UID, rtcUid)
                putExtra(EXTRA_PROJECTION_DATA, projectionData)
                putExtra(EXTRA_MIC_MUTED, micMuted)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        internal fun stopSharing(context: Context) {
            stopService(context, "stopSharing")
        }

        /**
         * Returns without doing anything when neither sharing nor serviceActive is set.
         */
        internal fun stopForSessionEnd(context: Context) {
            if (!isSharingOrActive()) {
                LorbeFenLogger.logDebug("screenService.stopForSessionEnd skipped noActivePresentation")
                return
            }
            stopService(context, "stopForSessionEnd")
        }

        /**
         * A live instance tears itself down through stopScreenCapture on the main thread. Without
         * one, the platform stopService is called and both companion flags are cleared here,
         * because no instance remains to clear them.
         */
        private fun stopService(context: Context, trigger: String) {
            val service = serviceReference?.get()
            if (service != null) {
                runOnMain(trigger) {
                    service.stopScreenCapture()
                }
                return
            }
            val stopped = runCatching {
                context.stopService(Intent(context, LorbeFenScreenShareService::class.java))
            }.getOrElse {
                LorbeFenLogger.logError("screenService.$trigger stopService failed", it)
                false
            }
            sharing = false
            serviceActive = false
            LorbeFenLogger.logDebug("screenService.$trigger stopService fallback stopped=$stopped")
        }
    }
}
