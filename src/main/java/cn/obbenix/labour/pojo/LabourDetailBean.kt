/*
 * Holds the details of one labour posting, read from JSON through a Moshi-generated adapter, and
 * turns its raw fields into display lists. buildPostRequests and buildTags read the fields and
 * produce ordered request items and tag items. applyPublishData writes project data into the
 * mutable fields, and clearProjectInfo resets them. Both mutate this instance in place and return
 * it so calls can be chained.
 */
package cn.obbenix.labour.pojo

import app.ext.formatTimestamp
import app.labour.model.AgreementRewardVO
import app.labour.model.CertificationType
import app.labour.model.FindLabourTagType
import app.labour.model.LabourStatus
import app.labour.model.PostRequestType
import app.labour.model.FindLabourTagFrom
import com.squareup.moshi.JsonClass

/**
 * isSassProject defaults to projectId != null. The default is evaluated once, at construction, so
 * reassigning projectId later does not change it.
 */
@JsonClass(generateAdapter = true)
data class LabourDetailBean(
    var formId: String? = null, //表单id
    val postingOrderId: String? = null,
    var projectId: Long? = null,
    var activityUserRecordId: Long? = null,
    var projectName: String? = null,
    val professionName: String? = null,
    val professionId: Long? = null,
    var permitNumber: String? = null,
    var superviseTagDesc: String? = null,
    var superviseTagIcon: String? = null,
    var projectAddress: ProjectAddress? = null,
    var professionSkill: RecruitJobProfession? = null, // 勾选的工种技能
    var quotation: String? = null,
    var quotationUnitCode: String? = null,
    var quotationUnitName: String? = null,
    val isQuotationNegotiable: Boolean? = null,
    var estimatedQuantity: String? = null,
    val estimatedQuantityUnitCode: String? = null,
    val estimatedQuantityUnitName: String? = null,
    var workDuration: String? = null,
    val workDurationUnit: String? = null,
    val expectedArrivalDate: Long? = null,
    val estimatedDuration: String? = null,
    val estimatedDurationUnit: String? = null,
    var settlementMethod: String? = null,       // 结算方式
    val workingEnvironmentsDesc: List<String>? = null,        // 工地环境
    val workingEnvironments: List<String>? = null,
    val accommodationMealsTypeDesc: List<String>? = null,
    val accommodationMealsType: List<String>? = null,
    val mealsType: String? = null,
    val mealsTypeDesc: String? = null,
    val accommodationType: String? = null,
    val accommodationTypeDesc: String? = null,
    val requireCertification: Boolean? = null,  // 需要证书
    val requireOwnTool: Boolean? = null,        // 需要自备工具
    val recruitmentNumber: String? = null,      // 用工人数
    val minAge: Int? = null,                // 最小年龄
    val maxAge: Int? = null,                  // 最大年龄
    val genderRequire: String? = null,              // 性别要求
    val endDate: Long? = null,                      // 报名截止时间
    val remark: String? = null,                         // 补充说明
    val rewardTemplateCode: String? = null,
    val rewardDoc: String? = null,              // 约工文案
    val rewardSubDoc: String? = null,
    val pictures: List<String>? = null,                // 现场环境图片
    val isAudited: Boolean? = null,                 //审核
    val hasAccepted: Boolean? = null,               //是否接单
    var agreementOrderStatus: String? = null,         //工单状态
    var showCallPhone: Boolean? = null,               //是否显示联系电话
    var agreementOrderStatusDesc: String? = null,     //工单状态描述
    val statusForWorker: LabourStatus? = null,
    val statusDescForWorker: String? = null,             //工单状态提示（工人端）
    val statusForBoss: LabourStatus? = null,
    val statusDescForBoss: String? = null,               //工单状态提示（老板端）
    val leftCount: Int? = null,                       //用工剩余人数
    val overDays: Int? = null,
    val leftDays: Int? = null,                           //剩余时间 天数
    val arrivalLeftDays: Int? = null,
    var createPerson: LabourBossInfoBean? = null, //创建人的信息
    var quotationType: String? = null,        //计价方式
    var showWxShare: Boolean? = null,             //是否可以微信分享
    val needHide: Boolean? = null,
    val certificationStatus: String? = null,            // 证书状态
    val certificationType: CertificationType? = null,   // 证书类型
    val projectType: String? = null,
    var page: String? = null,
    var rewardPicture: String? = null,
    var createAt: Long? = null,
    val needCertification: Boolean? = null,
    val isSassProject: Boolean = projectId != null,
    var priceConstraints: List<HisTaskVo>? = null,      // 价格限制
    var allPriceConstraints: List<HisTaskVo>? = null,

    var agreementRewardVO: AgreementRewardVO? = null,
) {

    /**
     * 生成需求项列表
     */
    fun buildPostRequests(): List<PostRequestBean> {
        // The order of the checks below is the order of the output: settlement, arrival, duration,
        // quantity, work time, meals, accommodation, then environments. A null or empty field adds
        // no item.
        val items = mutableListOf<PostRequestBean>()
        // The text comes from getSettlementMethodText. A nonempty code other than MONTHLY or DAILY
        // still adds an item, with empty text.
        settlementMethod?.let { method ->
            if (method.isNotEmpty()) {
                items += PostRequestBean(
                    type = PostRequestType.SETTLEMENT_METHOD,
                    value = getSettlementMethodText()
                )
            }
        }

        // A Long needs no emptiness check. The timestamp is formatted with the pattern M月d日 and
        // followed by 到场.
        expectedArrivalDate?.let { value ->
            items += PostRequestBean(
                type = PostRequestType.ARRIVAL_TIME,
                value = "${(value.formatTimestamp("M月d日"))}到场"
            )
        }

        // The unit is interpolated with spaces around the value, so "3" with unit "月" gives "工期 3
        // 月".
        estimatedDuration?.let { value ->
            if (value.isNotEmpty()) {
                items += PostRequestBean(
                    type = PostRequestType.WANT_USE_WORK_TIME,
                    value = "工期 $value $estimatedDurationUnit"
                )
            }
        }

        // The parts are joined without spaces, so "50" with unit name "平方米" gives "预估50平方米".
        estimatedQuantity?.let { value ->
            if (value.isNotEmpty()) {
                items += PostRequestBean(
                    type = PostRequestType.ESTIMATED_QUANTITY,
                    value = "预估${value}${estimatedQuantityUnitName}"
                )
            }
        }

        // Value and unit are joined directly, so "8" with "小时" gives "8小时".
        workDuration?.let { value ->
            if (value.isNotEmpty()) {
                items += PostRequestBean(
                    type = PostRequestType.WORK_TIME,
                    value = "$value${workDurationUnit}"
                )
            }
        }

        mealsTypeDesc?.let { desc ->
            if (desc.isNotEmpty()) {
                // Only the exact code "MEALS" selects the MEALS type. Any other mealsType, null
                // included, selects NO_MEALS, and the description is shown either way.
                val type = if (mealsType == "MEALS") {
                    PostRequestType.MEALS
                } else {
                    PostRequestType.NO_MEALS
                }
                items += PostRequestBean(
                    type = type,
                    value = desc
                )
            }
        }

        accommodationTypeDesc?.let { desc ->
            if (desc.isNotEmpty()) {
                // Only the exact code "ACCOMMODATION" selects ACCOMMODATION. Anything else, null
                // included, gives NO_ACCOMMODATION with the same description.
                val type = if (accommodationType == "ACCOMMODATION") {
                    PostRequestType.ACCOMMODATION
                } else {
                    PostRequestType.NO_ACCOMMODATION
                }
                items += PostRequestBean(
                    type = type,
                    value = desc
                )
            }
        }

        // Each nonempty description becomes its own item, in list order.
        workingEnvironmentsDesc?.forEach {
            it?.let { desc ->
                if (desc.isNotEmpty()) {
                    items += PostRequestBean(
                        type = PostRequestType.WORKING_ENVIRONMENT,
                        value = desc
                    )
                }
            }
        }
        return items
    }

    // Maps the stored code to display text. Any other value, null included, yields an empty
    // string.
    fun getSettlementMethodText(): String {
        val method = settlementMethod
        return when {
            method == "MONTHLY" -> "月结"
            method == "DAILY" -> "日结"
            else -> ""
        }
    }

    // With null data, the project fields are set to null. If professionSkill is also null, the job
    // fields are cleared too, except workDuration, which becomes "8".
    fun applyPublishData(data: PublishProjectData?): LabourDetailBean {
        // A profession is built only when professionId and professionName are both non-null.
        // Otherwise profession stays null.
        val profession = data?.let {
            it.professionId?.let { _ ->
                if (it.professionName != null) {
                    RecruitJobProfession(
                        professionId = it.professionId,
                        professionName = it.professionName,
                        skills = it.skills,
                        priceConstraints = it.priceConstraints
                    )
                } else {
                    null
                }

            }
        }

        // The task defaults come from hisTaskVo combined with data's priceConstraints through
        // handlerPriceConstraintData. They are null when either data or hisTaskVo is null.
        val taskInfo =
            data?.hisTaskVo?.let {
                data.let {
                    it.hisTaskVo?.handlerPriceConstraintData(it.priceConstraints)
                }
            }
        // These three project fields are overwritten on every call, even with null.
        projectName = data?.projectName
        permitNumber = data?.permitNumber
        projectAddress = data?.addressVo?.fillDefaults()

        // Job fields are filled only while no profession has been chosen. A later call therefore
        // keeps the job values already set.
        if (this.professionSkill == null) {
            professionSkill = profession
            quotationType = taskInfo?.quotationType
            settlementMethod = taskInfo?.settlementMethod
            quotation = taskInfo?.quotation
            quotationUnitName = taskInfo?.quotationUnitName
            // When the task data gives no workDuration, it falls back to "8".
            workDuration = taskInfo?.workDuration ?: "8"
            estimatedQuantity = taskInfo?.estimatedQuantity
        }

        return this
    }

    // Tags are added in a fixed order: recruitment count, age range, certificate, own tools. All
    // of them use fromType.
    fun buildTags(
        fromType: FindLabourTagFrom = FindLabourTagFrom.DETAIL,
        needRecruitmentNumber: Boolean = true
    ): List<FindLabourTagData> {
        val data = mutableListOf<FindLabourTagData>()
        // 招聘人数
        recruitmentNumber?.takeIf { it.isNotEmpty() }?.also {
            if (needRecruitmentNumber) {
                // This tag appears only for a nonempty count when needRecruitmentNumber is true.
                // For example, "5" gives "招聘 5 人".
                data += FindLabourTagData(FindLabourTagType.NORMAL, "招聘 $it 人", fromType)
            }
        }

        // 年龄要求
        if (minAge != null && maxAge != null) {
            // Both bounds are required. For example, 18 and 50 give "18~50 岁", and a single bound
            // gives no tag.
            data += FindLabourTagData(FindLabourTagType.NORMAL, "$minAge~$maxAge 岁", fromType)
        }

        // The == true comparisons treat null the same as false.
        if (requireCertification == true) data += FindLabourTagData(
            FindLabourTagType.NORMAL,
            "需要证书",
            fromType
        )
        if (requireOwnTool == true) data += FindLabourTagData(
            FindLabourTagType.NORMAL,
            "自带材料工具",
            fromType
        )
        return data
    }

    // A null projectName makes this false. Only an empty string, together with no address and a
    // null isAudited, counts as an empty draft.
    fun isDraftEmpty(): Boolean =
        projectName?.isEmpty() == true && projectAddress == null && isAudited == null

    // Only the project fields are reset. Profession, quotation and other job fields keep their
    // values.
    fun clearProjectInfo(): LabourDetailBean {
        //清空项目相关的信息
        projectName = null
        permitNumber = null
        projectAddress = null
        return this
    }

    // Recomputed on each access. Unlike buildPostRequests, a description is listed only when its
    // type is the provided one, MEALS or ACCOMMODATION.
    val mealAndAccommodationNotes: List<String>
        get() {
            val items = ArrayList<String>()
            if (mealsType == "MEALS") {
                mealsTypeDesc?.let { desc ->
                    if (desc.isNotEmpty()) items.add(desc)
                }
            }
            if (accommodationType == "ACCOMMODATION") {
                accommodationTypeDesc?.let { desc ->
                    if (desc.isNotEmpty()) items.add(desc)
                }
            }
            return items
        }


    fun isCertificationRequired(): Boolean {
        // END and FULL always give false. Any other status, null included, gives true only for a
        // non-null, nonzero leftCount. For example, leftCount 3 gives true and 0 gives false.
        return when (this.statusForWorker) {
            LabourStatus.END, LabourStatus.FULL -> false
            else -> leftCount != null && leftCount != 0
        }
    }

    fun getUnitShortName(): String? {
        // A name splitting into exactly two parts on "/" returns the second part, so "元/平方米" gives
        // "平方米". Names with no slash or with several slashes return the whole name, and null
        // returns null.
        return estimatedQuantityUnitName?.let { it.split("/") } .takeIf { it?.size == 2 }?.get(1) ?: estimatedQuantityUnitName
    }
}
