/*
 * Models a project experience entry for JSON through Moshi-generated adapters; every top-level
 * field is nullable and defaults to null, so keys missing from the JSON parse without error.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectExperiences(
    val address: Address? = null,
    val id: Long? = null,
    val isAxzoAuthedExperience: Boolean? = null,
    val professions: List<Professions>? = null,
    val projectCategoryName: String? = null,
    val projectCategoryCode: String? = null,
    val projectName: String? = null,
    val projectScaleName: String? = null,
    val projectScaleCode: String? = null,
    val workEndDate: Long? = null,
    val workStartDate: Long? = null
) {
    @JsonClass(generateAdapter = true)
    data class Address(
        val city: String? = null,
        val cityCode: String? = null,
        val province: String? = null,
        val provinceCode: String? = null
    )

    /**
     * Unlike the other classes here, every field is non-null and has no default, so the generated
     * adapter rejects JSON that lacks any of them.
     */
    @JsonClass(generateAdapter = true)
    data class LocalProfession(
        val id: Long,
        val name: String,
        val skillLabel: List<LocalPricingMannerBean.WorkType.Skill>
    )

    /**
     * isAxzoAuthedProfession has no default, so it must be present in the JSON, while the other
     * fields may be left out.
     */
    @JsonClass(generateAdapter = true)
    data class Professions(
        val isAxzoAuthedProfession: Boolean,
        val name: String? = null,
        val professionId: Long? = null,
        val skills: List<Skills>? = null
    ) {
        /**
         * Skills form a tree, because each node may hold child Skills of the same type to any
         * depth.
         */
        @JsonClass(generateAdapter = true)
        data class Skills(
            val code: String? = null,
            val name: String? = null,
            val children: List<Skills>? = null
        )
    }
}
