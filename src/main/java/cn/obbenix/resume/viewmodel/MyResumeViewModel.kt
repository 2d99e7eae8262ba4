package cn.obbenix.resume.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.showAppToast
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.DictTypeEnum
import cn.obbenix.resume.pojo.EditWorkDict
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume_services.pojo.TeamInfo
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.services.flowex.httpResponseFlow
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import resume.api.ResumeRepository

/**
 * The resume editors' view model (TeamIntroductionActivity, EditTeamActivity, EditForemanActivity,
 * EditWorkAgeActivity, EditFindWorkActivity, EditWorkActivity): loads a team's info ("callTeamData") or a worker's
 * ("callResumeData") and hands it on, saves a team's introduction ("resume_saveTeamIntroduction"),
 * a worker's work age ("resume_editAge") and job wish ("updateWorkInfo"); loads the signed-in worker's
 * info ([workerInfo]) and the choices of a dict, and saves the worker's fields. Loading and errors go through
 * [applyLoading]/[applyError], which ViewModelBinder shows on the page.
 */
class MyResumeViewModel : BaseViewModel() {

    private val repository by lazy { ResumeRepository() }

    fun saveTeamIntroduction(teamId: Long, introduction: String) = viewModelScope.launch {
        httpResponseFlow { repository.updateBody(mapOf("teamId" to teamId, "introductory" to introduction))!! }
            .catch { e ->
                if (e is ErrorResponse) showAppToast(e.message ?: "")
                LiveEventBus.get<Boolean>("resume_saveTeamIntroduction").post(false)
            }
            .collect { LiveEventBus.get<Boolean>("resume_saveTeamIntroduction").post(true) }
    }

    /** The signed-in user; EditForemanActivity shows the phone number from it. */
    fun getUser(): LiveData<User?>? =
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.getLiveUser()

    /** Loads the team's info and posts it (data null for no team id) as "callTeamData". */
    fun getTeamInfo(teamId: Long?) = viewModelScope.launch {
        applyLoading()
        httpResponseFlow { repository.findTeamInfo(teamId)!! }
            .catch { e -> applyError(if (e is ErrorResponse) e.message else null) }
            .collect {
                applySuccess()
                LiveEventBus.get<TeamInfo?>("callTeamData").post(it)
            }
    }

    /** Saves the worker's work age and posts the result as "resume_editAge". */
    fun saveWorkAge(workerId: Long, workAge: Int) = viewModelScope.launch {
        httpResponseFlow { repository.modifyWorker(mapOf("workerId" to workerId, "workAge" to workAge))!! }
            .catch { e ->
                if (e is ErrorResponse) showAppToast(e.message ?: "")
                LiveEventBus.get<Boolean>("resume_editAge").post(false)
            }
            .collect { LiveEventBus.get<Boolean>("resume_editAge").post(true) }
    }

    /** Loads the worker's resume (ResumeRepository's encrypted-id request) and posts it as "callResumeData". */
    fun fetchWorkerInfo(workerId: Long) = viewModelScope.launch {
        applyLoading()
        httpResponseFlow { repository.getEncryptedWorkerInfo(workerId)!! }
            .catch { e -> applyError(if (e is ErrorResponse) e.message else null) }
            .collect {
                applySuccess()
                LiveEventBus.get<WorkerInfo>("callResumeData").post(it)
            }
    }

    /** The signed-in worker's info (EditWorkActivity). */
    val workerInfo = MutableLiveData<WorkerInfo>()

    /** Loads the signed-in worker's info into [workerInfo]. */
    fun fetchOwnWorkerInfo() = viewModelScope.launch {
        applyLoading()
        httpResponseFlow { repository.getWorkerInfo()!! }
            .catch { e -> applyError(if (e is ErrorResponse) e.message else null) }
            .collect {
                applySuccess()
                workerInfo.value = it
            }
    }

    /** Loads the choices of [dictType] (education, political status) and hands them to [onLoaded]. */
    fun fetchDicts(dictType: DictTypeEnum, onLoaded: (List<EditWorkDict>) -> Unit) = viewModelScope.launch {
        httpResponseFlow { repository.getEditWorkDicts(dictType)!! }
            .catch { e -> if (e is ErrorResponse) showAppToast(e.message ?: "") }
            .collect { onLoaded(it.orEmpty()) }
    }

    /** Saves the worker's fields (workerId and the changed codes), then loads the info again. */
    fun modifyWorkerInfo(data: Map<String, Any?>) = viewModelScope.launch {
        httpResponseFlow { repository.modifyWorker(data)!! }
            .catch { e -> if (e is ErrorResponse) showAppToast(e.message ?: "") }
            .collect {
                showAppToast("修改成功")
                fetchOwnWorkerInfo()
            }
    }

    /** Saves the job wish (status, salary, regions, professions) and posts the result as "updateWorkInfo". */
    fun saveFindWorkInfo(data: Map<String, Any?>) = viewModelScope.launch {
        httpResponseFlow { repository.submitWorker(data)!! }
            .catch { e ->
                if (e is ErrorResponse) showAppToast(e.message ?: "")
                LiveEventBus.get<Boolean>("updateWorkInfo").post(false)
            }
            .collect { LiveEventBus.get<Boolean>("updateWorkInfo").post(true) }
    }
}
