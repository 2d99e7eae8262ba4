/*
 * Turns callback-based NIM TeamService calls into suspend functions and adds helpers for reading
 * and showing team data. Each async call registers a private callback whose success handler
 * resumes the suspended continuation with the SDK result. The same continuation is also handed to
 * RequestCallbackWrapper. Synchronous local queries are used where an immediate answer is wanted.
 * The team's extServer JSON is parsed into TeamCustomInfo, which drives what a TextView shows.
 */
package cn.obbenix.nim.sdk.team

import android.widget.TextView
import app.nim.RequestCallbackWrapper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import app.ext.gone
import app.ext.makeVisible
import json.JsonHolder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object TeamRepository {

    /** Sync query first, async query when nothing is found. */
    suspend fun fetchTeam(teamId: String): Team? = withContext(Dispatchers.IO) {
        // The local query runs first, on the IO dispatcher, because it is synchronous; only a null
        // result falls through to the callback-based query.
        queryTeam(teamId) ?: awaitTeam(teamId)
    }

    /**
     * The continuation is typed as non-null Boolean, so the success path always yields true even
     * though the declared return type is nullable.
     */
    suspend fun muteTeam(teamId: String, notifyTypeEnum: TeamMessageNotifyTypeEnum): Boolean? {
        return suspendCancellableCoroutine { cont ->
            NIMClient.getService(TeamService::class.java)
                .muteTeam(teamId, notifyTypeEnum)
                .setCallback(MuteTeamCallback(cont))
        }
    }

    private class MuteTeamCallback(
        private val cont: CancellableContinuation<Boolean>
    ) : RequestCallbackWrapper<Void?, Boolean>(cont) {
        override fun onSuccess(result: Void?) {
            cont.resumeWith(Result.success(true))
        }
    }

    /** Read team (sync). */
    fun queryTeam(teamId: String): Team? {
        // This is synchronous, so coroutine callers should move off the main thread first, as
        // fetchTeam does.
        return NIMClient.getService(TeamService::class.java)
            .queryTeamBlock(teamId)
    }

    /** Query team info (async). */
    suspend fun awaitTeam(teamId: String): Team? = suspendCancellableCoroutine { cont ->
        NIMClient.getService(TeamService::class.java)
            .queryTeam(teamId)
            .setCallback(TeamQueryCallback(cont))
    }

    private class TeamQueryCallback(
        private val cont: CancellableContinuation<Team?>
    ) : RequestCallbackWrapper<Team?, Team>(cont) {
        override fun onSuccess(result: Team?) {
            cont.resumeWith(Result.success(result))
        }
    }

    /** Parse team.extServer JSON into TeamCustomInfo. */
    fun Team?.parseCustomInfo(): TeamCustomInfo? {
        val json = this?.extServer
        // A null team, a null extServer or an empty string all return null before Moshi is used.
        if (json.isNullOrEmpty()) return null
        val adapter = JsonHolder.moshi.adapter(TeamCustomInfo::class.java).lenient()
        // Malformed JSON or a type mismatch throws, and any Exception here becomes null, so
        // callers cannot tell bad data from missing data.
        return try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    private class TeamMemberListCallback(
        private val cont: CancellableContinuation<List<TeamMember>?>
    ) : RequestCallbackWrapper<List<TeamMember>?, List<TeamMember>?>(cont) {
        override fun onSuccess(result: List<TeamMember>?) {
            cont.resumeWith(Result.success(result))
        }
    }

    /** Query team member list. */
    suspend fun fetchMembers(teamId: String): List<TeamMember>? = suspendCancellableCoroutine { cont ->
        NIMClient.getService(TeamService::class.java)
            .queryMemberList(teamId)
            .setCallback(TeamMemberListCallback(cont))
    }

    fun isMyTeam(teamId: String): Boolean {
        val team = NIMClient.getService(TeamService::class.java)
            .queryTeamBlock(teamId)
        // Returns false both when the team is not found locally and when it is found with isMyTeam
        // false.
        return team?.isMyTeam ?: false
    }

    /** 注册群变更观察 */
    fun observeTeamUpdates(
        receiver: Observer<List<Team>>
    ) {
        // Passing true registers the receiver; unobserveTeamUpdates passes false with the same
        // receiver instance to remove it.
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamUpdate(receiver, true)
    }

    fun unobserveTeamUpdates(
        receiver: Observer<List<Team>>
    ) {
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamUpdate(receiver, false)
    }

    fun TextView.bindTeamInfo(team: Team) {

        // Display order: missing or unparsable info hides the view; a VISA group shows its type
        // label; otherwise a non-empty workspaceName is shown; otherwise the view is hidden. For
        // example, a VISA group that also has a workspaceName shows only the type label.
        val customInfo = team.parseCustomInfo()
        if (customInfo == null) {
            gone()
            return
        }

        val groupTypeText = when (customInfo.groupType) {
            GroupType.VISA -> "变更签证洽商群"
            else -> null
        }

        if (groupTypeText != null) {
            makeVisible()
            text = "群类型：$groupTypeText"
            return
        }

        // Only non-VISA groups reach this point, so workspaceName is the sole remaining thing to
        // show.
        if (customInfo.workspaceName.isNullOrEmpty()) {
            gone()
            return
        }

        makeVisible()
        text = "归属于：${customInfo.workspaceName}"
    }

}
