/*
 * Tracks network quality for the local and peer RTC users and shows a toast while either
 * connection is poor. start() checks the session, records its ids and attaches statsObserver to
 * the NERtc engine. Quality callbacks are reduced to one sample per user and posted to the main
 * thread. forwardSamples feeds these into two QualityTracker instances, and refreshPoorState turns
 * the combined result into a delayed toast or a recovery. All mutable state is meant to be touched
 * on the main looper; reset() detaches the observer and returns every field to its initial value.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

import cn.obbenix.nim.R

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats

/**
 * Watches NERtc network quality for the local and the peer user during an active assist session.
 * - self: the worse of uplink/downlink status reported for the local uid;
 * - peer: the worse of uplink/downlink status reported for the peer uid.
 *
 * Each side turns poor after repeated bad samples and clears only after a run of good ones.
 * Once either side is poor, a toast is scheduled after a short delay; it shows at most once
 * per poor period and no sooner than 30 seconds after the previous toast.
 */
internal object NetworkQualityMonitor {
    /**
     * Quality callbacks, start/stop and the toast timer are all funnelled through this main-looper
     * handler, so the fields below are read and written on one thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var appContext: Context? = null
    private var requestId: String? = null
    private var localUid = 0L
    private var peerUid = 0L
    private var startedAtMillis = 0L
    /**
     * Becomes true only after setStatsObserver succeeds; reset() uses it to decide whether there
     * is an observer to detach.
     */
    private var monitoring = false
    /**
     * Combined flag, set while either tracker is poor; toastShown limits the toast to one per poor
     * period.
     */
    private var poorNetwork = false
    private var toastShown = false
    /**
     * Zero means no toast has been shown since the last reset, so no cooldown applies.
     */
    private var lastToastAtMillis = 0L
    // Delayed toast task; cleared when it runs, on recovery or on reset.
    private var pendingToastTask: Runnable? = null

    private val selfQuality = QualityTracker()
    private val peerQuality = QualityTracker()

    private val statsObserver: NERtcStatsObserver = object : NERtcStatsObserver {
        override fun onRtcStats(stats: NERtcStats?) = Unit

        override fun onLocalAudioStats(stats: NERtcAudioSendStats?) = Unit

        override fun onLocalVideoStats(stats: NERtcVideoSendStats?) = Unit

        override fun onRemoteAudioStats(statsArray: Array<out NERtcAudioRecvStats>?) = Unit

        override fun onRemoteVideoStats(statsArray: Array<out NERtcVideoRecvStats>?) = Unit

        // Each sample keeps the larger of upStatus and downStatus, so one bad direction is enough
        // to count against that user.
        override fun onNetworkQuality(statsArray: Array<out NERtcNetworkQualityInfo>?) {
            // Keep the worse direction per user; statuses outside 1-6 are ignored by the tracker.
            val samples = statsArray.orEmpty().map { info ->
                QualitySample(userId = info.userId, status = maxOf(info.upStatus, info.downStatus))
            }
            // Samples are built on the callback's thread and only handed over here, which keeps
            // tracker and flag updates on the main thread.
            mainHandler.post { forwardSamples(samples) }
        }
    }

    fun start(context: Context, session: LorbeFenSession?) {
        // A null session or snapshot means nothing is started and no warning is logged.
        val current = session?.snapshot() ?: return
        runOnMain { startOnMain(current, context) }
    }

    fun stop() {
        runOnMain { stopOnMain() }
    }

    /**
     * Called from stopOnMain and from startOnMain before a new session is recorded, so a previous
     * session's observer, timer and tracker levels never carry over.
     */
    fun reset() {
        pendingToastTask?.let(mainHandler::removeCallbacks)
        pendingToastTask = null
        poorNetworkToast?.cancel()
        poorNetworkToast = null
        if (monitoring) {
            runCatching {
                NERtcEx.getInstance().setStatsObserver(null)
            }.onFailure {
                LorbeFenLogger.logError("networkQuality.stop failed", it)
            }
        }
        monitoring = false
        appContext = null
        requestId = null
        localUid = 0L
        peerUid = 0L
        startedAtMillis = 0L
        poorNetwork = false
        toastShown = false
        lastToastAtMillis = 0L
        selfQuality.reset()
        peerQuality.reset()
    }

    private fun startOnMain(session: LorbeFenSession, context: Context) {
        if (!session.isActive || session.localUid <= 0L || session.peerUid <= 0L) {
            LorbeFenLogger.logWarning(
                "networkQuality.start skipped requestId=${session.requestId} " +
                    "active=${session.isActive} localUid=${session.localUid} peerUid=${session.peerUid}",
            )
            return
        }
        // A repeated start for the same active request is ignored, which keeps the tracker history
        // and any pending toast.
        if (monitoring && requestId == session.requestId) return
        reset()
        appContext = context.applicationContext
        requestId = session.requestId
        localUid = session.localUid
        peerUid = session.peerUid
        startedAtMillis = SystemClock.elapsedRealtime()
        // If attaching the observer throws, monitoring stays false and forwardSamples drops every
        // sample until a later start succeeds.
        runCatching {
            NERtcEx.getInstance().setStatsObserver(statsObserver)
        }.onSuccess {
            monitoring = true
            LorbeFenLogger.logDebug(
                "networkQuality.start requestId=${session.requestId} " +
                    "localUid=$localUid peerUid=$peerUid",
            )
        }.onFailure {
            LorbeFenLogger.logError("networkQuality.start failed", it)
        }
    }

    private fun stopOnMain() {
        reset()
    }

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    private fun forwardSamples(samples: List<QualitySample>) {
        // Samples from the first 6 seconds after start are dropped. For example, with
        // startedAtMillis = 50_000, a sample at 55_500 is ignored and one at 56_000 is used.
        if (!monitoring || SystemClock.elapsedRealtime() - startedAtMillis < MONITOR_START_GRACE_MILLIS) return
        // A user missing from this batch leaves its tracker unchanged rather than counting as
        // good.
        val selfSample = samples.firstOrNull { it.userId == localUid }?.status
        val peerSample = samples.firstOrNull { it.userId == peerUid }?.status
        val beforeSelf = selfQuality.isPoor
        val beforePeer = peerQuality.isPoor
        selfSample?.let(selfQuality::applyStatus)
        peerSample?.let(peerQuality::applyStatus)
        // Logs only when a tracker's poor flag changes in this batch, not on every sample.
        if (beforeSelf != selfQuality.isPoor || beforePeer != peerQuality.isPoor) {
            LorbeFenLogger.logDebug(
                "networkQuality.changed requestId=$requestId self=${selfQuality.isPoor}/${selfQuality.level} " +
                    "peer=${peerQuality.isPoor}/${peerQuality.level}",
            )
        }
        refreshPoorState()
    }

    /**
     * Only the two transitions act; staying poor or staying good does nothing, so a pending toast
     * is not rescheduled on every batch.
     */
    private fun refreshPoorState() {
        val currentPoor = selfQuality.isPoor || peerQuality.isPoor
        when {
            !poorNetwork && currentPoor -> {
                poorNetwork = true
                toastShown = false
                scheduleToast()
            }
            poorNetwork && !currentPoor -> {
                poorNetwork = false
                toastShown = false
                pendingToastTask?.let(mainHandler::removeCallbacks)
                pendingToastTask = null
                LorbeFenLogger.logDebug("networkQuality.recovered requestId=$requestId")
            }
        }
    }

    private fun scheduleToast() {
        // At most one toast is pending, and none is scheduled once a toast has been shown in the
        // current poor period.
        if (pendingToastTask != null || toastShown) return
        val now = SystemClock.elapsedRealtime()
        // Delay is the longer of the 2-second confirm delay and the remaining cooldown. Example:
        // last toast at 100_000, now 110_000 gives remain = 20_000, so the toast waits 20 s. With
        // no earlier toast it waits 2 s.
        val remain = if (lastToastAtMillis == 0L) 0L else {
            (lastToastAtMillis + TOAST_COOLDOWN_MILLIS - now).coerceAtLeast(0L)
        }
        val task = Runnable {
            pendingToastTask = null
            showPoorNetworkToast()
        }
        pendingToastTask = task
        mainHandler.postDelayed(task, maxOf(CONFIRM_DELAY_MILLIS, remain))
    }

    private fun showPoorNetworkToast() {
        // State is checked again when the timer fires, because the network may have recovered or
        // the monitor may have been reset in the meantime.
        if (!poorNetwork || toastShown || (!selfQuality.isPoor && !peerQuality.isPoor)) return
        val session = LorbeFenState.currentState().session() ?: return
        // The toast is skipped if the global session has moved to another request or is no longer
        // active.
        if (session.requestId != requestId || !session.isActive) return
        val context = appContext ?: return
        // The message names whichever side is poor at the moment the toast fires, not when it was
        // scheduled.
        val messageId = when {
            selfQuality.isPoor && peerQuality.isPoor -> R.string.remote_assist_network_both_poor
            selfQuality.isPoor -> R.string.remote_assist_network_self_poor
            else -> R.string.remote_assist_network_peer_poor
        }
        // Any earlier toast from this monitor is cancelled so two do not stack.
        poorNetworkToast?.cancel()
        val toast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT)
        WindowShowInjector.toastShow(toast)
        toast.show()
        poorNetworkToast = toast
        toastShown = true
        lastToastAtMillis = SystemClock.elapsedRealtime()
        LorbeFenLogger.logDebug(
            "networkQuality.toast requestId=$requestId selfBad=${selfQuality.isPoor} peerBad=${peerQuality.isPoor}",
        )
    }

    private const val MONITOR_START_GRACE_MILLIS = 6_000L
    private const val CONFIRM_DELAY_MILLIS = 2_000L
    private const val TOAST_COOLDOWN_MILLIS = 30_000L
    private var poorNetworkToast: Toast? = null

    private data class QualitySample(val userId: Long, val status: Int)

    /**
     * Turns raw status values into a sticky poor flag. level runs from 0 to 6, and isPoor is set
     * only when level reaches 6. It is cleared only after level returns to 0 and at least three
     * good samples have come in since the last bad one.
     */
    private class QualityTracker {
        var level = 0
            private set
        var isPoor = false
            private set
        private var goodStreak = 0

        /**
         * Statuses 1 and 2 count as good and lower level by 2. Example: from level 6, three good
         * samples take it to 4, 2 and then 0 with goodStreak 3, which clears isPoor. Values other
         * than 1 to 6 change nothing, including the streak.
         */
        fun applyStatus(status: Int) {
            when (status) {
                1,
                2 -> {
                    level = (level - 2).coerceAtLeast(0)
                    goodStreak += 1
                    // Hysteresis prevents a single good sample from re-arming a toast.
                    if (isPoor && level == 0 && goodStreak >= 3) isPoor = false
                }
                3 -> worsen(1)
                4 -> worsen(2)
                5 -> worsen(3)
                // Status 6 makes the tracker poor at once, whatever its previous level.
                6 -> {
                    goodStreak = 0
                    level = 6
                    isPoor = true
                }
            }
        }

        /**
         * Any bad sample resets the good streak. Example from level 0: status 4 three times gives
         * levels 2, 4 and 6, and the third sample sets isPoor. Status 3 alone needs six such
         * samples.
         */
        fun worsen(increment: Int) {
            goodStreak = 0
            level = (level + increment).coerceAtMost(6)
            if (level >= 6) isPoor = true
        }

        fun reset() {
            level = 0
            isPoor = false
            goodStreak = 0
        }
    }
}
