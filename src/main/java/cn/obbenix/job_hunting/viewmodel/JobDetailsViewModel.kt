/*
 * Turns one job's detail response into the page's item list and button state, held in an Orbit
 * container whose intents hand the work to separate step classes along with this view model. The
 * step classes call back through the public getters, setters and delegate methods, which expose
 * the constructor arguments and the private builders. The isOwner and isInvited flags are plain
 * fields that the builders read, so they must be set before items or buttons are built. Item lists
 * are built on Dispatchers.Default, either directly by loadItems or through JobDetailsFlow, which
 * sets them on a detail bean and emits it.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_BASIC_INFO_AND_TASK
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_BOSS_INFO
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_INFORMATION
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_WORK_ADDRESS_AND_PROJECT
import cn.obbenix.job_hunting.pojo.JobAddress
import cn.obbenix.job_hunting.pojo.JobAddressAndProjectInfo
import cn.obbenix.job_hunting.pojo.JobBasicInfo
import cn.obbenix.job_hunting.pojo.JobDetailBasicInfo
import cn.obbenix.job_hunting.pojo.JobDetailBean
import cn.obbenix.job_hunting.pojo.JobDetailItem
import cn.obbenix.job_hunting.pojo.JobDetailsButtonState
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.JobInformation
import cn.obbenix.job_hunting.pojo.JobProject
import cn.obbenix.job_hunting.pojo.JobQuoteVO
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.RecruitJob
import cn.obbenix.job_hunting.pojo.TaskQuoteInformation
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The job details page (JobDetailsActivity): loads the job ([loadJobDetails]) and turns it into the
 * page's items (type 3 basic info and task quotes, 2 description, 1 publisher, 4 address and project,
 * 5 the publisher's other jobs) and buttons; keeps the collect flag, the job-invite state and the
 * viewer's position. The steps live in JobDetailsLoadIntent, JobDetailsBeanMapper, JobDetailsFlowFactory,
 * JobDetailItemsLoader, LoadItems, CollectBeans, UpdateJobInvite and UpdateCoordinates.
 *
 * [pageType] 0 is the normal detail page; any other value (bid or apply) shows the job read-only,
 * without buttons.
 */
class JobDetailsViewModel(
    private val pageType: Int,
    private val jobId: Long,
    private val workerPersonId: Long,
    private val jobVersion: Long
) : BaseViewModel(),
    ContainerHost<JobDetailsState, JobDetailsIntent> {

    /**
     * Created on the first read through getRepositoryOf, so a view model that never loads makes no
     * repository.
     */
    private val repository by lazy { JobHuntingRepository() }

    /**
     * Every intent below reduces this one state, starting from a default JobDetailsState.
     */
    override val container: Container<JobDetailsState, JobDetailsIntent> =
        container(JobDetailsState())

    /**
     * Chooses the owner branch in getButtonState; stays false until setOwnerOf is called.
     */
    private var isOwner: Boolean = false

    /** The viewer has passed real-name verification (set on each load). */
    private var isInvited: Boolean = false

    /** The button state's job-invite value ("INVITE", "QUOTA_FULL" ...) after the workers were invited. */
    fun loadDetailsByType(type: String) = intent { UpdateJobInvite(type)(this) }

    /**
     * The whole view model is passed in so the load step can use the getters and delegate methods
     * further down.
     */
    fun loadJobDetails(showLoading: Boolean) = intent { JobDetailsLoadIntent(showLoading, this@JobDetailsViewModel)(this) }

    /** The page's collect flag after the star was toggled. */
    fun updateCollect(collect: Boolean) = intent { CollectBeans(collect)(this) }

    /**
     * Same intent as updateCollect.
     */
    fun collectJobDetails(collect: Boolean) = updateCollect(collect)

    /**
     * A new pair is dispatched when either coordinate differs from the state, so repeating the
     * same fix changes nothing.
     */
    fun updateLocation(lat: Double?, lng: Double?) = intent {
        if (lat != state.lat || lng != state.lng) UpdateCoordinates(lat, lng)(this)
    }

    // ---- members the loading steps read ----

    fun getRepositoryOf(): JobHuntingRepository = repository

    /**
     * These getters return the constructor arguments unchanged.
     */
    fun getJobIdOf(): Long = jobId

    fun getPageTypeOf(): Int = pageType

    fun getWorkerPersonIdOf(): Long = workerPersonId

    fun getJobVersionOf(): Long = jobVersion

    /** The signed-in user's service (null when none is registered); its isVerified() tells real-name verification. */
    fun hasRealNameAuthentication(): UserManagerService? =
        RouteNavigator.getInstance().getService(UserManagerService::class.java)

    /**
     * Read by getButtonState for showAuthLayout and by buildDetailItems as the quote block's
     * isAuth.
     */
    fun isInvitedOf(): Boolean = isInvited

    /**
     * Takes effect only for button states and items built after this call.
     */
    fun setInvitedOf(invited: Boolean) {
        isInvited = invited
    }

    /**
     * Read only by getButtonState.
     */
    fun isOwnerOf(): Boolean = isOwner

    /**
     * Takes effect only for button states built after this call.
     */
    fun setOwnerOf(owner: Boolean) {
        isOwner = owner
    }

    /**
     * Returns true when the age falls outside the required range, as isAgeEligible does.
     */
    fun checkAgeEligibleDelegate(userAge: String?, ageRequireMax: Int, ageRequireMin: Int): Boolean =
        isAgeEligible(userAge, ageRequireMax, ageRequireMin)

    /** The detail with its items, without bargains. */
    fun createDetailFlowDelegate(response: JonDetailsResponseBean?, jobDetail: JobDetailBean): Flow<JobDetailBean> =
        flow { JobDetailsFlow(jobDetail, response, emptyList(), this@JobDetailsViewModel)(this) }

    /** The detail with its items, the quotes marked with the viewer's bargains on them. */
    fun createBargainFlow(
        response: JonDetailsResponseBean?,
        jobBargains: List<WorkerJobBargains>,
        jobDetail: JobDetailBean
    ): Flow<JobDetailBean> = flow { JobDetailsFlow(jobDetail, response, jobBargains, this@JobDetailsViewModel)(this) }

    /**
     * Uses the isOwner and isInvited values current at call time.
     */
    fun buildButtonStateDelegate(jobStatus: String?, jobInvite: String?): JobDetailsButtonState =
        getButtonState(jobStatus, jobInvite)

    /**
     * Synchronous and runs on the caller's thread, unlike loadItems.
     */
    fun buildDetailItemsOf(response: JonDetailsResponseBean): List<JobDetailItem<Any>> = buildDetailItems(response)

    /**
     * LoadItems runs on Dispatchers.Default, so the list is built off the caller's thread.
     */
    suspend fun loadItems(response: JonDetailsResponseBean?, jobBargains: List<WorkerJobBargains>?): List<JobDetailItem<Any>> =
        withContext(Dispatchers.Default) { LoadItems(response, jobBargains, this@JobDetailsViewModel)(this) }

    /**
     * Fills the given bean rather than a copy, so the caller's JobDetailBean holds the new items
     * after emission.
     */
    class JobDetailsFlow(
        private val jobDetailBean: JobDetailBean,
        private val responseBean: JonDetailsResponseBean?,
        private val jobBargains: List<WorkerJobBargains>,
        private val viewModel: JobDetailsViewModel,
    ) {
        suspend operator fun invoke(flow: FlowCollector<in JobDetailBean>) { // 在调度器上加载条目列表，再通过 flow 发出详情
            val dispatcher: CoroutineDispatcher = Dispatchers.Default
            val items = withContext(dispatcher) {
                viewModel.loadItems(responseBean, jobBargains)
            }
            // Replaces any earlier items with a mutable copy of the loaded list before the bean is
            // emitted.
            jobDetailBean.items = items.toMutableList()
            flow.emit(jobDetailBean)
        }
    }

    /**
     * The unit is kept only when it contains "/工日": "方/工日" becomes "元/方". Null, or any unit
     * without it such as "方", gives just "元".
     */
    fun getFormattedPriceUnit(unit: String?): String {
        return unit?.takeIf { it.contains("/工日") }
            ?.replace("/工日", "")
            ?.let { "元/${it}" } ?: "元"
    }

    /**
     * The publisher sees close, edit, share and invite-workers on an open job (edit only while it
     * waits for release; nothing on a closed one). Anyone else sees contact, collect and share on an
     * open job (collect and share on a closed one); the real-name prompt shows until they are verified.
     */
    private fun getButtonState(jobStatus: String?, jobInvite: String?): JobDetailsButtonState {
        // Only the exact "CLOSED" status counts as closed, so a null status follows the open
        // paths.
        val closed = jobStatus == "CLOSED"
        return if (isOwner) {
            when {
                // Only jobInvite is passed here; every button flag keeps its JobDetailsButtonState
                // default.
                closed -> JobDetailsButtonState(jobInvite = jobInvite)
                // Of the buttons, only showUpdateButton is set while the job waits for release.
                jobStatus == "TO_BE_RELEASED" -> JobDetailsButtonState(showUpdateButton = true, jobInvite = jobInvite)
                else -> JobDetailsButtonState(
                    showCloseButton = true,
                    showUpdateButton = true,
                    showShareButton = true,
                    showInvitationButton = true,
                    jobInvite = jobInvite
                )
            }
        } else {
            // Share and collect are set whatever the status; contact and the auth layout also need
            // the job not to be closed, and the auth layout needs isInvited false as well.
            JobDetailsButtonState(
                showContactBossButton = !closed,
                showShareButton = true,
                showCollectButton = true,
                showAuthLayout = !closed && !isInvited,
                jobInvite = jobInvite
            )
        }
    }

    /**
     * Items come out in a fixed order: basic info and quotes, information, the publisher when
     * recruitPerson is present, then address and project. That gives three or four items.
     */
    private fun buildDetailItems(bean: JonDetailsResponseBean): List<JobDetailItem<Any>> {
        val detailItems = arrayListOf<JobDetailItem<Any>>()

        // 招聘地址
        val recruitAddress = bean.recruitAddress

        // 任务报价: shown only when the job has quote requirements.
        val taskQuoteInformation = bean.recruitJob?.let { recruitJob ->
            if (recruitJob.jobQuoteRequires.isNullOrEmpty()) null
            else JobInfo<List<TaskQuoteInformation>>(
                data = buildQuoteRequires(recruitJob, recruitJob.quoteType == "COMPOSED", bean),
                jobStatus = recruitJob.jobStatus,
                isReadOnly = bean.isReadOnly,
                belongToOneself = bean.belongToOneself,
                jobId = jobId,
                isAuth = isInvited,
                exceedAgeRequire = isAgeEligible(
                    hasRealNameAuthentication()?.age,
                    recruitJob.ageRequireMax ?: 0,
                    recruitJob.ageRequireMin ?: 0
                )
            )
        }

        // 招聘信息
        val jobBasicInfo = JobBasicInfo(
            title = bean.jobExtend?.jobLabel?.title ?: bean.recruitJob?.title,
            priceValue = bean.jobExtend?.jobLabel?.price,
            priceUnit = bean.jobExtend?.jobLabel?.priceSuffix,
            publishTime = bean.recruitJob?.publishDate,
            tags = bean.jobExtend?.jobLabel?.labels
        )
        // Added even when taskQuoteInformation is null, meaning there is no recruitJob or no quote
        // requirements.
        detailItems.add(
            JobDetailItem(
                itemType = JOB_DETAILS_BASIC_INFO_AND_TASK,
                data = JobDetailBasicInfo(
                    basicInfo = jobBasicInfo,
                    address = recruitAddress,
                    taskInfo = taskQuoteInformation
                )
            )
        )

        // 招聘描述: welfare tags, the numbered description lines and their pictures.
        val welfare = bean.recruitWelfare?.map { it.name }.orEmpty()
        // When splices exist, the text is built only from them and the description is ignored.
        val jobSplices = bean.jobExtend?.jobSplices
        val builder = StringBuilder()
        val picList = arrayListOf<String>()
        if (!jobSplices.isNullOrEmpty()) {
            // Numbers only STRING splices, so picture splices leave no gap. Example: [STRING a,
            // STRING b, picture] gives "1.a\n2.b\n" and then "3.相关图片".
            var index = 0
            jobSplices.forEachIndexed { idx, splice ->
                if (splice.fieldType == "STRING") {
                    builder.append(
                        if (idx < jobSplices.size - 1) "${++index}.${splice.fieldValue}\n"
                        else "${++index}.${splice.fieldValue}"
                    )
                } else {
                    // Non-STRING splices add only their pictures; a null pics list adds nothing.
                    splice.pics?.let { picList.addAll(it) }
                }
            }
            if (picList.isNotEmpty()) {
                builder.append("${index + 1}.相关图片")
            }
        } else if (!bean.recruitJob?.description.isNullOrEmpty()) {
            // Fallback used only without splices, so picList stays empty in this case.
            builder.append(bean.recruitJob?.description)
        }
        // Always added, even with empty text, no tags and no pictures.
        detailItems.add(
            JobDetailItem(
                itemType = JOB_DETAILS_INFORMATION,
                data = JobInformation(tags = welfare, content = builder.toString(), pics = picList)
            )
        )

        // 招聘单位信息
        bean.recruitPerson?.apply {
            // Writes the team fields into the response's own recruitPerson object before wrapping
            // it, so the response is changed too.
            this.teamId = bean.teamId
            this.isJumpLink = bean.isJumpLink
            this.isTeam = bean.isTeam
        }?.let { recruitPerson ->
            detailItems.add(
                JobDetailItem(
                    itemType = JOB_DETAILS_BOSS_INFO,
                    data = JobInfo(
                        data = recruitPerson,
                        jobStatus = bean.recruitJob?.jobStatus,
                        isReadOnly = bean.isReadOnly,
                        belongToOneself = bean.belongToOneself ?: false,
                        jobId = jobId,
                    )
                )
            )
        }

        // 地址 + 项目信息
        val jobAddress = bean.recruitAddress?.let {
            JobAddress(
                provinceCity = it.provinceCity(),
                address = it.fullName,
                latitude = it.lat,
                longitude = it.lng
            )
        }
        // isAuthProject is true only for "CERTIFIED". The expected period is shown only when both
        // start and end are present, each formatted as a date.
        val jobProject = bean.recruitProject?.let {
            JobProject(
                isAuthProject = it.projectCertification == "CERTIFIED",
                projectCertification = it.projectCertification,
                projectStructTitle = it.projectStructTitle,
                projectName = it.projectName,
                projectBuildTypeTitle = it.projectBuildTypeTitle,
                projectScaleCodeTitle = it.projectScaleCodeTitle,
                projectUseTitle = it.projectUseTitle,
                projectExpect = it.projectExpectStart?.let { start ->
                    it.projectExpectEnd?.let { end -> "${formatDate(start, "yyyy-MM-dd")} ～ ${formatDate(end, "yyyy-MM-dd")}" }
                },
                projectDescription = it.projectDescription
            )
        }
        // Always added, even when both address and project are null.
        detailItems.add(
            JobDetailItem(
                itemType = JOB_DETAILS_WORK_ADDRESS_AND_PROJECT,
                data = JobAddressAndProjectInfo(
                    address = jobAddress,
                    jobProject = jobProject,
                    jobUnits = bean.jobExtend?.jobUnits
                )
            )
        )

        return detailItems
    }

    /**
     * Reads the time as epoch milliseconds, shown in the device's default time zone; a new
     * formatter is made on each call.
     */
    private fun formatDate(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /**
     * Builds one TaskQuoteInformation per quote requirement, in list order. All entries share the
     * same work-time and overtime text.
     */
    private fun buildQuoteRequires(
        recruitJob: RecruitJob,
        isComposed: Boolean,
        bean: JonDetailsResponseBean
    ): ArrayList<TaskQuoteInformation> {
        // A null bound counts as 0, and the hours suffix appears only when both bounds are
        // non-zero.
        val workHourStartTime = bean.workHourStartTime ?: 0L
        val workHourEndTime = bean.workHourEndTime ?: 0L
        val workTime =
            if (workHourStartTime != 0L && workHourEndTime != 0L) {
                "（${formatDate(workHourStartTime, "HH:mm")} ~ ${formatDate(workHourEndTime, "HH:mm")}）"
            } else {
                ""
            }
        //公式化工时
        val quoteWorkDuration =
            if (recruitJob.quoteWorkDuration != null) "${recruitJob.quoteWorkDuration}小时/工日$workTime" else ""
        // 加班费: DISCUSS_PERSONALLY wins over any multiple; a multiple of 1.5 reads "按 1.5 倍计算",
        // and neither gives "".
        val overtimePayItem =
            if (bean.overtimePay.isNullOrEmpty().not()) {
                // "DISCUSS_PERSONALLY" is checked before the multiple, so it wins even when a
                // multiple is present.
                if (bean.overtimePay == "DISCUSS_PERSONALLY") "面议"
                else if (bean.multiple.isNullOrEmpty().not()) "按 ${bean.multiple} 倍计算"
                else ""
            } else ""

        val quoteInformationList = arrayListOf<TaskQuoteInformation>()

        // A missing bound becomes 0, which isAgeEligible treats as having no requirement.
        recruitJob.jobQuoteRequires?.forEach { jobQuoteRequire ->
            val ageRequireMin = recruitJob.ageRequireMin ?: 0
            val ageRequireMax = recruitJob.ageRequireMax ?: 0

            val quoteInformation = TaskQuoteInformation(
                isComposed = isComposed,
                workTime = quoteWorkDuration,
                overtimePay = overtimePayItem,
            )

            // Without requireVO, the name, capacity and content fields keep their defaults.
            jobQuoteRequire.requireVO?.let { requireVO ->
                quoteInformation.specsRequireValue = requireVO.specsRequireTitle ?: ""
                // 技能名称
                val skillName = (requireVO.skillTitle ?: "") + if (requireVO.specsRequireTitle.isNullOrEmpty().not()) {
                    "（规格型号：${requireVO.specsRequireTitle()}）"
                } else {
                    ""
                }
                quoteInformation.jobRequireId = requireVO.jobRequireId
                quoteInformation.name = skillName
                // TASK_UNIT gives fixed text and CUSTOM_UNIT gives the customized string as is.
                // Otherwise the result is the value followed by the formatted unit title, or ""
                // when there is no value.
                quoteInformation.capacityRequireValue =
                    if (requireVO.capacityRequireUnitCode == OptionBean.TASK_UNIT) "以实际任务为准"
                    else if (requireVO.capacityRequireUnitCode == OptionBean.CUSTOM_UNIT) requireVO.capacityRequireCustomized
                    else if (requireVO.capacityRequireValue != null) "${requireVO.capacityRequireValue}${
                        EquivalentValueFormatter.formatUnit(requireVO.capacityRequireUnitCodeTitle ?: "")
                    }" else ""
                // True for both TASK_UNIT and CUSTOM_UNIT, matching the first two capacity cases
                // above.
                quoteInformation.isCustomUnit = requireVO.capacityRequireUnitCode == OptionBean.TASK_UNIT ||
                        requireVO.capacityRequireUnitCode == OptionBean.CUSTOM_UNIT

                // Example: price 5 with unit title "方/工日" gives "按 5元/方 结算"; a title without "/工日"
                // gives "按 5元 结算".
                if (requireVO.exceedRequiredCapacityPrice != null) {
                    quoteInformation.exceedRequiredCapacityPrice =
                        "按 ${requireVO.exceedRequiredCapacityPrice}${getFormattedPriceUnit(requireVO.capacityRequireUnitCodeTitle)} 结算"
                }
                quoteInformation.contentRequireValue =
                    if (requireVO.contentRequireValue != null)
                        "${requireVO.contentRequireValue}${requireVO.contentRequireUnitTitle ?: ""}"
                    else ""
                quoteInformation.remark = requireVO.description

                //跟产能相关
                quoteInformation.productionUnit = requireVO.capacityRequireUnitCodeTitle
                quoteInformation.productionUnitCode = requireVO.capacityRequireUnitCode
                quoteInformation.productionValue = requireVO.capacityRequireValue
                // In COMPOSED mode the price comes from the job-level quote, and the bargain flag
                // comes from the requirement's needBargainCapacity.
                if (isComposed) {
                    quoteInformation.isAcceptQuote = requireVO.needBargainCapacity
                    quoteInformation.priceUnit = getQuoteUnit(recruitJob.jobQuoteVO)
                    quoteInformation.priceValue = recruitJob.jobQuoteVO?.quoteValue
                }
            }

            // In other modes, price and bargain flag come only from this per-requirement quote;
            // without it they stay unset. The quote, min and max fields below are filled in either
            // mode.
            jobQuoteRequire.jobQuoteVO?.let { jobQuoteVO ->
                quoteInformation.apply {
                    if (isComposed.not()) {
                        isAcceptQuote = jobQuoteVO.needBargain
                        priceUnit = getQuoteUnit(jobQuoteVO)
                        priceValue = jobQuoteVO.quoteValue
                    }
                    // A null quoteValue becomes "" instead of the text "null".
                    quotePriceValue = (jobQuoteVO.quoteValue ?: "").toString()
                    quotePriceUnit = getQuoteUnit(jobQuoteVO)
                    minPriceValue = jobQuoteVO.bargainMinPrice
                    maxPriceValue = jobQuoteVO.bargainMaxPrice
                }
            }
            // Runs for every requirement, even when both requireVO and jobQuoteVO are null.
            quoteInformation.apply {
                this.jobId = recruitJob.jobId
                this.jobStatus = recruitJob.jobStatus
                this.quoteType = recruitJob.quoteType
                this.jobVersion = recruitJob.version
                this.ageRequireMax = ageRequireMax
                this.ageRequireMin = ageRequireMin
            }
            quoteInformationList.add(quoteInformation)
        }

        return quoteInformationList
    }

    private fun getQuoteUnit(jobQuoteVO: JobQuoteVO?): String {
        // A null or empty title falls back to "元".
        return jobQuoteVO?.quoteUnitCodeTitleV2.takeIf { !it.isNullOrEmpty() } ?: "元"
    }

    /**
     * 年龄过滤条件：用户年龄超出要求范围时返回 true
     */
    private fun isAgeEligible(userAge: String?, ageRequireMax: Int, ageRequireMin: Int): Boolean {
        // A null or non-numeric age becomes 0.
        val age = userAge?.toIntOrNull() ?: 0

        // A 0 age, or either bound equal to 0 or 100, returns false without comparing. Example:
        // min 18, max 50 gives false at age 30 and true at age 55.
        return if (
            age == 0 ||
            ageRequireMin == 0 || ageRequireMin == 100 ||
            ageRequireMax == 0 || ageRequireMax == 100
        ) {
            false
        } else !(ageRequireMin <= age && age <= ageRequireMax)
    }
}
