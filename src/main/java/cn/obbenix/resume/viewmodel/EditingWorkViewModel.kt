/*
 * Edits the professions (work types) listed on a resume using Orbit MVI. Each public function
 * starts an intent that calls ResumeRepository through httpResponseFlow and reports to the screen
 * through ProfessionState side effects. Only loadProfessions writes container state, and the other
 * intents reach the UI only through side effects. In preview mode, add, edit and delete skip the
 * network and post their success event at once. After each request, HiddenLoading(2) is posted on
 * failure and HiddenLoading(0) on success.
 */
package cn.obbenix.resume.viewmodel

import resume.api.ResumeRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.pojo.ProfessionsV2
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.resume.state.EditingWorkState
import app.resume.state.ProfessionState

/**
 * 编辑工种信息
 *
 */
class EditingWorkViewModel : BaseViewModel(), ContainerHost<EditingWorkState, ProfessionState> {
    /**
     * Built on the first getRepository call and then shared by every intent.
     */
    private val repositoryLazy = lazy { ResumeRepository() }

    override val container: Container<EditingWorkState, ProfessionState> =
        container(EditingWorkState())

    private fun getRepository(): ResumeRepository = repositoryLazy.value

    /**
     * 加载工种
     */
    fun loadProfessions(identityId: Long, teamId: Long) = intent {
        postSideEffect(ProfessionState.ShowLoading())
        // The !! turns a null repository result into a NullPointerException inside the flow, so
        // catch only hides loading, because a toast is shown only for an ErrorResponse.
        httpResponseFlow { getRepository().getProfessions(identityId, teamId)!! }
            .catch { e ->
                postSideEffect(ProfessionState.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ProfessionState.ToastMessage(e.message ?: ""))
                }
            }
            .collect {
                postSideEffect(ProfessionState.HiddenLoading(0))
                // This is the only place container state changes, and the latest response replaces
                // data wholesale.
                reduce { state.copy(data = it) }
            }
    }

    /**
     * [isPreview] 当前是否在简历预览
     */
    fun addWork(identityId: Long?, teamId: Long?, professions: ProfessionsV2, isPreview: Boolean) = intent {
        // Preview mode returns before ShowLoading, so no loading pair is posted and the caller's
        // professions object is echoed back unchanged.
        if (isPreview) {
            //简历预览则发送事件告诉前台 可以添加工种信息
            postSideEffect(ProfessionState.AddTeamProfessionSuccess(professions))
            return@intent
        }
        postSideEffect(ProfessionState.ShowLoading())
        // A null identityId or teamId is sent as a null entry, and teamId goes under the key
        // platTeamId.
        val params: Map<String, Any?> = mapOf(
            "identityId" to identityId,
            "platTeamId" to teamId,
            "professions" to listOf(professions)
        )
        // The payload is the same as in editWork; only the repository call differs, modifyWorker
        // here and submitWorker there.
        httpResponseFlow { getRepository().modifyWorker(data = params)!! }
            .catch { e ->
                postSideEffect(ProfessionState.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ProfessionState.ToastMessage(e.message ?: ""))
                }
            }
            .collect {
                postSideEffect(ProfessionState.HiddenLoading(0))
                postSideEffect(ProfessionState.ToastMessage("添加成功"))
                // The event carries the local professions argument, and the response value is not
                // used.
                postSideEffect(ProfessionState.AddTeamProfessionSuccess(professions))
            }
    }

    /**
     * 编辑信息
     */
    fun editWork(identityId: Long?, teamId: Long?, professions: ProfessionsV2, isPreview: Boolean) = intent {
        if (isPreview) {
            //简历预览则发送事件告诉前台 可以编辑工种信息
            postSideEffect(ProfessionState.UpdateTeamProfessionSuccess(professions))
            return@intent
        }
        postSideEffect(ProfessionState.ShowLoading())
        val params: Map<String, Any?> = mapOf(
            "identityId" to identityId,
            "platTeamId" to teamId,
            "professions" to listOf(professions)
        )
        httpResponseFlow { getRepository().submitWorker(data = params)!! }
            .catch { e ->
                postSideEffect(ProfessionState.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ProfessionState.ToastMessage(e.message ?: ""))
                }
            }
            .collect {
                postSideEffect(ProfessionState.HiddenLoading(0))
                postSideEffect(ProfessionState.ToastMessage("编辑成功"))
                postSideEffect(ProfessionState.UpdateTeamProfessionSuccess(professions))
            }
    }

    /**
     * 更新工种 校验关联技能 有删除失败的技能则返回失败列表
     */
    fun updateWork(
        professions: ProfessionsV2,
        identityId: Long?,
        professionId: Long?,
        teamId: Long?,
        professionName: String?
    ) = intent {
        // Unlike add and edit, the team id goes under the key teamId, and no ShowLoading is posted
        // before this request.
        val params: Map<String, Any?> = mapOf(
            "professions" to listOf(professions),
            "identityId" to identityId,
            "professionId" to professionId,
            "teamId" to teamId,
            "professionName" to professionName,
        )
        httpResponseFlow { getRepository().getDeleteFailedList(params)!! }
            .catch { e ->
                postSideEffect(ProfessionState.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ProfessionState.ToastMessage(e.message ?: ""))
                }
            }
            .collect {
                postSideEffect(ProfessionState.HiddenLoading(0))
                // A null or empty list means no skill blocked the update, so
                // ForceTeamProfessionSuccess lets the change through; otherwise the skills that
                // failed to be removed are passed on to the UI.
                if (it.isNullOrEmpty()) {
                    postSideEffect(ProfessionState.ToastMessage("更新成功"))
                    //校验通过 通知前台
                    postSideEffect(ProfessionState.ForceTeamProfessionSuccess(professions))
                } else {
                    postSideEffect(ProfessionState.DeleteSkillFailed(it))
                }
            }
    }

    /**
     * 删除校验 失败自行处理 查看属于编辑工种的技能是否占用
     */
    fun deleteWork(identityId: Long, professionId: Long, teamId: Long?, professionName: String, isPreview: Boolean) = intent {
        if (isPreview) {
            //简历预览则发送事件告诉前台 可以删除工种
            postSideEffect(ProfessionState.DeleteSuccess(professionId))
            return@intent
        }
        postSideEffect(ProfessionState.ShowLoading())
        // A missing teamId is sent as 0L, so the check always receives a team id.
        httpResponseFlow { getRepository().checkProfessionDelete(identityId, professionId, teamId ?: 0L, professionName)!! }
            .catch { e ->
                postSideEffect(ProfessionState.HiddenLoading(2))
                if (e is ErrorResponse) {
                    // Only code 1017 goes to DeleteFailed, carrying the code; any other
                    // ErrorResponse becomes a toast, and other exceptions only hide loading.
                    when (e.code) {
                        1017 -> {
                            //错误码1017 单独通知删除失败
                            postSideEffect(ProfessionState.DeleteFailed(code = e.code))
                        }
                        else -> {
                            postSideEffect(ProfessionState.ToastMessage(e.message ?: ""))
                        }
                    }
                }
            }
            .collect {
                postSideEffect(ProfessionState.HiddenLoading(0))
                // For example, an empty list reports the deletion by professionId, while [a, null,
                // b] becomes DeleteSkillFailed([a, b]), because null entries are dropped here,
                // unlike in updateWork.
                if (it.isNullOrEmpty()) {
                    postSideEffect(ProfessionState.DeleteSuccess(professionId))
                } else {
                    postSideEffect(ProfessionState.DeleteSkillFailed(it.filterNotNull()))
                }
            }
    }
}
