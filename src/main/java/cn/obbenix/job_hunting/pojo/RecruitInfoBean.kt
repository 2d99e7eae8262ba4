package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * <pre>
 *     desc   :岗位招聘信息Bean
 *     </pre>
 */


@JsonClass(generateAdapter = true)
data class RecruitInfoBean(
        val axzoProjectId: Long? = null,
        val onBoardTime: String? = null,
        val projectDescription: String? = null,
        val projectPictures: List<ProjectUrlBean>? = null,
        val qualifyingType: String? = null,
        val quantities: String? = null,
        val recruitId: Long? = null,
        val recruitProject: RecruitProjectBean? = null,
        val recruitWelfare: List<RecruitWelfareBean>? = null,
        val settlePeriodPercent: Int? = null,
        val settlePeriodType: String? = null,
        val workDurationType:String?=null,
        val settleFinalPayDateType:String?=null,
        val settleFinalPayDate:String?=null,
        val description:String?=null
)
