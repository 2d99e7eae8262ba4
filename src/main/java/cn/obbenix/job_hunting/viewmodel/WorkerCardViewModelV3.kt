/*
 * Loads one worker hunt card by huntCardId and turns it into a list of Groupie items plus a header
 * wrapper, kept in an Orbit container whose state the screen observes. loadDetail builds the whole
 * item list in one pass, picking tips, placeholders and which actions show from whether the card
 * is the viewer's own, the from value and the viewer's verification. toggleCollect reads the
 * wrapper from state, so it relies on an earlier successful loadDetail. updateHuntStatus reports
 * back only through side effects. Loading and status signals go out as side effects, while data
 * changes go through reduce.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.items.WorkerBasicInfoItem as BasicInfoItem
import cn.obbenix.job_hunting.items.CertificateItem
import cn.obbenix.job_hunting.items.ExpectJobCell
import cn.obbenix.job_hunting.items.ExpectJobsItem
import cn.obbenix.job_hunting.items.TipItem
import cn.obbenix.job_hunting.items.VideoItem
import cn.obbenix.job_hunting.items.WorkExperienceItem
import cn.obbenix.job_hunting.items.WorkerOtherListItem
import cn.obbenix.job_hunting.items.WorkerPlaceholderItem
import cn.obbenix.job_hunting.pojo.SearchInformation
import cn.obbenix.job_hunting.pojo.VideoStatus
import cn.obbenix.job_hunting.pojo.WorkerBasicInfo
import cn.obbenix.job_hunting.pojo.WorkerCardDetailWrapper
import cn.obbenix.job_hunting.pojo.WorkerDetailWrapper
import cn.obbenix.job_hunting.pojo.WorkerOtherListType
import cn.obbenix.job_hunting.pojo.WorkerType
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import intent.WorkerCardAction
import intent.WorkerCardState
import app.ext.showAppToast
import json.JsonHolder
import com.jeremyliao.liveeventbus.LiveEventBus
class WorkerCardViewModelV3(
    val huntCardId: Long,
    val from: String,
): BaseViewModel(), ContainerHost<WorkerCardState, WorkerCardAction> {

    /**
     * Created on first use, so a view model that never loads or updates builds no repository.
     */
    private val repository: JobHuntingRepository by lazy {
        JobHuntingRepository()
    }

    /**
     * Both services are looked up lazily and used with ?., so a missing service means isVerified
     * is read as null. The "== false" checks below then fail, and actions stay enabled.
     */
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val userRepositoryService by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    /**
     * Starts from a default WorkerCardState; expectJobs and wrapper are filled only by the reduce
     * calls below.
     */
    override val container: Container<WorkerCardState, WorkerCardAction> =
        container(WorkerCardState())

    /**
     * isLoading is nullable, and only an explicit true posts Loading; false or null refreshes
     * without a loading side effect.
     */
    fun loadDetail(isLoading: Boolean? = true) = intent {
        if (isLoading == true) {
            postSideEffect(WorkerCardAction.Loading())
        }
        httpResponseFlow { repository.getWorkerCardDetail(huntCardId) }
            .catch {
                // A failed request posts Status(2), and the message is shown only when the error
                // is an ErrorResponse. Because catch ends the flow, nothing is reduced and the
                // previous state stays.
                postSideEffect(WorkerCardAction.Status(2))
                if (it is ErrorResponse) {
                    showAppToast(it.message ?: "")
                }
            }.map {
                val items: MutableList<Group> = mutableListOf()
                // A card is treated as the viewer's own for editing only when it is not opened
                // from "homeList". Example: selfHuntCard true with from "homeList" gives isSelf
                // false, so there are no placeholders, yet showHuntStatus is set below.
                val isSelf = from != "homeList" && it?.selfHuntCard == true
                val name = it?.realNameCertificationInfo?.name ?: ""
                val personId = it?.realNameCertificationInfo?.personId ?: 0L

                var showStar = false
                val isOthersCard: Boolean
                var showHuntStatus = false
                var showShareIcon = false
                val title: String
                if (it?.selfHuntCard == true) {
                    if (from == "homeList") {
                        showHuntStatus = true
                        title = "工人名片"
                    } else {
                        title = "我的名片"
                    }
                    isOthersCard = false
                } else {
                    showStar = true
                    isOthersCard = true
                    showShareIcon = true
                    title = "工人名片"
                }

                var actionsEnabled = true
                // 来自首页列表且未实名认证时，隐藏操作按钮
                if (userManagerService?.isVerified == false && from == "homeList") {
                    showStar = false
                    showShareIcon = false
                    showHuntStatus = false
                    actionsEnabled = false
                }

                // The home-list tip takes precedence. The own-auth tip shows only when isAuthed is
                // exactly false, so missing certification info adds no tip.
                if (from == "homeList" && userManagerService?.isVerified == false) {
                    items.add(TipItem("认证实名身份才可与工人联系"))
                } else {
                    if (it?.realNameCertificationInfo?.isAuthed == false) {
                        items.add(TipItem("你尚未通过实名认证，无法保存名片"))
                    }
                }

                val workerInfo = WorkerBasicInfo(
                    authInfo = it?.realNameCertificationInfo,
                    orgWorkerCount = it?.orgWorkerCount,
                    orgType = it?.orgType,
                    remark = it?.remark,
                    workAge = it?.workAge,
                    introduction = it?.introduction,
                    selfHuntCard = it?.selfHuntCard,
                    height = it?.height,
                    weight = it?.weight
                )
                items.add(BasicInfoItem(isSelf, workerInfo)) // 基础信息

                // 面试视频信息
                if (isSelf) {
                    // For the viewer's own card, a video that exists but is not in NOT_UPLOAD
                    // status is shown; otherwise an upload placeholder is shown. Other viewers see
                    // the video only when its URL is non-empty.
                    if (it?.videoInfo != null && it.videoInfo?.videoStatus != VideoStatus.NOT_UPLOAD) {
                        items.add(VideoItem(isSelf, it.videoInfo))
                    } else {
                        items.add(WorkerPlaceholderItem(WorkerDetailWrapper(WorkerType.INTERVIEW_VIDEO)))
                    }
                } else {
                    if (it?.videoInfo?.videoUrl?.isNotEmpty() == true) {
                        items.add(VideoItem(isSelf, it.videoInfo))
                    }
                }

                // 意向工作
                val expectInfo = SearchInformation(
                    expectAddresses = it?.expectAddresses,
                    expectJobs = it?.expectJobs,
                    orgType = it?.orgType,
                    orgWorkerCount = it?.orgWorkerCount,
                    huntStatus = it?.huntStatus,
                    expectDescription = it?.expectDescription
                )
                // Whether this section is empty is decided by SearchInformation.isDataEmpty across
                // all six fields, not by expectJobs alone. So the item can appear with an empty
                // oJobs list.
                if (!expectInfo.isDataEmpty()) {
                    val oJobs = it?.expectJobs?.map { ExpectJobCell(it) }?.toMutableList() ?: mutableListOf()
                    val initExpectJobs = it?.expectJobs?.let {
                        // Serialises the raw expectJobs list to a JSON string with a lenient Moshi
                        // adapter; it stays null when expectJobs is null.
                        JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it)
                    }
                    items.add(
                        ExpectJobsItem(
                            isSelf = isSelf,
                            detailInfo = it,
                            expectJobModels = oJobs,
                            eventHost = this@WorkerCardViewModelV3,
                            initExpectJobs = initExpectJobs
                        )
                    )
                } else {
                    // Empty sections get a placeholder only on the viewer's own card, so another
                    // worker's card simply omits them.
                    if (isSelf) {
                        items.add(WorkerPlaceholderItem(WorkerDetailWrapper(WorkerType.FIND_JOD_INFO)))
                    }
                }

                // 工作经验
                val experiences = it?.projectExperiences
                // Each experience becomes its own item, and all of them are wrapped in one
                // WorkerOtherListItem so the section renders as a single group.
                if (experiences?.isNotEmpty() == true) {
                    val experienceDatas =
                        experiences.map { WorkExperienceItem(isSelf, it) }.toMutableList()
                    items.add(
                        WorkerOtherListItem(
                            WorkerOtherListType.WORK_EXPERIENCE_ITEM,
                            isSelf,
                            experienceDatas
                        )
                    )
                } else {
                    if (isSelf) {
                        items.add(WorkerPlaceholderItem(WorkerDetailWrapper(WorkerType.WORK_EXPERIENCE)))
                    }
                }

                // 特种作业证书
                val certificates = it?.certifications
                if (certificates?.isNotEmpty() == true) {
                    val certificateDatas =
                        certificates.map { CertificateItem(isSelf, it) }.toMutableList()
                    items.add(
                        WorkerOtherListItem(
                            WorkerOtherListType.WORKER_CERTIFICATE,
                            isSelf,
                            certificateDatas
                        )
                    )
                } else {
                    if (isSelf) {
                        items.add(
                            WorkerPlaceholderItem(
                                WorkerDetailWrapper(
                                    WorkerType.CERTIFICATE_FOR_SPECIAL_OPERATORS
                                )
                            )
                        )
                    }
                }

                // isStar is derived from starId being present, not from a boolean field. The
                // positional order must match WorkerCardDetailWrapper's constructor.
                val wrapper = WorkerCardDetailWrapper(
                    isSelf,
                    title,
                    it?.starId != null,
                    showStar,
                    showHuntStatus,
                    isOthersCard,
                    showShareIcon,
                    actionsEnabled,
                    name,
                    personId
                )
                // Pairs the items with the wrapper so both reach the state in one reduce.
                items to wrapper
            }.collect {
                // Status(0) is posted before the state changes. lastUpdated gets a fresh
                // timestamp, so the new state differs even when the items are equal.
                postSideEffect(WorkerCardAction.Status(0))
                reduce {
                    state.copy(
                        expectJobs = it.first,
                        wrapper = it.second,
                        lastUpdated = System.currentTimeMillis()
                    )
                }
            }
    }

    fun toggleCollect() = intent {
        flow {
            val oldWrapper = state.wrapper
            val isStar = oldWrapper?.isStar ?: false
            // Requests the opposite of the current star state and emits the old value with the
            // result. Example: isStar false sends true, and the map step sets isStar to true. The
            // result itself is not consulted.
            val result = userRepositoryService?.collect(!isStar, huntCardId, "HUNT_CARD")
            emit(result to isStar)
        }
            .map {
                // isStar is set on the copy() result, and that object is handed to reduce. If
                // state.wrapper is null, null flows through to collect.
                val wrapper = state.wrapper?.copy()
                wrapper?.isStar = !it.second
                wrapper
            }
            .catch {
                showAppToast(it.message)
            }
            .collect {
                // 刷新浏览记录数
                LiveEventBus.get<Any>("refreshBrowseCount").post(true)

                // A null wrapper falls into the else branch and shows the success toast.
                if (it?.isStar == false) {
                    showAppToast("取消收藏")
                    LiveEventBus.get<Any>("cancelCollectSuccess").post(true)
                } else {
                    showAppToast("收藏成功")
                }

                reduce {
                    state.copy(
                        expectJobs = state.expectJobs,
                        wrapper = it,
                        lastUpdated = System.currentTimeMillis()
                    )
                }
            }
    }

    fun updateHuntStatus(huntStatus: String?, huntStatusName: String?) = intent {
        httpResponseFlow {
            // Loading is posted inside the request block, so it fires only when the flow is
            // collected and the request starts.
            postSideEffect(WorkerCardAction.Loading())
            // A null huntStatus is sent as an empty string rather than omitted.
            repository.updateHuntStatus(mapOf("huntStatus" to (huntStatus ?: "")))
        }.catch {
            // Status() is posted on every failure. For ErrorResponse, code 43020104 is passed on
            // in HuntStatusChanged instead of being toasted; other errors that are not
            // ErrorResponse show nothing.
            postSideEffect(WorkerCardAction.Status())
            if (it is ErrorResponse) {
                if (it.code != 43020104) {
                    showAppToast(it.message)
                } else {
                    postSideEffect(WorkerCardAction.HuntStatusChanged(it.code, huntStatus, huntStatusName))
                }
            }
        }.collect {
            postSideEffect(WorkerCardAction.Status())
            // Success is reported as HuntStatusChanged with code 200 and the requested values.
            // State is not reduced, so the screen applies the change itself.
            postSideEffect(WorkerCardAction.HuntStatusChanged(200, huntStatus, huntStatusName))
        }
    }
}
