/*
 * Models one pricing manner, parsed from JSON through Moshi-generated adapters, including a unit
 * and a nested work type with skill tags. The integer method drives both a display label and an
 * internal code, each using the same three-way mapping. toServiceData turns the bean into
 * ExpectJobs, parsing the numeric string as a BigDecimal along the way. formatNumber uses that
 * same parsing to produce display text.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import app.ui.util2.formatDecimal

@JsonClass(generateAdapter = true)
data class LocalPricingMannerBean(
    val method: Int?,
    val number: String?,
    val unit: Unit?,
    val workType: WorkType? = null,
    val pictures: List<String>? = null,
    val picCreateAt: Long? = null,
    val picFrequency: Int? = null,
    val isPicFrequency: Boolean? = null
) {
    // method: 0 = timing, 1 = piecework, anything else = unlimited
    val methodStr
        get() = when (method) {
            0 -> "计时 "
            1 -> "计件"
            else -> "不限"
        }

    /**
     * Uses the same mapping as methodStr. Null or any unmatched value gives UNLIMITED, which
     * toServiceData sends as the method code.
     */
    private val methodCode
        get() = when (method) {
            0 -> "TIMING"
            1 -> "PIECEWORK"
            else -> "UNLIMITED"
        }

    @JsonClass(generateAdapter = true)
    data class Unit(
        val code: String?,
        val name: String?,
        val pricingType: Int?,
    ) {
        fun getName_2(){

        }
    }

    @JsonClass(generateAdapter = true)
    data class WorkType(
        val professionId: String? = null,
        val professionName: String? = null,
        val skillTags: List<Skill>? = null,
        var skills: List<ProjectExperiences.Professions.Skills> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Skill(
            val parentCode: String? = null,
            val code: String? = null,
            val name: String? = null,
            val children: List<Skill>? = null
        )

        /**
         * Returns null when skillTags is null. Otherwise it converts each tag one-for-one.
         */
        fun toSkills(): List<ProjectExperiences.Professions.Skills>? {
           return skillTags?.map {
                it.convertToProfessionSkill()
            }
        }
    }

    fun toServiceData():ExpectJobs{
        // A null or empty string gives a null amount. Other text must be a valid decimal, e.g.
        // "12.5", or BigDecimal throws NumberFormatException.
        val number = if (number.isNullOrEmpty()) null else BigDecimal(number)
        // The skills come from WorkType.skills, not skillTags, so tags reach ExpectJobs only if
        // they were copied into skills first.
        return ExpectJobs(methodCode,methodStr,unit?.code,unit?.name,number,workType?.professionId,workType?.professionName,pictures,skills = workType?.skills)
    }

    fun formatNumber(): String {
        val number = if (number.isNullOrEmpty()) null else BigDecimal(number)
        // A null amount is passed straight to formatDecimal.
        return number.formatDecimal()
    }


}
