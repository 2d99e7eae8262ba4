/*
 * Carries project publishing data read by a generated Moshi adapter and turns it into a
 * LabourDetailBean. transformLabourData uses only some fields. Profession id, name, skills and
 * price constraints build a RecruitJobProfession. hisTaskVo supplies the quotation fields after
 * handlerPriceConstraintData receives the price constraints. addressVo goes through fillDefaults.
 * workspaceId, lightContent and taskMatch are not used there.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PublishProjectData(
    val projectId: Long? = null,
    val projectName: String? = null,
    var lightContent: String? = null,
    val workspaceId: Long? = null,
    val permitNumber: String? = null,
    var addressVo: ProjectAddress? = null,
    val professionId: Long? = null,
    val professionName: String? = null,
    val skills: List<JobSkillBean>? = null,
    val hisTaskVo: HisTaskVo? = null,
    val taskMatch: Boolean? = null,
    val priceConstraints: List<HisTaskVo>? = null
) : Serializable {
    fun transformLabourData(): LabourDetailBean {
        // Both profession id and name must be present; if either is null, professionSkill is null
        // even when skills are given.
        val professionBean = if (professionId != null && professionName != null)
            RecruitJobProfession(
                professionId = professionId,
                professionName = professionName,
                skills = skills,
                priceConstraints = priceConstraints
            )
             else null
        // With no hisTaskVo, every quotation field below is null and workDuration falls back to
        // "8".
        val hisTaskData = hisTaskVo?.handlerPriceConstraintData(priceConstraints)

        val projectAddress = addressVo?.fillDefaults()

        return LabourDetailBean(
            projectName = projectName,
            permitNumber = permitNumber,
            professionSkill = professionBean,
            quotationType = hisTaskData?.quotationType,
            settlementMethod = hisTaskData?.settlementMethod,
            quotation = hisTaskData?.quotation,
            quotationUnitName = hisTaskData?.quotationUnitName,
            estimatedQuantity = hisTaskData?.estimatedQuantity,
            // Falls back to an 8-hour work duration when none is given
            workDuration = hisTaskData?.workDuration ?: "8",
            projectAddress = projectAddress
        )
    }
}
