/*
 * View model that runs user and team requests in viewModelScope and reports each outcome through
 * BaseViewModel's applyLoading, applySuccess and applyError. Every call wraps its work in
 * runCatching, so any exception thrown inside the block goes to onFailure, which logs it and, in
 * most methods, shows a toast. Results go out either on LiveEventBus channels named by string keys
 * or, for team QR lists, through the qrInfos LiveData. The repository and the routed result
 * service are built lazily on first use, so creating the view model starts no work.
 */
package cn.obbenix.user.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.resume_services.ResultRepositoryService
import cn.obbenix.resume_services.pojo.TeamInfo
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user.repositories.UserRepository
import cn.obbenix.user_services.pojo.ProjectBean
import cn.obbenix.user_services.pojo.QRInfo
import cn.obbenix.user_services.pojo.WordQR
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import logging.Logger
import util.showToast
import util.toApiResult

class UserInfoViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { createRepository() }
    private val repository by repositoryLazy

    /**
     * Resolved through RouteNavigator on first access; getService may return null, and the null is
     * kept.
     */
    private val resultServiceLazy = lazy { buildResultService() }
    private val resultService by resultServiceLazy

    /**
     * Mutable backing for qrInfos, written only by loadTeamQrList.
     */
    private val qrInfoList = MutableLiveData<List<QRInfo>>()

    private fun buildResultService(): ResultRepositoryService? {
       return RouteNavigator.getInstance().getService(ResultRepositoryService::class.java)
    }

    private fun createRepository() = UserRepository()

    val qrInfos: LiveData<List<QRInfo>> = qrInfoList

    /**
     * 申请二维码
     */
    fun requestQrCode(params: Map<String, Any?>?, type: String) {
        viewModelScope.launch {
            runCatching {
                applyLoading()
                // The response map is read in onSuccess: a missing code posts null, and a missing
                // qrcodeId becomes 0L.
                repository.fetchStringMap(params).get()
            }.onSuccess { list ->
                val code = list?.get("code") as String?
                val qrcodeId = (list?.get("qrcodeId") as String?)?.toLong() ?: 0L
                // type picks the channel: "first" and "edit" post the code string, "create" posts
                // the numeric id. Any other value posts nothing but still applies success.
                when (type) {
                    "first" -> LiveEventBus.get("user_firstQR", String::class.java).post(code)
                    "edit" -> LiveEventBus.get("user_editQR", String::class.java).post(code)
                    "create" -> LiveEventBus.get("user_createQR", Long::class.java).post(qrcodeId)
                }
                applySuccess()
            }.onFailure { e ->
                Logger.e(e.toString())
                showToast(e.toApiResult().message)
                applyError()
            }
        }
    }

    /**
     * 获取二维码详情
     */
    fun loadQrDetails(qrcodeId: Long?) {
        viewModelScope.launch {
            runCatching {
                applyLoading()
                repository.getQrInfo(qrcodeId).get()
            }.onSuccess { qrInfo ->
                LiveEventBus.get("qrcodeDetails", QRInfo::class.java).post(qrInfo)
                applySuccess()
            }.onFailure { e ->
                Logger.e(e.toString())
                showToast(e.toApiResult().message)
                applyError()
            }
        }
    }

    /**
     * 获取项目列表
     */
    fun loadProjectList(type:Int? = 0,isLoading:Boolean = true) {
        viewModelScope.launch {
            runCatching {
                if (isLoading) {
                    applyLoading()
                }
                // The repository result is taken as a mutable list so an entry can be added in
                // front of it.
                val list = repository.listProjects().get<MutableList<ProjectBean>>()
                // Any type other than 0, null included, adds a selected "全部" entry at index 0; for
                // example, three projects with type 1 give four items, the first selected. A null
                // list stays null and is posted as null.
                if (type != 0){
                    list?.add(0, ProjectBean(name = "全部", isSelected = true))
                }
                list
            }.onSuccess {
                LiveEventBus.get("user_getProjectList", List::class.java).post(it)
                if (isLoading) {
                    applySuccess()
                }
            }.onFailure { e ->
                Logger.e(e.toString())
                showToast(e.toApiResult().message)
                applyError()
            }
        }
    }

    fun loadTeamQrList(teamId:Long ,type:Int ,workspaceId:Long? = null ,isLoading:Boolean = true) {
        viewModelScope.launch {
            runCatching {
                if (isLoading) {
                    applyLoading()
                }
                val param = mutableMapOf<String, Any>(
                    "teamId" to teamId,
                    "type" to type
                )
                // workspaceId is sent only when it is set and non-zero; with workspaceId 0 the map
                // holds only teamId and type.
                if (workspaceId != null && workspaceId != 0L){
                    param["workspaceId"] = workspaceId
                }
                repository.listQrInfos(param).get<List<QRInfo>>()
            }.onSuccess {
                // postValue hands the list to qrInfos observers.
                qrInfoList.postValue(it)
                if (isLoading) {
                    applySuccess()
                }
            }.onFailure { e ->
                Logger.e(e.toString())
                showToast(e.toApiResult().message)
                // Unlike loadProjectList, the error state here follows isLoading, so quiet
                // refreshes leave the screen state alone.
                if (isLoading) {
                    applyError()
                }
            }
        }
    }

    /**
     * 获取团队信息
     */
    fun loadTeamInfo(teamId: Long) {
        viewModelScope.launch {
            runCatching {
                applyLoading()
                // With no service found this yields null, and the success path posts null on the
                // channel.
                resultService?.getTeamInfo(teamId)
            }.onSuccess {
                LiveEventBus.get("getTeamInfoByService", TeamInfo::class.java).post(it)
                applySuccess()
            }.onFailure { e ->
                Logger.e(e.toString())
                showToast(e.toApiResult().message)
                applyError()
            }
        }
    }

    /**
     * 获取用户文字二维码
     */
    fun loadUserQr(type: Int,teamId: Long?) {
        viewModelScope.launch {
            runCatching {
                // No loading state and no toast; a failure is only logged.
                repository.getWordQr(type,teamId).get<WordQR>()
            }.onSuccess {
                LiveEventBus.get("getUserQr", WordQR::class.java).post(it)
            }.onFailure { e ->
                Logger.e(e.toString())
            }
        }
    }

    /**
     * 删除团队二维码
     */
    fun removeTeamQr(codeId: Long,teamId: Long) {
        viewModelScope.launch {
            runCatching {
                applyLoading()
                // Only the response's message is kept, and that string is what gets posted on
                // success.
                repository.getUserToken(mapOf("qrcodeId" to codeId,"teamId" to teamId)).message
            }.onSuccess {
                LiveEventBus.get("user_removeTeamQR", String::class.java).post(it)
                applySuccess()
            }.onFailure { e ->
                Logger.e(e.toString())
                showToast(e.toApiResult().message)
                applyError()
            }
        }
    }
}
