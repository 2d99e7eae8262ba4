/*
 * Carries a profession's id, name, skills and price constraints, and picks a label based on the
 * name.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RecruitJobProfession(
    var professionId: Long? = null,
    var professionName: String? = null,

    var skills: List<JobSkillBean>? = null,

    var priceConstraints: List<HisTaskVo>? = null,
) : Serializable {
    /**
     * The checks run in order, so a name containing both 钢筋 and 混凝土 gets 钢筋含量. A null name falls
     * through to 图纸含量.
     */
    fun getDrawingUnitTip(): String = when {
        professionName?.contains("钢筋") == true -> {
            "钢筋含量"
        }

        professionName?.contains("混凝土") == true -> "混凝土含量"

        else -> "图纸含量"
    }

}
