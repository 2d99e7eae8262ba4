/*
 * Runs the signalling side of a remote-assist call for both roles. It starts an outgoing video
 * call with callEx, and it rejects or accepts a pending incoming invite with rejectInvite or
 * joinAndAccept. The class keeps no fields of its own: every method reads and rewrites the shared
 * store, where session holds the active call and pendingInvite holds the waiting incoming invite.
 * Each entry point checks its preconditions synchronously and builds the session before the
 * network request. The asynchronous callbacks then fill in the channel id on success, or report
 * the failure and clear the session.
 */
package cn.obbenix.nim.sdk.lorbefen

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.CallExParam
import com.netease.nimlib.sdk.avsignalling.model.CallExResult
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult

internal class LorbeFenCallController(
    private val store: LorbeFenPushHost
) {

    /**
     * Returns a snapshot of the session created before callEx resolves, or null when a
     * precondition fails. The snapshot therefore has no channelId yet, because that is only set
     * later in onSuccess.
     */
    fun startCall(
        params: LorbeFenModels.InviteParams
    ): LorbeFenState.LorbeFenSession? {
        LorbeFenLogger.logState(
            label = "startCall.enter",
            session = store.session,
            pendingInvite = store.pendingInvite,
            extra = "callee=${params.callee} roomId=${params.roomId} callerRtcUid=${params.selfRtcUid} calleeRtcUid=${params.peerRtcUid}"
        )
        // A null or empty store channelId is treated as not logged in, and the call is refused
        // before any state changes.
        if (store.channelId.isNullOrEmpty()) {
            store.logMessage("当前 IM 未登录，暂不可发起协助")
            return null
        }
        // Only one flow may run at a time. A waiting incoming invite or an existing session both
        // block a new call, so a repeated start returns null instead of overwriting the session.
        if (store.pendingInvite != null || store.session != null) {
            store.logMessage("当前已有协助流程，不能重复发起")
            return null
        }
        // The trimmed callee is used for the check, the logs and signalling, but the untrimmed
        // params.callee is still passed to buildOutgoing below.
        val callee = params.callee.trim()
        if (callee.isBlank() || params.roomId.isBlank()) {
            store.logMessage("请填写对端账号和房间号")
            return null
        }

        // A blank channelName falls back to the trimmed roomId: roomId " 1001 " with an empty
        // channelName gives "1001". A non-blank channelName is used without trimming.
        val channelName = if (params.channelName.isBlank()) params.roomId.trim() else params.channelName
        // The session is stored before the request is sent so that the callbacks and the returned
        // snapshot can see it. Both failure callbacks undo this by setting session to null.
        store.session = LorbeFenState.LorbeFenSession.buildOutgoing(
            callee,
            params.requestId,
            RtcJoinInfo(
                roomId = params.roomId.trim(),
                channelName = channelName,
                rtcUid = params.selfRtcUid,
                rtcToken = params.rtcToken,
                peerRtcUid = params.peerRtcUid
            ),
            params.sessionId,
            params.expectedCalleeRtcUid,
            params.callee,
            params.ttlMs,
            params.extra,
            params.extraB
        )
        store.logMessage("正在呼叫 $callee")
        store.logError("发起协助 -> peer=$callee, roomId=${store.session?.roomId}, rtcUid=${params.selfRtcUid}")

        LorbeFenLogger.logState(
            label = "startCall.createdSession",
            session = store.session,
            extra = "peer=$callee sessionId=${params.sessionId} channelName=${params.channelName} ttlMs=${params.ttlMs}"
        )
        // The call parameters are serialized with the "remote_assist" tag and sent as custom info,
        // so the receiving side gets the room and RTC details inside the invite itself.
        val payload = InviteJsonCodec.toJson(params, "remote_assist")
        // The invite goes out as a video channel with offline delivery on, plus a push config
        // built from the store's channelId, the push title and the requestId.
        val param = CallExParam.CallExParamBuilder(ChannelType.VIDEO, callee, params.requestId)
            .withChannelName(store.session?.channelName)
            .withSelfUid(params.selfRtcUid)
            .withOfflineEnable(true)
            .withCustomInfo(payload)
            .withPushConfig(
                store.buildPushConfig(
                    store.channelId.orEmpty(),
                    params.pushTitle,
                    params.requestId
                )
            )
            .build()
        // These callbacks run after startCall has returned. Each one reads store.session through a
        // safe call because the session may have been cleared by then.
        store.signallingService.callEx(param).setCallback(object : RequestCallback<CallExResult> {
            override fun onSuccess(result: CallExResult?) {
                // The channelId is taken from the server result and stays null if the result or
                // its channel info is missing.
                store.session?.channelId = result?.channelFullInfo?.channelId
                store.logMessage("呼叫已发出，等待对方接受")
                store.logError("呼叫已发出 channelId=${store.session?.channelId}")
                LorbeFenLogger.logState(
                    label = "startCall.success",
                    session = store.session,
                    extra = "payloadLength=${payload.length}"
                )
                store.onCallAccepted()
                store.onCallEnded()
            }

            override fun onException(exception: Throwable?) {
                // reset runs first and session is nulled last, so reportFailure still receives the
                // session that was built above.
                store.reset()
                store.logError("发起协助异常: ${errorMessage(exception)}")
                LorbeFenLogger.logError("startCall.exception requestId=${params.requestId}", exception)
                store.logMessage("发起协助异常: ${errorMessage(exception)}")
                LorbeFenModels.reportFailure(
                    store.session,
                    stage = "callEx",
                    message = errorMessage(exception)
                )
                // Clearing the session releases the single-flow guard, so startCall can be used
                // again.
                store.session = null
            }

            // Does the same cleanup as onException, but the failure report carries the numeric
            // code instead of a message.
            override fun onFailed(code: Int) {
                store.reset()
                store.logError("发起协助失败 code=$code")
                LorbeFenLogger.logWarning("startCall.failed code=$code requestId=${params.requestId}")
                store.logMessage("发起协助失败，错误码: $code")
                LorbeFenModels.reportFailure(
                    store.session,
                    stage = "callEx",
                    code = code
                )
                store.session = null
            }
        })
        return store.session?.snapshot()
    }

    /**
     * Rejecting works locally first. The invite is dropped, the dialog and notification are
     * cleared, and the request is released before the reject signal is sent, so the UI is already
     * cleaned up if signalling later fails.
     */
    fun rejectInvite() {
        val invite = store.pendingInvite
        if (invite == null) {
            store.logMessage("当前没有待处理邀请")
            return
        }
        // The local invite reference keeps requestId, channelId and fromAccount available for the
        // signal even after the store field is cleared.
        store.pendingInvite = null
        store.reset()
        IncomingDialogManager.dismissDialog()
        LorbeFenModels.releaseRequest(invite.requestId)
        CallNotificationHelper.cancelNotification(store.appContext)
        store.logMessage("已拒绝协助邀请")

        // The invite is finished with "hangup", the same string that goes to the caller as custom
        // info below.
        LorbeFenModels.finishInvite(invite, "hangup")
        store.logError("拒绝邀请 <- from=${invite.fromAccount}")
        // The try block only catches synchronous throws from building or sending the request.
        // Asynchronous failures arrive in the callback, where they are logged with no retry and no
        // state change.
        try {
            val builder = InviteParamBuilder(invite.channelId, invite.fromAccount, invite.requestId)
                .customInfo("hangup")
                .offlineEnabled(true)
            store.signallingService.rejectInvite(builder).setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    store.logError("拒绝邀请成功 requestId=${invite.requestId}")
                }

                override fun onException(exception: Throwable?) {
                    store.logError("拒绝邀请信令异常 requestId=${invite.requestId}: ${errorMessage(exception)}")
                }

                override fun onFailed(code: Int) {
                    store.logError("拒绝邀请信令失败 code=$code requestId=${invite.requestId}")
                }
            })
        } catch (t: Throwable) {
            store.logError("拒绝邀请信令抛出异常 requestId=${invite.requestId}: ${errorMessage(t)}")
        }
    }

    /**
     * A null throwable and a null message both give an empty string, so log text never shows
     * "null".
     */
    fun errorMessage(throwable: Throwable?): String {
        return throwable?.message ?: ""
    }

    /**
     * roomId and rtcUid are the accepting side's own values; a blank roomId falls back to the
     * invite's room.
     */
    fun acceptInvite(roomId: String, rtcUid: Long) {
        val invite = store.pendingInvite
        if (invite == null) {
            store.logMessage("当前没有待处理邀请")
            return
        }
        LorbeFenLogger.logState(
            label = "acceptInvite.enter",
            session = store.session,
            pendingInvite = invite,
            extra = "acceptRoomId=$roomId acceptRtcUid=$rtcUid"
        )
        // The channel name resolves in this order: invite.channelName, then the roomId argument,
        // then invite.roomId. For example, a blank channelName, a roomId of "" and an
        // invite.roomId of "88" give "88".
        store.session = LorbeFenState.LorbeFenSession.buildIncoming(
            invite.fromAccount,
            invite.channelId,
            invite.requestId,
            RtcJoinInfo(
                roomId = roomId.ifBlank { invite.roomId },
                channelName = invite.channelName.ifBlank { roomId.ifBlank { invite.roomId } },
                rtcUid = rtcUid,
                rtcToken = invite.rtcToken,
                peerRtcUid = invite.peerRtcUid
            ),
            invite.toAccount,
            invite.roomName,
            invite.callerId,
            invite.ttlMs
        )
        store.logMessage("正在接受协助邀请")
        store.logError("接受邀请 <- from=${invite.fromAccount}, roomId=${store.session?.roomId}, rtcUid=$rtcUid")
        LorbeFenLogger.logState(
            label = "acceptInvite.createdSession",
            session = store.session,
            pendingInvite = invite,
            extra = "channelName=${store.session?.channelName} expectedCalleeRtcUid=${invite.expectedCalledRtcUid}"
        )
        // The accept payload reuses the InviteParams shape to echo details back to the caller.
        // roomName falls back to the caller's account when blank, and the room and channel values
        // come from the session just built, with empty strings if it is missing.
        val builder = JoinAndAcceptParam.JoinAndAcceptParamBuilder(invite.channelId, invite.fromAccount, invite.requestId)
            .withSelfUid(rtcUid)
            .withOfflineEnable(true)
            .withCustomInfo(
                InviteJsonCodec.toJson(
                    LorbeFenModels.InviteParams(
                        invite.toAccount,
                        invite.requestId,
                        invite.roomName.ifBlank { invite.fromAccount },
                        invite.callerId,
                        store.session?.roomId ?: "",
                        store.session?.channelName ?: "",
                        invite.peerRtcUid,
                        rtcUid,
                        "",
                        invite.rtcToken,
                        invite.ttlMs,
                        invite.pushTitle
                    ),
                    "remote_assist"
                )
            )
        // The success callback is the only one that clears pendingInvite itself. The failure
        // callbacks only reset, report and drop the session.
        store.signallingService.joinAndAccept(builder.build()).setCallback(object : RequestCallback<JoinAndAcceptResult> {
            override fun onSuccess(result: JoinAndAcceptResult?) {
                // The server channelId overwrites the one taken from the invite when buildIncoming
                // ran.
                store.session?.channelId = result?.channelFullInfo?.channelId
                val currentSession = store.session
                if (currentSession != null) {
                    store.isSameInvite(currentSession.requestId, currentSession.channelId)
                }
                store.pendingInvite = null
                store.reset()
                CallNotificationHelper.cancelNotification(store.appContext)
                store.logMessage("协助已接通，准备进入投屏页面")
                store.logError("接受成功 channelId=${store.session?.channelId}")
                LorbeFenLogger.logState("acceptInvite.success", store.session)
                // onCallAccepted fires only after the pending invite is cleared and the
                // notification is cancelled.
                store.onCallAccepted()
            }
            override fun onException(exception: Throwable?) {
                // As in startCall, the session is reported before it is nulled, so the report
                // still sees the accepted room.
                store.reset()
                store.logError("接受邀请异常: ${errorMessage(exception)}")
                LorbeFenLogger.logError("acceptInvite.exception requestId=${invite.requestId}", exception)
                store.logMessage("接受邀请异常: ${errorMessage(exception)}")
                LorbeFenModels.reportFailure(
                    store.session,
                    stage = "joinAndAccept",
                    message = errorMessage(exception)
                )
                store.session = null
            }

            override fun onFailed(code: Int) {
                store.reset()
                store.logError("接受邀请失败 code=$code")
                LorbeFenLogger.logWarning("acceptInvite.failed code=$code requestId=${invite.requestId}")
                store.logMessage("接受邀请失败，错误码: $code")
                LorbeFenModels.reportFailure(
                    store.session,
                    stage = "joinAndAccept",
                    code = code
                )
                store.session = null
            }
        })
    }
}
