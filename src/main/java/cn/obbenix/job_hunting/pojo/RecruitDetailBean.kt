/*
 * Holds one recruitment post's details as Moshi reads them from JSON, nesting beans for the
 * address, jobs, person, project and welfare. Every field is nullable and defaults to null, so a
 * missing JSON key leaves null instead of failing.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.community.pojo.RecruitAddressBean
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi codegen builds this class's adapter at compile time. Java serialization of an instance
 * also writes the nested beans, so each must be Serializable or writing throws
 * NotSerializableException.
 */
@JsonClass(generateAdapter = true)
data class RecruitDetailBean(
    val axzoProjectId: Long? = null,//	参建id
    val belongToOneself: Boolean? = null,
    val onBoardTime: Long? = null,
    val personId: Long? = null,
    val qualifyingType: String? = null,//	竞聘岗位资格类型
    val qualifyingTypeTitle: String? = null,//	竞聘岗位资格类型名称
    val quantities: String? = null,//	招聘人数
    val recruitAddress: RecruitAddressBean? = null,
    val recruitId: Long? = null,
    val recruitJobs: List<RecruitDetailJobBean>? = null,
    val recruitPerson: RecruitPersonBean? = null,
    val recruitProject: RecruitProjectInfoBean? = null,//参建id对应的项目信息
    val recruitWelfare: List<RecruitWelfareBean>? = null,
    val settleFinalPayDate: String? = null,//工钱结清日期
    val settleFinalPayDateType: String? = null,//工资结算结清日期类型
    val settlePeriodPercent: Int? = null,
    val settlePeriodType: String? = null,//工资结算方式
    val settlePeriodTypeTitle: String? = null,//工资结算方式名称
    val workDurationType: String? = null,//	服务期限类型
    val workDurationTypeTitle: String? = null,//	服务期限类型名称
    val overtimePay: String? = null,
    val multiple: String? = null,
    val workHourStartTime: Long? = null,
    val workHourEndTime: Long? = null
) : Serializable
