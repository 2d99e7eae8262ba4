/*
 * Sets up, joins, leaves and releases the single NERtc engine for one caller, identified by
 * ownerTag in log messages. initAndJoin validates the join parameters, releases any previous
 * engine, then initialises it with audio only and joins the channel. leave and release both stop
 * NetworkQualityMonitor before touching the engine. The join result is reported to LorbeFenState
 * through notifyJoined.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.content.Context

import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters

/**
 * 网易云信 RTC 加入 / 离房 / 释放控制。
 */
internal object RtcController {

    fun initAndJoin(
        context: Context,
        callback: NERtcCallbackEx,
        joinInfo: RtcJoinInfo,
        ownerTag: String,
        muteLocalAudio: Boolean,
    ): Boolean {
        val channelName = joinInfo.effectiveChannelName
        val appKey = NimAppKeyProvider.appKey()
        // The call returns false without touching the engine when the app key or channel name is
        // blank or the uid is not positive.
        if (appKey.isBlank() || channelName.isBlank() || joinInfo.rtcUid <= 0L) {
            LorbeFenLogger.logWarning(
                "$ownerTag.rtc.initAndJoin invalidParams roomId=${joinInfo.roomId} " +
                    "channelName=$channelName rtcUid=${joinInfo.rtcUid} appKeyBlank=${appKey.isBlank()}"
            )
            return false
        }
        val nertcOption = NERtcOption().apply {
            logLevel = 2
        }
        var joined = false
        // Releasing first makes sure init always runs on a fresh engine, even if an earlier one
        // was never released.
        release("$ownerTag.rtc.releaseBeforeInit")
        try {
            NERtcEx.getInstance().setParameters(NERtcParameters())
            NERtcEx.getInstance().init(context.applicationContext, appKey, callback, nertcOption)
            // 这里不调用 setAudioProfile，维持 SDK 默认即可。
            NERtcEx.getInstance().enableLocalAudio(true)
            NERtcEx.getInstance().muteLocalAudioStream(muteLocalAudio)
            NERtcEx.getInstance().enableLocalVideo(false)
            NERtcEx.getInstance().setupLocalSubStreamVideoCanvas(null)
            LorbeFenLogger.logDebug(
                "$ownerTag.rtc.joinChannel roomId=${joinInfo.roomId} channelName=$channelName " +
                    "rtcUid=${joinInfo.rtcUid} tokenEmpty=${joinInfo.rtcToken.isBlank()}"
            )
            NERtcEx.getInstance().joinChannel(joinInfo.rtcToken, channelName, joinInfo.rtcUid)
            // true only means every call above returned without throwing; joinChannel's outcome is
            // not awaited here.
            joined = true
        } catch (t: Exception) {
            LorbeFenLogger.logError(
                "$ownerTag.rtc.initAndJoin failed roomId=${joinInfo.roomId} rtcUid=${joinInfo.rtcUid}",
                t
            )
            // On any exception the half-initialised engine is released and the method returns
            // false.
            release("$ownerTag.rtc.releaseAfterInitFailure")
        }
        return joined
    }

    fun leave(joined: Boolean, ownerTag: String) {
        NetworkQualityMonitor.stop()
        // If the channel was never joined there is nothing to leave, so the engine is released
        // straight away. After a successful leaveChannel the engine is not released here.
        if (!joined) {
            release("$ownerTag.rtc.releaseDirectly")
            return
        }
        runCatching {
            NERtcEx.getInstance().leaveChannel()
        }.onFailure {
            LorbeFenLogger.logError("$ownerTag.rtc.leaveChannel failed", it)
            release("$ownerTag.rtc.releaseAfterLeaveFailure")
        }
    }

    fun release(ownerTag: String) {
        NetworkQualityMonitor.stop()
        runCatching {
            NERtcEx.getInstance().release()
        }.onFailure {
            LorbeFenLogger.logError("$ownerTag failed", it)
        }
    }

    fun notifyJoined(session: LorbeFenSession?, joined: Boolean) {
        // A null session is ignored, so no join-state change is reported.
        val safe = session ?: return
        LorbeFenState.onJoinStateChanged(
            requestId = safe.requestId,
            channelId = safe.channelId,
            joined = joined,
        )
    }
}
