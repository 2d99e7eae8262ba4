/*
 * Worker totals parsed with Moshi, with per-work-type counts and proportions, plus helpers that
 * add count and percent suffixes.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, and a missing workType defaults to an empty list.
 */
@JsonClass(generateAdapter = true)
class TeamStatistics(
    val total: Int,
    val workType: MutableList<WorkType> = mutableListOf()
) {

    fun getTotalString(): String {
        return "工友总计$total 人"
    }

    @JsonClass(generateAdapter = true)
    class WorkType(
        var colorType: Int,
        val typeName: String,
        val proportion: Float,
        val number: Int,
    ) {
        fun getNumberString(): String {
            return "$number 人"
        }

        fun getProportionString(): String {
            // The proportion is printed unchanged, so 12.5 gives "12.5%". No scaling by 100
            // happens here.
            return "$proportion%"
        }
    }
}
