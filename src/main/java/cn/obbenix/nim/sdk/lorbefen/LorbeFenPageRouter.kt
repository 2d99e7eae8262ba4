/*
 * Decides, each time the foreground activity changes or state is re-evaluated, whether to show the
 * incoming-invite dialog, run the calling animation and launch the session page. It reads
 * pendingInvite and session from the shared store. When the dialog cannot be shown, it retries on
 * the main looper up to a fixed count per request. Two request-id fields record which session page
 * was already launched, so each request starts that page at most once per role.
 * reevaluateTopActivity and onActivityResumed follow the same order: clear stale markers, route,
 * then ensure the page.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.activity.ActivityStack
import cn.obbenix.nim.ui.lorbefen.LorbeFenSessionActivity

/**
 * 页面分发器：统一收口来电弹窗展示和会话页跳转时机。
 */
internal class LorbeFenPageRouter(private val store: LorbeFenContextProvider) {

    companion object {
        /**
         * This caps the retries per requestId. With delays of 250 ms and then 600 ms, four retries
         * span at most 250 + 3 × 600 = 2050 ms after the first scheduling.
         */
        private const val MAX_INCOMING_DIALOG_RETRY = 4
    }

    // 当前已经自动拉起被叫投屏页的会话 id，避免页面重复 start。
    private var calleeLaunchedRequestId: String? = null
    // 当前已经自动拉起主叫投屏页的会话 id。
    private var callerLaunchedRequestId: String? = null
    /**
     * Holds the requestId that retryCount belongs to; a different id restarts the count at zero.
     */
    private var retryRequestId: String? = null
    private var retryCount = 0
    /**
     * Bound to the main looper, so retryShow always runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val retryRunnable = Runnable { retryShow() }

    /**
     * Also removes any queued retry, so an outdated retry cannot show the dialog again.
     */
    private fun resetRetry() {
        retryRequestId = null
        retryCount = 0
        mainHandler.removeCallbacks(retryRunnable)
    }

    /**
     * Stops quietly if the invite was cleared or replaced after scheduling. The counter is raised
     * before routing so that a failed show reaches the cap in scheduleRetry.
     */
    private fun retryShow() {
        val invite = store.pendingInvite ?: return
        if (invite.requestId != retryRequestId) return
        retryCount++
        LorbeFenLogger.logDebug(
            "incomingInvite.retryShow requestId=${invite.requestId} count=$retryCount top=${ActivityStack.getInstance().topActivity?.javaClass?.simpleName}"
        )
        routeToSessionPage(ActivityStack.getInstance().topActivity)
    }

    private fun scheduleRetry(requestId: String?) {
        if (requestId.isNullOrBlank()) return
        if (requestId != retryRequestId) {
            retryRequestId = requestId
            retryCount = 0
        }
        if (retryCount >= MAX_INCOMING_DIALOG_RETRY) {
            LorbeFenLogger.logWarning("incomingInvite.retryShow giveUp requestId=$requestId")
            return
        }
        // Removing the runnable first keeps at most one retry queued.
        mainHandler.removeCallbacks(retryRunnable)
        // 首次重试间隔较短，之后固定间隔
        val delay = if (retryCount == 0) 250L else 600L
        mainHandler.postDelayed(retryRunnable, delay)
    }

    /**
     * 先清理上一轮页面路由状态，再决定当前应该显示什么。
     */
    fun reevaluateTopActivity(topActivity: Activity? = ActivityStack.getInstance().topActivity) {
        // Stale markers are cleared first so that ensureSessionPage can launch again for a session
        // whose role or request has changed.
        clearStaleLaunchState()
        routeToSessionPage(topActivity)
        ensureSessionPage()
    }

    fun onActivityResumed(activity: Activity) {
        clearStaleLaunchState()
        routeToSessionPage(activity)
        ensureSessionPage()
    }

    fun onInviteClosed() {
        resetRetry()
        IncomingDialogManager.dismissDialog()
    }

    fun refreshIfActive() {
        if (store.pendingInvite != null) {
            routeToSessionPage(ActivityStack.getInstance().topActivity)
        }
    }

    /**
     * The activity argument only serves as a null guard and a fallback; a live top activity is
     * preferred over it.
     */
    fun routeToSessionPage(activity: Activity?) {
        if (activity == null) return
        // 栈顶页面仍存活时优先使用栈顶页面
        val topActivity = ActivityStack.getInstance().topActivity
        val liveActivity = if (topActivity != null && !topActivity.isFinishing) topActivity else activity
        if (liveActivity.isFinishing) return
        // showIncomingInvite reports whether the dialog was shown. A false result schedules a
        // retry, and a true one cancels pending retries.
        if (store.pendingInvite != null) {
            if (IncomingDialogManager.showIncomingInvite(store.pendingInvite!!)) {
                resetRetry()
            } else {
                scheduleRetry(store.pendingInvite?.requestId)
            }
        } else {
            resetRetry()
            IncomingDialogManager.dismissDialog()
        }
        val session = store.session
        // The animation runs only while the session is connecting and local setup is ready; in
        // every other case it is stopped.
        if (session != null && session.isConnecting && session.isLocalReady) {
            AnimatorHolder.startCallAnimation(liveActivity, session)
        } else {
            AnimatorHolder.stopCallAnimation()
        }
    }

    /**
     * A session that is neither callee nor caller launches no page.
     */
    fun ensureSessionPage() {
        val session = store.session ?: return
        if (session.isCallee) {
            launchCalleeSessionPageIfNeeded(session)
        } else if (session.isCaller) {
            launchCallerSessionPageIfNeeded(session)
        }
    }

    /**
     * 被叫页确保机制：
     *
     * 这里维护 calleeLaunchedRequestId，避免重复拉起页面。
     */
    private fun launchCalleeSessionPageIfNeeded(currentSession: LorbeFenModels.LorbeFenSession) {
        if (calleeLaunchedRequestId == currentSession.requestId) return
        val topActivity = ActivityStack.getInstance().topActivity
        // If the session page is already on top, the request is marked as launched without
        // starting a second instance.
        if (topActivity is LorbeFenSessionActivity && !topActivity.isFinishing) {
            calleeLaunchedRequestId = currentSession.requestId
            return
        }
        calleeLaunchedRequestId = currentSession.requestId
        val intent = LorbeFenSessionActivity.createSessionIntent(store.appContext, currentSession)
        // NEW_TASK is required because the start comes from the application context. CLEAR_TOP
        // together with SINGLE_TOP reuses an existing session page instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        store.appContext.startActivity(intent)
    }

    /**
     * 主叫页确保机制：
     *
     * 与 calleeLaunchedRequestId 对应，避免重复拉起页面。
     */
    private fun launchCallerSessionPageIfNeeded(currentSession: LorbeFenModels.LorbeFenSession) {
        if (callerLaunchedRequestId == currentSession.requestId) return
        val topActivity = ActivityStack.getInstance().topActivity
        LorbeFenLogger.logState(
            event = "launchCallerSessionPageIfNeeded",
            session = currentSession,
            extra = "topActivity=${topActivity?.javaClass?.simpleName} topFinishing=${topActivity?.isFinishing}"
        )
        if (topActivity is LorbeFenSessionActivity && !topActivity.isFinishing) {
            callerLaunchedRequestId = currentSession.requestId
            return
        }
        callerLaunchedRequestId = currentSession.requestId
        val intent = LorbeFenSessionActivity.createSessionIntent(store.appContext, currentSession)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        store.appContext.startActivity(intent)
    }

    /**
     * 清理已失效的页面拉起状态；没有待处理邀请时同时清理来电弹窗重试状态。
     */
    private fun clearStaleLaunchState() {
        // A marker is kept only while the session still has the same role. Ending the session or
        // switching roles clears it, so a later session with the same requestId can launch again.
        val session = store.session
        if (session == null || !session.isCallee) {
            calleeLaunchedRequestId = null
        }
        if (session == null || !session.isCaller) {
            callerLaunchedRequestId = null
        }
        if (store.pendingInvite == null) {
            resetRetry()
        }
    }
}
