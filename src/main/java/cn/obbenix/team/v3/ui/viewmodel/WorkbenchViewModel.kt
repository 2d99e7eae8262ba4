package cn.obbenix.team.v3.ui.viewmodel

import android.net.Uri
import app.team.TeamRepository
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.flow
import cn.obbenix.team.v3.pojo.PendingUrlData
import cn.obbenix.team.v3.pojo.TaskItemBean
import cn.obbenix.team.v3.pojo.WorkerPendingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import team.state.ProcessState
import team.state.WorkbenchState

data class TaskListRequest(
    val current: Int = 1,
    val page: Int = 100
) {
    companion object {
        fun convertTo(pojo: TaskListRequest): TaskListRequestPojo = TaskListRequestPojo(
            current = pojo.current,
            page = pojo.page
        )
    }
}

class WorkbenchViewModel : BaseViewModel<WorkbenchState, ProcessState>() {
    private val teamRepository by lazy { Router.getService(TeamRepository::class.java.name) as TeamRepository }

    private val user by lazy {
        Router.getService(AccountService::class.java.name) as AccountService
    }

    internal fun reloadTaskList() {
        intent {
            val request = reduce { state.taskRequest }
            teamRepository.taskList(TaskListRequest.convertTo(request)).flow().flowOn(Dispatchers.IO)
                .onErrorIntent()
                .onSuccessIntent {
                    if (it != null) {
                        reduce {
                            copy(taskList = it.records ?: emptyList())
                        }
                    }
                }
        }
    }

    internal fun taskItem(item: TaskItemBean) = intent {
        suspend {
            postSideEffect(ProcessState.ShowLoading())
            val map = mapOf(
                "taskId" to (item.taskId ?: 0L),
                "sceneCode" to (item.sceneCode ?: "")
            )
            teamRepository.signTask(map)
        }
            .flow()
            .catch { e ->
                if (e is ErrorResponse) {
                    postSideEffect(ProcessState.Toast2(e.message))
                }
                postSideEffect(ProcessState.HiddenLoadingState())
            }
            // Refresh the task list before handing the result on
            .map {
                reloadTaskList()
                it
            }
            .collect {
                postSideEffect(ProcessState.HiddenLoadingState())
                if (it != null) {
                    postSideEffect(ProcessState.Toast2(it.toast))
                }
            }
    }

    internal fun pendingUrl(type: Int, data: PendingUrlData, item: WorkerPendingData) {
        intent {
            suspend {
                teamRepository.oneLickApply(mapOf("worker_ids" to item.workId, "type" to type))
            }
                .flow()
                .onStart {
                    postSideEffect(ProcessState.ShowLoading())
                }
                .catch {
                    if (it is ErrorResponse) {
                        postSideEffect(ProcessState.Toast2(it.message))
                    }
                    postSideEffect(ProcessState.HiddenLoadingState())
                }
                .collect {
                    postSideEffect(ProcessState.HiddenLoadingState())
                    if (data.url?.contains("axzo://cn.obbenix.team/PersonnelVerificationActivity") == true) {
                        val uri = Uri.parse(it?.access_url)
                        postSideEffect(ProcessState.ToPage(uri = uri))
                    } else {
                        val login = user.getAuthToken()?.access_token
                        val uri = Uri.parse(EnvUtil.addUrlParams("${it?.access_url}&login_access_token=${login}"))
                        postSideEffect(ProcessState.ToPage(uri = uri))
                    }
                }
        }
    }
}
