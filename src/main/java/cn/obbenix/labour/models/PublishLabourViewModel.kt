package cn.obbenix.labour.models

import androidx.lifecycle.MutableLiveData
import app.labour.model.PublishStep
import app.labour.model.SearchPopupState
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.labour.pojo.AreaCheckData
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.LabourEnumList
import cn.obbenix.labour.pojo.ProjectAddress
import cn.obbenix.labour.pojo.PublishProjectData
import cn.obbenix.labour.pojo.RecruitJobProfession
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import labour.api.LabourRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 发布用工: the three pages of PublishLabourActivity (project, labour, requirements) share this view
 * model. Each request goes through the fetcher, collector and error handler pieces of this package;
 * the pages bind the form LiveData below.
 */
class PublishLabourViewModel : BaseViewModel(), ContainerHost<LabourPublishState, LabourPublishEffect> {

    override val container = container<LabourPublishState, LabourPublishEffect>(LabourPublishState())

    val repository: LabourRepository by lazy { LabourRepository() }
    val labourRepository: LabourRepository get() = repository
    val labourApi: LabourRepository get() = repository
    val ossService: OssEngineService? by lazy {
        RouteNavigator.getInstance().getService(OssEngineService::class.java)
    }

    // the screen's extras and page
    val postingOrderIdLiveData = MutableLiveData("")
    val isUpdateLiveData = MutableLiveData(false)
    val recommendCodeLiveData = MutableLiveData(0L)
    val activityUserRecordId = MutableLiveData(0L)
    val currentPageLiveData = MutableLiveData(0)

    // page 1: the project
    val projectName = MutableLiveData("")
    val constructionNumber = MutableLiveData("")
    val projectAddress = MutableLiveData<ProjectAddress?>()
    val addressInfoVisible = MutableLiveData(false)
    val projectData = MutableLiveData<PublishProjectData?>()
    val projectListData = MutableLiveData<List<PublishProjectData>>()
    val stepLiveData = MutableLiveData(PublishStep.INPUT)
    val areaCheckLiveData = MutableLiveData<AreaCheckData?>()
    val enumListLiveData = MutableLiveData<LabourEnumList?>()
    private val popupState = MutableLiveData<SearchPopupState>()
    val projectNameData get() = projectName
    val projectNameLiveData get() = projectName
    val permitNumberData get() = constructionNumber
    val projectAddressData get() = projectAddress
    val projectAddressLiveData get() = projectAddress
    fun projectListLiveData() = projectListData
    fun popupStateLiveData() = popupState

    // page 2: the labour
    private val workType = MutableLiveData<RecruitJobProfession?>()
    private val name = MutableLiveData("")
    private val count = MutableLiveData("")
    private val quotation = MutableLiveData("")
    private val quotationType = MutableLiveData("MEASUREMENT")
    /** The pay units the salary field offers; the first is the one a new order starts with. */
    val quotationUnitNames = listOf("元/工日", "元/小时", "元/月", "元/平方米", "元/立方米", "元/吨")
    private val quotationUnitName = MutableLiveData(quotationUnitNames.first())
    private val settlementMethod = MutableLiveData("MONTHLY")
    val selectedProfession get() = workType
    fun workTypeLiveData() = workType
    fun professionLiveData() = workType
    fun nameLiveData() = name
    fun countLiveData() = count
    fun salaryLiveData() = quotation
    fun quotationLiveData() = quotation
    fun quotationTypeLiveData() = quotationType
    fun quotationUnitNameLiveData() = quotationUnitName
    fun settlementMethodLiveData() = settlementMethod

    // page 3: the requirements
    private val firstOption = MutableLiveData(false)
    private val secondOption = MutableLiveData(false)
    private val remark = MutableLiveData("")
    fun firstOptionLiveData() = firstOption
    fun secondOptionLiveData() = secondOption
    fun remarkLiveData() = remark

    /** The dropdown options (settlement, environments, meals ...). */
    fun initData() = intent {
        val handler = EnumListErrorHandler()
        httpResponseFlow { EnumListFetcher(this@PublishLabourViewModel)() }
            .map<LabourEnumList, LabourEnumList?> { it }
            .catch { handler(this, it) }
            .collect(EnumListCollector(this@PublishLabourViewModel))
    }

    /** Editing an order: its detail and the project list, written to the state and the form. */
    fun loadData(postingOrderId: String, taskNo: Long?) = intent {
        if (postingOrderId.isEmpty()) return@intent
        postSideEffect(LabourPublishEffect.ShowLoading())
        val handler = DetailErrorHandler(this)
        DetailFlowCollector(httpResponseFlow { DetailFetcher(this@PublishLabourViewModel, postingOrderId)() },
            this@PublishLabourViewModel, taskNo)
            .catch { handler(this, it) }
            .collect(DetailCollector(this, this@PublishLabourViewModel))
    }

    /** The boss's projects (the project name field offers them). */
    fun fetchProjects() = intent {
        httpResponseFlow { TaskProjectFetcher(this@PublishLabourViewModel, null)() }
            .catch { it.printStackTrace() }
            .collect {
                reduce { state.copy(projectList = it) }
                projectListData.postValue(it)
            }
    }

    /** A fresh draft: the boss's earlier orders, offered in the history sheet. */
    fun loadInitialData() = intent {
        httpResponseFlow { FetchLabourListRequest()()!! }
            .map<List<LabourDetailBean>?, List<LabourDetailBean?>> { it.orEmpty() }
            .catch(FetchLabourListErrorHandler())
            .collect { list ->
                LabourListCollector(this).emit(list.filterNotNull().toMutableList())
            }
    }

    /** Applies the state's detail and project to the form (after a detail load). */
    fun setLoading() = intent {
        with(ApplyLabourStateIntent(false, this@PublishLabourViewModel)) { invoke() }
    }

    fun onProjectDataLoaded() = setLoading()

    fun updateProjectStep(project: PublishProjectData?, state: PublishStep) {
        projectData.postValue(project)
        stepLiveData.postValue(state)
    }

    /** Typing a project name: the matching projects, highlighted. */
    fun searchProjectList(projectNameValue: String) = intent {
        filterProjects(projectNameValue, this@PublishLabourViewModel, false)
    }

    fun selectProject(data: PublishProjectData) = intent {
        reduce { state.copy(selectProjectData = data, updateTime = System.currentTimeMillis()) }
        projectName.postValue(data.projectName ?: "")
        constructionNumber.postValue(data.permitNumber ?: "")
        projectAddress.postValue(data.addressVo)
        popupState.postValue(SearchPopupState.DISMISS)
        updateProjectStep(data, if (data.addressVo == null) PublishStep.INPUT else PublishStep.UN_CLICKABLE)
    }

    /** Whether the project's area may take orders. */
    fun checkArea() = intent {
        postSideEffect(LabourPublishEffect.ShowLoading())
        FetchAreaCheckFlow().catch(AreaCheckErrorHandler()).collect(AreaCheckCollector(this@PublishLabourViewModel))
    }

    /** An earlier order from the history sheet fills the labour pages. */
    fun applyHistory(data: LabourDetailBean) = intent {
        name.postValue(data.professionName ?: "")
        count.postValue(data.recruitmentNumber ?: "")
        quotation.postValue(data.quotation ?: "")
        data.quotationUnitName?.let { quotationUnitName.postValue(it) }
        data.settlementMethod?.let { settlementMethod.postValue(it) }
        remark.postValue(data.remark ?: "")
        postSideEffect(LabourPublishEffect.DismissLabourHistory)
    }

    fun resetHistoryTask() {
        quotationType.postValue("MEASUREMENT")
        quotation.postValue("")
        settlementMethod.postValue("MONTHLY")
    }

    fun nextPage() = currentPageLiveData.postValue((currentPageLiveData.value ?: 0) + 1)

    fun previousPage() = currentPageLiveData.postValue(((currentPageLiveData.value ?: 0) - 1).coerceAtLeast(0))

    /** The form as the order to publish. */
    fun buildLabourDetail(picData: List<String>?) = LabourDetailBean(
        postingOrderId = postingOrderIdLiveData.value?.takeIf { it.isNotEmpty() },
        projectName = projectName.value,
        permitNumber = constructionNumber.value,
        projectAddress = projectAddress.value,
        professionName = name.value?.takeIf { it.isNotEmpty() } ?: workType.value?.professionName,
        professionId = workType.value?.professionId,
        professionSkill = workType.value,
        recruitmentNumber = count.value,
        quotation = quotation.value,
        quotationType = quotationType.value,
        quotationUnitName = quotationUnitName.value,
        settlementMethod = settlementMethod.value,
        requireCertification = firstOption.value,
        requireOwnTool = secondOption.value,
        remark = remark.value,
        pictures = picData,
    )

    /** 发布: the site pictures are uploaded first (PicUpload), then [onImagesUploaded] publishes. */
    fun publish(picData: MutableList<String>?) = intent {
        PicUpload(picData, this@PublishLabourViewModel)(this)
    }

    fun onImagesUploaded(images: List<String>?) = intent {
        postSideEffect(LabourPublishEffect.ShowLoading())
        val syntax = this
        labourDetailFlow(syntax, images)
            .flatMapConcat { upsertLabourFlow(it) }
            .catch { publishErrorHandler(syntax, it) }
            .collect(PublishSuccessCollector(syntax))
    }

    /** Leaving the form: the reasons to ask for, if the server wants them. */
    fun goBack() = intent {
        val syntax = this
        QuitReasonsFlow(httpResponseFlow { WithdrawPostingRequest(syntax, this@PublishLabourViewModel)() })
            .catch { QuitReasonsCatch(syntax)(it) }
            .collect { QuitReasonsCollector(syntax).emit(it ?: listOf()) }
    }

    /** QUIT with the chosen reason, or APPLY_FOR_PLATFORM_REPUBLISHING. */
    fun submitAction(type: String, reason: String? = null) = intent {
        val syntax = this
        val handler = ErrorHandler(syntax, type)
        httpResponseFlow { ReportRequest(syntax, this@PublishLabourViewModel, type, reason ?: "")() }
            .catch { handler(this, it) }
            .collect(ReportCollector(syntax, type))
    }
}
