/*
 * Drives a remote-assist call: looking up a user by phone, choosing a workspace and role from the
 * result, then asking the server for session and RTC parameters and opening the waiting page.
 * Persistent screen data lives in the Orbit container's SearchState, and one-off UI events
 * (loading, toasts, navigation) go out as WaitingAction side effects. searchUsers must first fill
 * searchResult, because selectRole, selectWorkspace and initiateLorbeFen all read it and do
 * nothing or fail without it. initiateLorbeFen validates the target, waits on LorbeFenModels
 * readiness, calls the repository, checks the response and builds InviteParams.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.nim.api.pojo.LorbeFenInitiateInfo
import cn.obbenix.nim.api.pojo.LorbeFenInitiateRequest
import cn.obbenix.nim.api.pojo.LorbeFenUserInfo
import cn.obbenix.nim.api.pojo.LorbeFenWorkspaceInfo
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels.Availability
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels.InviteParams
import cn.obbenix.nim.sdk.lorbefen.LorbeFenModels.ReadyStatus
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import app.ext.maskMiddleDigits
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import kotlinx.coroutines.flow.*
import app.chat.model.SearchResult
import app.chat.model.SearchState
import app.chat.model.WaitingAction
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.lorbefen.LorbeFenRepository

class LorbeFenCallViewModel(

): NimBaseViewModel(), ContainerHost<SearchState, WaitingAction> {
    /**
     * Starts from a default SearchState; every reduce below replaces it with a copy.
     */
    override val container: Container<SearchState, WaitingAction> = container(SearchState())


    private val repository by lazy { LorbeFenRepository() }

    /**
     * May yield null, in which case the caller id falls back to 0L and the caller name to an empty
     * string.
     */
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    fun clearState() = intent {
        // Leaves the initiating flag untouched, so an in-flight initiation is not reset by
        // clearing.
        reduce { state.copy(keyword = "", searchResult = null, hasSearched = false) }
    }

    /** 执行用户查询 */
    fun searchUsers(keyword: String) = intent {
        // Wrapping the trimmed keyword in a flow means the loading and state reset in onStart run
        // only once the query flow is collected; input with surrounding spaces is both queried and
        // stored trimmed.
        flow {
            emit(keyword.trim())
        }.flatMapMerge { phone ->
            httpResponseFlow {
                repository.queryUser(phone)
            }.onStart {
                postSideEffect(WaitingAction.ShowLoadingAction)
                // Clears any previous result before the query, so a stale user is not shown while
                // loading.
                reduce { state.copy(keyword = phone, searchResult = null, hasSearched = true) }
            }
        }.map { user ->
            user?.toAssistUser()
        }.catch {
            // Query or conversion failures end here: loading hidden, hasSearched kept true with
            // the cleared result, plus a toast.
            postSideEffect(WaitingAction.HiddenLoadingAction)
            reduce { state.copy(hasSearched = true) }
            postSideEffect(WaitingAction.ToastAction("查询用户失败"))
        }.collect { user ->
            postSideEffect(WaitingAction.HiddenLoadingAction)
            // A null user means no match; the toast is shown and searchResult is stored as null.
            if (user == null) {
                showAppToast(msg = "未查询到该用户")
            }
            reduce { state.copy(searchResult = user, hasSearched = true) }
        }
    }

    /** 执行岗位选择 */
    fun selectRole(roleId: String) = intent {
        // No-op until a search result with a selected workspace exists.
        val target = state.searchResult ?: return@intent
        val selectedWorkspace = target.selectedWorkspace ?: return@intent
        // An unknown roleId yields null and clears the role selection rather than keeping the old
        // one.
        val matchedRole = selectedWorkspace.jobs.firstOrNull { it.selectorId == roleId }
        reduce {
            state.copy(
                searchResult = target.copy(selectedRoleId = matchedRole?.selectorId)
            )
        }
    }

    /** 执行工作区选择 */
    fun selectWorkspace(workspace: LorbeFenWorkspaceInfo) = intent {
        // Switching workspace also resets the role to that workspace's first job, or null if it
        // has none.
        val target = state.searchResult ?: return@intent
        reduce {
            state.copy(
                searchResult = target.copy(
                    selectedWorkspaceKey = workspace.selectorId,
                    selectedRoleId = workspace.jobs.firstOrNull()?.selectorId
                )
            )
        }
    }

    /** 转换为界面展示用的查询结果，默认选中第一个项目及其第一个角色 */
    private fun LorbeFenUserInfo.toAssistUser(): SearchResult {
        // Defaults to the first workspace and its first job; both are null when the lists are
        // empty.
        return SearchResult(
            userName = personName,
            phoneMasked = phone.maskMiddleDigits(1, 2),
            avatarUrl = avatarUrl,
            calleePersonId = personId,
            workspaces = workspaces,
            selectedWorkspaceKey = workspaces.firstOrNull()?.selectorId,
            selectedRoleId = workspaces.firstOrNull()?.jobs?.firstOrNull()?.selectorId
        )
    }

    /** 发起远程协助：校验协助对象并等待云信就绪后，请求服务端生成会话及RTC入会参数，
     * 再组装为邀请参数打开等待页。
     * */
    fun initiateLorbeFen() = intent {
        // Guards against repeated taps; the flag is set in onStart and cleared in both catch and
        // collect.
        if (state.initiating) return@intent
        flow<LorbeFenInitiateRequest> {
            // Validation failures throw IllegalStateException so the catch below shows their
            // message as a toast.
            val target = state.searchResult
                ?: throw IllegalStateException("请先查询协助对象")
            if (!target.hasWorkspaceAndRole) {
                throw IllegalStateException("请选择所属项目和角色")
            }
            if (target.imAccid.isBlank()) {
                throw IllegalStateException("当前角色缺少IM账号，无法发起远程协助")
            }
            // Only informs the user; awaitReady still decides whether to proceed.
            if (LorbeFenModels.availability == Availability.RECOVERING) {
                postSideEffect(WaitingAction.ToastAction("网络恢复中，正在重新连接云信"))
            }
            // Suspends until a readiness status arrives; only READY emits a request, the other two
            // statuses throw.
            when (LorbeFenModels.awaitReady()) {
                ReadyStatus.READY -> emit(
                    LorbeFenInitiateRequest(
                        callerPersonId = userManagerService?.personId ?: 0L,
                        calleePersonId = target.calleePersonId,
                        calleeAccid = target.imAccid,
                        appType = target.appType,
                        workspaceId = target.workspaceId,
                        workspaceName = target.workspaceName,
                        calleeIdentityType = target.identityType,
                        calleeJobId = target.jobId,
                        calleeJobName = target.displayName,
                    )
                )
                ReadyStatus.TIMEOUT -> throw IllegalStateException("网络或云信连接尚未恢复，请稍后重试")
                ReadyStatus.UNAVAILABLE -> throw IllegalStateException("云信登录已失效，暂不可发起协助")
            }
        }.flatMapMerge { params ->
            httpResponseFlow { repository.initiateAssist(params) }
        }.onStart {
            // onStart runs before the flow body, so loading and initiating are set before
            // validation, and a validation failure still reaches catch, which resets them.
            postSideEffect(WaitingAction.ShowLoadingAction)
            reduce { state.copy(initiating = true) }
        }.cancellable()
            .map { info ->
                val target = state.searchResult
                    ?: throw IllegalStateException("协助对象信息缺失")

                // Rejects incomplete responses before InviteParams is built, so they surface as a
                // toast.
                checkInitiateInfo(info)
                val channelName = info.channelName.ifBlank { info.roomId }
                // roomId and channelName both receive the same resolved value.
                InviteParams(
                    sessionId = info.sessionId,
                    requestId = info.requestId,
                    callerAccid = info.callerAccid,
                    calleeAccid = info.calleeAccid,
                    roomId = channelName,
                    channelName = channelName,
                    callerRtcUid = info.callerRtcUid,
                    calleeRtcUid = info.calleeRtcUid,
                    callerRtcToken = info.callerRtcToken,
                    calleeRtcToken = info.calleeRtcToken,
                    expireAtMillis = info.ttlMs,
                    callerName = userManagerService?.user?.realName.orEmpty(),
                    calleeName = target.userName,
                    calleeAvatar = target.avatarUrl,
                )
            }.catch { e ->
                postSideEffect(WaitingAction.HiddenLoadingAction)
                reduce { state.copy(initiating = false) }
                // The server error and validation messages are shown as is; any other exception
                // gets the generic text.
                when(e) {
                    is ErrorResponse, is IllegalStateException -> postSideEffect(WaitingAction.ToastAction(e.message ?: "发起失败"))
                    else -> postSideEffect(WaitingAction.ToastAction("发起失败"))
                }
            }.collect {
                // Success path mirrors catch: hide loading, clear initiating, then navigate with
                // the built parameters.
                postSideEffect(WaitingAction.HiddenLoadingAction)
                reduce { state.copy(initiating = false) }
                postSideEffect(WaitingAction.OpenWaitingPageAction(it))
            }
    }

    private fun checkInitiateInfo(info: LorbeFenInitiateInfo) {
        // Any single blank id or token, or an RTC uid of zero or below, rejects the whole
        // response; for example, callerRtcUid = 0 throws even if everything else is filled.
        if (
            info.sessionId.isBlank() ||
            info.requestId.isBlank() ||
            info.callerAccid.isBlank() ||
            info.calleeAccid.isBlank() ||
            info.roomId.isBlank() ||
            info.channelName.isBlank() ||
            info.callerRtcUid <= 0 ||
            info.calleeRtcUid <= 0 ||
            info.callerRtcToken.isBlank() ||
            info.calleeRtcToken.isBlank()
        ) {
            throw IllegalStateException("服务端未返回完整RTC入会参数")
        }
    }
}
