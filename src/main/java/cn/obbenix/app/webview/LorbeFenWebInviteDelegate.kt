/*
 * Shows a remote-assist invite dialog driven by string payloads arriving on LiveEventBus, and
 * reports what happens back over the same bus. register() must be called first: it attaches the
 * lifecycle observer and subscribes to the show and dismiss channels, all tied to lifecycleOwner.
 * showInvite parses the payload, keeps it as pending, and only builds the dialog when
 * canShowInvite allows it. Otherwise onResume retries the pending payload later. requestId and
 * dialog track the invite on screen, while the pending payload lives in the companion, so it is
 * shared by every instance.
 */
package cn.obbenix.app.webview

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.LorbeFenInviteDialogs
import app.call.signal.CallSignalJson

internal class LorbeFenWebInviteDelegate(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Id of the invite last put on screen; used to match dismiss messages and to detect repeated
     * show messages.
     */
    private var requestId: String? = null
    private var dialog: Dialog? = null

    fun register() {
        lifecycleOwner.lifecycle.addObserver(this)
        LiveEventBus.get<String>("remote_assist_web_invite_show").observe(lifecycleOwner) { payload ->
            showInvite(payload)
        }
        LiveEventBus.get<String>("remote_assist_web_invite_dismiss").observe(lifecycleOwner) { payload ->
            val requestId = CallSignalJson.parseRequestId(payload)
            // A dismiss payload with no id clears whatever invite is held; one with an id clears
            // only the matching invite.
            if (requestId.isNullOrBlank() || requestId == this.requestId) {
                clearInvite()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (!canShowInvite()) return
        // The ?: branch runs only when nothing is pending, because the let block yields Unit. In
        // that case it asks the sender to resend, posting an empty id when requestId is null.
        pendingInviteJson?.let { payload ->
            if (dialog?.isShowing != true) {
                showInvite(payload)
            }
        } ?: run {
            reportInviteRequestShow(requestId)
        }
    }

    fun clearInvite() {
        dismissDialog(clearInvite = true)
    }

    fun dismissInviteDialog() {
        dismissDialog(clearInvite = false)
    }

    private fun showInvite(payload: String?) {
        val invite = CallSignalJson.parseInviteInfo(payload) ?: return
        // Stored before the visibility check, so an invite that arrives while unfocused or paused
        // is shown by the next onResume.
        pendingInviteJson = payload
        if (!canShowInvite()) return

        // The same invite is already visible, so it is only acknowledged again instead of being
        // rebuilt.
        if (requestId == invite.requestId && dialog?.isShowing == true) {
            reportInviteShown(invite.requestId)
            return
        }

        dismissDialog(clearInvite = false)
        requestId = invite.requestId

        try {
            dialog = LorbeFenInviteDialogs.createDialog(
                activity = activity,
                onOpenPrivacy = {
                    RouteNavigator.getInstance().navigate("/webview/web", activity) {
                        it.withString("url", "http://oss-cdn.example/legal/fwxy/ycpmgxfwxy.html")
                    }
                },
                onAccept = { reportInviteAction("accept", invite) },
                onReject = { reportInviteAction("reject", invite) }
            )
            reportInviteShown(invite.requestId)
        } catch (e: Exception) {
            dismissDialog(clearInvite = false)
            reportInviteRequestShow(invite.requestId)
        }
    }

    /**
     * Requires that the activity is alive, focused and resumed, and that it is not itself
     * displaying the URL that onOpenPrivacy opens.
     */
    private fun canShowInvite(): Boolean {
        return !activity.isFinishing &&
            !activity.isDestroyed &&
            activity.hasWindowFocus() &&
            lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            !isPrivacyPageIntent()
    }

    private fun isPrivacyPageIntent(): Boolean {
        val url = activity.intent?.getStringExtra("url").orEmpty()
        return url == "http://oss-cdn.example/legal/fwxy/ycpmgxfwxy.html"
    }

    /**
     * Dismisses only a dialog that is showing and whose decor view is still attached. The dialog
     * reference is cleared either way. clearInvite also forgets the pending payload and id.
     */
    private fun dismissDialog(clearInvite: Boolean) {
        dialog?.let { target ->
            try {
                val decor = target.window?.decorView
                if (target.isShowing && decor?.isAttachedToWindow == true) {
                    target.dismiss()
                }
            } catch (e: Exception) {
                // the dialog may already be detached
            }
        }
        dialog = null
        if (clearInvite) {
            pendingInviteJson = null
            requestId = null
        }
    }

    /**
     * Posts the action, then clears everything, so the invite is not re-shown on the next resume.
     */
    private fun reportInviteAction(action: String, invite: CallSignalJson.InviteInfo) {
        LiveEventBus.get<String>("remote_assist_web_invite_action")
            .post(CallSignalJson.buildActionJson(action, invite))
        clearInvite()
    }

    private fun reportInviteShown(requestId: String) {
        LiveEventBus.get<String>("remote_assist_web_invite_shown")
            .post(CallSignalJson.buildRequestIdJson(requestId))
    }

    private fun reportInviteRequestShow(requestId: String?) {
        LiveEventBus.get<String>("remote_assist_web_invite_request_show")
            .post(CallSignalJson.buildRequestIdJson(requestId.orEmpty()))
    }

    companion object {
        /**
         * Companion-level, so one pending invite survives activity recreation and is shared by all
         * delegates.
         */
        private var pendingInviteJson: String? = null
    }
}
