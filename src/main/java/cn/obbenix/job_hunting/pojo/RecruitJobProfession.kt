/*
 * Profession data, serialized by a Moshi-generated adapter.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RecruitJobProfession(
    val professionId: Long? = null,
    val professionName: String? = null,
    val jobSkills: List<JobSkillBean>? = null
) : Serializable {

    /**
     * Tests professionName for two substrings in order; a null name or no match yields the third
     * label.
     */
    fun getDrawingUnitTip(): String =
        if (professionName?.contains("钢筋") == true) "钢筋含量" else if (professionName?.contains("混凝土") == true) "混凝土含量" else "图纸含量"
}
