/*
 * Holds an optional profession id and name, for Moshi adapter generation.
 */
package cn.obbenix.job_hunting.pojo

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class RecommendWorkType(
    var professionId: Long? = null,
    var name: String? = null
)
