package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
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
import cn.obbenix.job_hunting.pojo.RecruitJob
import cn.obbenix.job_hunting.pojo.TaskQuoteInformation
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.job_hunting.utils.JobDateFormatter
import cn.obbenix.user_services.services.UserManagerService
import com.alibaba.android.arouter.launcher.ARouter
import dateutils.format
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class JobDetailsViewModel(
    private val pageType: Int,
    private val jobId: Long,
    private val workerPersonId: Long,
    private val jobVersion: Long
) : BaseViewModel(),
    ContainerHost<JobDetailsState, JobDetailsIntent> {

    private val repository by lazy { JobHuntingRepository() }
    private val userManagerService by lazy { ARouter.getInstance().navigation(UserManagerService::class.java) }

    override val container: Container<JobDetailsState, JobDetailsIntent> =
        container(JobDetailsState())

    private var isOwner: Boolean = false
    private var isInvited: Boolean = false

    /**
     * This only changes requestParams in state; loadJobDetails sends the constructor's pageType.
     */
    fun loadDetailsByType(type: String) = intent {
        reduce {
            state.copy(
                requestParams = state.requestParams.copy(pageType = type)
            )
        }
    }

    fun loadJobDetails(showLoading: Boolean) = intent {
        if (showLoading) {
            reduce {
                state.copy(isLoading = true)
            }
        }

        // 获取远程数据
        val response = repository.getJobDetails(pageType, jobId, workerPersonId, jobVersion)

        // Loading is cleared before the null check so a failed request never leaves the spinner
        // on.
        reduce {
            state.copy(isLoading = false)
        }

        if (response == null) return@intent

        // Must be set before either flow is collected, since getButtonState reads isOwner; a
        // missing flag counts as not owner.
        isOwner = response.belongToOneself ?: false

        val jobBargains = response.workerJobBargains
        // Only a non-empty bargain list takes the bargain path, which is the only place isInvited
        // is set.
        val detailFlow = if (jobBargains.isNullOrEmpty()) {
            createDetailFlow(response, state.jobDetailBean)
        } else {
            createBargainFlow(response, jobBargains, state.jobDetailBean)
        }

        // Each flow emits once; the emitted bean replaces the state's bean, keeping fields such as
        // lat and lng from the copy source.
        detailFlow.collect { jobDetailBean ->
            reduce {
                state.copy(jobDetailBean = jobDetailBean)
            }
        }
    }

    fun collectJobDetails(collect: Boolean) = intent {
        reduce {
            state.copy(isCollected = collect)
        }
    }

    fun updateLocation(lat: Double?, lng: Double?) = intent {
        val preLat = state.jobDetailBean.lat
        val preLng = state.jobDetailBean.lng

        // Null counts as a coordinate, so going from a value to null also updates.
        if ((lat != preLat) or (lng != preLng)) {
            reduce {
                state.copy(
                    jobDetailBean = state.jobDetailBean.copy(
                        lat = lat,
                        lng = lng
                    )
                )
            }
        }
    }

    private suspend fun createDetailFlow(
        response: JonDetailsResponseBean,
        jobDetailBean: JobDetailBean
    ): Flow<JobDetailBean> = flow {
        emit(
            jobDetailBean.copy(
                detailItems = buildDetailItems(response),
                buttonState = getButtonState(response.recruitJob?.jobStatus, null)
            )
        )
    }

    private suspend fun createBargainFlow(
        responseBean: JonDetailsResponseBean,
        jobBargains: List<WorkerJobBargains>,
        jobDetailBean: JobDetailBean
    ): Flow<JobDetailBean> = flow {
        // Runs when the flow is collected, before the items are built, because buildDetailItems
        // passes isInvited as isAgreement and getButtonState reads it.
        isInvited = jobBargains.isNotEmpty()
        emit(
            jobDetailBean.copy(
                detailItems = buildDetailItems(responseBean),
                buttonState = getButtonState(
                    responseBean.recruitJob?.jobStatus,
                    jobBargains.firstOrNull()?.jobInvite
                )
            )
        )
    }

    /**
     * "个/工日" becomes "元/个"; null or a unit without "/工日" becomes just "元".
     */
    fun getFormattedPriceUnit(unit: String?): String {
        return unit?.takeIf { it.contains("/工日") }
            ?.replace("/工日", "")
            ?.let { "元/${it}" } ?: "元"
    }

    private fun getButtonState(
        jobStatus: String?,
        jobInvite: String?
    ): JobDetailsButtonState {
        return when {
            // An owner sees no buttons on a CLOSED job; a non-owner's buttons ignore jobStatus
            // entirely.
            isOwner -> when {
                isInvited -> {
                    // The invite value is passed as taskQuoteId only in the owner-and-invited
                    // case.
                    if (jobStatus == "CLOSED") JobDetailsButtonState()
                    else JobDetailsButtonState(
                        isGotoChat = true,
                        isIgnore = true,
                        isConfirmOrSignContract = true,
                        isAttendConfirmContent = true,
                        taskQuoteId = jobInvite
                    )
                }

                else -> {
                    if (jobStatus == "CLOSED") JobDetailsButtonState()
                    else JobDetailsButtonState(
                        isGotoChat = true,
                        isIgnore = true
                    )
                }
            }

            else ->
                if (isInvited) {
                    JobDetailsButtonState(
                        isGotoCompany = true,
                        isConfirmOrSignContract = true,
                        isAttendQuoteInvite = true
                    )
                } else {
                    JobDetailsButtonState(
                        isGotoApply = true
                    )
                }
        }
    }

    private fun buildDetailItems(bean: JonDetailsResponseBean): List<JobDetailItem<Any?>> {
        val detailItems = arrayListOf<JobDetailItem<Any?>>()

        // 构建地址信息
        // 招聘地址
        val recruitAddress = bean.recruitAddress
        // 构建任务报价
        val quoteInformationList = arrayListOf<TaskQuoteInformation>()

        val taskQuoteInformation = bean.recruitJob?.let { recruitJob ->
            quoteInformationList.addAll(
                buildQuoteRequires(
                    recruitJob,
                    recruitJob.quoteType == "COMPOSED",
                    bean
                )
            )

            val jobQuoteRequires =
                recruitJob.jobQuoteRequires

            // Quote info is shown only when the job has quote requirements. A null user service
            // leaves the age null, so isAgeMatch is false then.
            if (jobQuoteRequires.isNullOrEmpty().not()) {
                // 任务zhaopin,任务报价
                JobInfo(
                    detail = quoteInformationList,
                    isReadOnly = bean.isReadOnly,
                    isOwner = bean.belongToOneself,
                    isAgreement = isInvited,
                    isAgeMatch = isAgeEligible(
                        userManagerService?.age,
                        recruitJob.ageRequireMax ?: 0,
                        recruitJob.ageRequireMin ?: 0
                    )
                )
            } else null
        }

        // 招聘信息
        val jobBasicInfo = JobBasicInfo(
            jobName = bean.jobExtend?.jobLabel?.title,
            price = bean.jobExtend?.jobLabel?.price,
            priceUnit = bean.jobExtend?.jobLabel?.priceSuffix,
            date = bean.recruitJob?.publishDate,
            labels = bean.jobExtend?.jobLabel?.labels
        )

        // 招聘信息
        val jobDetailBasicInfo = JobDetailBasicInfo(
            jobBasicInfo = jobBasicInfo,
            recruitAddress = recruitAddress,
            taskQuoteInformation = taskQuoteInformation
        )
        // Items are added in type order 3, 2, 1, 4; type 1 is present only when recruitPerson is
        // not null.
        detailItems.add(
            JobDetailItem(
                type = 3,
                detail = jobDetailBasicInfo
            )
        )


        // 招聘描述
        val welfare = bean.recruitWelfare?.map { it.name }.orEmpty()

        // 拼述
        val jobSplices = bean.jobExtend?.jobSplices

        val builder = StringBuilder()
        val picList = arrayListOf<Any>()

        if (!jobSplices.isNullOrEmpty()) {
            // index counts only STRING splices, so numbering skips picture entries; for [STRING a,
            // STRING b, pics] the text is "1.a\n2.b\n3.相关图片".
            var index = 0
            jobSplices.forEachIndexed { idx, splice ->
                if (splice.fieldType == "STRING") {
                    builder.append(
                        if (idx < jobSplices.size - 1) "${++index}.${splice.fieldValue}\n"
                        else "${++index}.${splice.fieldValue}"
                    )
                } else {
                    splice.pics?.let { picList.addAll(it) }
                }
            }

            if (picList.isNotEmpty()) {
                // The picture line takes the next number after the text lines and appears only
                // when some non-STRING splice carried pictures.
                builder.append("${index + 1}.相关图片")
            }
        }

        val jobDescription = JobInformation(
            welfare = welfare,
            recruiterExplain = builder.toString(),
            recruiterPics = picList
        )

        // 招聘描述
        detailItems.add(
            JobDetailItem(
                type = 2,
                detail = jobDescription
            )
        )

        // 招聘单位信息
        bean.recruitPerson?.apply {
            // Writes teamId, isJumpLink and isTeam onto the response's own recruitPerson object
            // before wrapping it, so the response itself is changed.
            this.teamId = bean.teamId
        }?.let { recruitPerson ->
            recruitPerson.isJumpLink = bean.isJumpLink
            recruitPerson.isTeam = bean.isTeam

            val person = JobInfo(
                detail = recruitPerson,
                isOwner = bean.belongToOneself ?: false,
                jobStatus = bean.recruitJob?.jobStatus,
                isReadOnly = bean.isReadOnly,
                jobId = jobId,
            )
            detailItems.add(
                JobDetailItem(
                    type = 1,
                    detail = person
                )
            )
        }


        val jobAddress = bean.recruitAddress?.let {
            JobAddress(
                city = it.provinceCity(),
                address = it.fullName,
                lat = it.lat,
                lng = it.lng
            )
        }
        val jobProject = bean.recruitProject?.let {
            JobProject(
                isCertified = it.projectCertification == "CERTIFIED",
                projectCertification = it.projectCertification,
                projectStructTitle = it.projectStructTitle,
                projectName = it.projectName,
                projectBuildTypeTitle = it.projectBuildTypeTitle,
                projectScaleCodeTitle = it.projectScaleCodeTitle,
                projectUnit = it.projectUseTitle,
                period = if (it.projectExpectEnd != null && it.projectExpectStart != null) {
                    val start = JobDateFormatter.format(
                        it.projectExpectStart,
                        "yyyy-MM-dd",
                        "-"
                    )
                    val end = JobDateFormatter.format(it.projectExpectEnd, "yyyy-MM-dd", "-")
                    "$start ～ $end"
                } else {
                    null
                },
                processDescription = it.projectDescription
            )
        }

        // 地址 + 项目信息
        val jobAddressAndProjectInfo = JobAddressAndProjectInfo(
            jobAddress = jobAddress,
            jobProject = jobProject,
            jobUnitList = bean.jobExtend?.jobUnits
        )

        detailItems.add(
            JobDetailItem(
                type = 4,
                detail = jobAddressAndProjectInfo
            )
        )

        return detailItems
    }

    private fun buildQuoteRequires(
        recruitJob: RecruitJob,
        isComposed: Boolean,
        bean: JonDetailsResponseBean
    ): ArrayList<TaskQuoteInformation> {
        //工作时间拼接
        // 设置的工作小时开始时间
        val workHourStartTime = bean.workHourStartTime ?: 0L
        // 设置的工作小时结束时间
        val workHourEndTime = bean.workHourEndTime ?: 0L
        // Zero or null on either end means no working hours are set. With 08:00 and 17:00 and a
        // duration of 8, the duration text becomes "8小时/工日（08:00 ~ 17:00）".
        val workTime =
            if (workHourStartTime != 0L && workHourEndTime != 0L) {
                val start = JobDateFormatter.toDate(workHourStartTime)
                val end = JobDateFormatter.toDate(workHourEndTime)
                val startTime = start.format("HH:mm")
                val endTime = end.format("HH:mm")
                "（$startTime ~ $endTime）"
            } else {
                ""
            }
        //公式化工时
        val quoteWorkDuration =
            if (bean.recruitJob?.quoteWorkDuration != null) "${bean.recruitJob?.quoteWorkDuration}小时/工日$workTime" else ""
        //加班费
        var overtimePayItem =
            if (bean.overtimePay.isNullOrEmpty().not()) {
                // DISCUSS_PERSONALLY wins over any multiple; a multiple of 1.5 reads "按 1.5 倍计算",
                // and neither gives "".
                if (bean.overtimePay == "DISCUSS_PERSONALLY") "面议"
                else if (bean.multiple.isNullOrEmpty().not()) "按 ${bean.multiple} 倍计算"
                else ""
            } else ""

        // 任务报价
        val quoteInformationList = arrayListOf<TaskQuoteInformation>()

        // 是否分任务报价
        var taskQuote = isComposed.not() &&
                bean.jobExtend?.jobLabel?.priceSuffix?.contains("分任务报价") == true

        // One TaskQuoteInformation per requirement; missing age bounds are stored as 0 on each.
        recruitJob.jobQuoteRequires?.forEach { jobQuoteRequire ->
            val ageRequireMin = recruitJob.ageRequireMin ?: 0
            // 年龄
            val ageRequireMax = recruitJob.ageRequireMax ?: 0

            val quoteInformation =
                TaskQuoteInformation(
                    isComposed = isComposed,
                    quoteDuration = quoteWorkDuration,
                    overtimePay = overtimePayItem,
                    taskQuote = taskQuote
                )

            jobQuoteRequire.requireVO?.let { requireVO ->
                quoteInformation.specsRequireValue = requireVO.specsRequireTitle ?: ""

                val skillTitle = requireVO.skillTitle ?: ""
                // 技能名称
                val skillName = skillTitle + if (requireVO.specsRequireTitle.isNullOrEmpty().not()) {
                    "（规格型号：${requireVO.specsRequireTitle()}）"
                } else {
                    ""
                }
                quoteInformation.jobRequireId = requireVO.jobRequireId
                quoteInformation.name = skillName
                // Recruit100300 gives the fixed text, Recruit100200 the customized text, which may
                // be null; any other code gives value plus formatted unit, or "" when there is no
                // value.
                val capacityRequireValue =
                    if (requireVO.capacityRequireUnitCode == "Recruit100300"
                    ) "以实际任务为准"
                    else if (requireVO.capacityRequireUnitCode == "Recruit100200")
                        requireVO.capacityRequireCustomized
                    else if (requireVO.capacityRequireValue != null) "${requireVO.capacityRequireValue}${
                        EquivalentValueFormatter.formatUnit(
                            requireVO.capacityRequireUnitCodeTitle ?: ""
                        )
                    }" else ""
                quoteInformation.capacityRequireValue = capacityRequireValue
                // True exactly for the two codes whose text above does not come from a numeric
                // value.
                quoteInformation.customUnit = requireVO.capacityRequireUnitCode == "Recruit100300" ||
                        requireVO.capacityRequireUnitCode == "Recruit100200"

                // With price 20 and unit title "个/工日" this reads "按 20元/个 结算".
                if (requireVO.exceedRequiredCapacityPrice != null) {
                    val exceedPriceUnit = if (requireVO.exceedRequiredCapacityPrice != null) getFormattedPriceUnit(
                        requireVO.capacityRequireUnitCodeTitle
                    ) else ""
                    quoteInformation.exceedRequiredCapacityPrice =
                        "按 ${(requireVO.exceedRequiredCapacityPrice ?: "")}$exceedPriceUnit 结算"
                }
                quoteInformation.contentRequireValue =
                    if (requireVO.contentRequireValue != null)
                        "${requireVO.contentRequireValue ?: ""}${requireVO.contentRequireUnitTitle ?: ""}"
                    else ""
                quoteInformation.remark = requireVO.description

                //跟产能相关
                quoteInformation.productionUnit = requireVO.capacityRequireUnitCodeTitle
                quoteInformation.productionUnitCode = requireVO.contentRequireUnitCode
                quoteInformation.productionValue = requireVO.capacityRequireValue
                // Composed quotes take price and unit from the job-level jobQuoteVO; the
                // per-requirement jobQuoteVO below fills them only for non-composed quotes.
                if (isComposed) {
                    quoteInformation.acceptQuote = requireVO.needBargainCapacity
                    quoteInformation.priceUnit = getQuoteUnit(recruitJob.jobQuoteVO)
                    quoteInformation.priceValue = recruitJob.jobQuoteVO?.quoteValue
                }
            }

            jobQuoteRequire.jobQuoteVO?.let { jobQuoteVO ->
                quoteInformation.apply {
                    if (isComposed.not()) {
                        acceptQuote = jobQuoteVO.needBargain
                        priceUnit = getQuoteUnit(jobQuoteVO)
                        priceValue = jobQuoteVO.quoteValue
                    }
                    // A null quoteValue becomes an empty string here, not "null".
                    quotePriceValue = (jobQuoteVO.quoteValue ?: "").toString()
                    quotePriceUnit = getQuoteUnit(jobQuoteVO)
                    minPriceValue = jobQuoteVO.bargainMinPrice
                    maxPriceValue = jobQuoteVO.bargainMaxPrice
                }
            }
            // Job-level fields are applied last so they are set even when a requirement has
            // neither requireVO nor jobQuoteVO.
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
        // A null or non-numeric age is treated as 0, which the check below turns into false.
        val age = try {
            userAge?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        // A bound of 0 or 100 on either side, or an unknown age, gives false whatever the age;
        // otherwise both bounds are inclusive, so min 18 and max 50 give false at 50 and true at
        // 51.
        return if (
            age == 0 ||
            ageRequireMin == 0 || ageRequireMin == 100 ||
            ageRequireMax == 0 || ageRequireMax == 100
        ) {
            false
        } else !(ageRequireMin <= age && age <= ageRequireMax)
    }

}
