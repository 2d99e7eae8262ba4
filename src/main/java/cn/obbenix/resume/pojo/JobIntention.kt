/*
 * Moshi-serialisable job intention whose jobRequirement joins status, daily salary and city into
 * one display line.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobIntention(
    var expectSalary: String? = null,
    var workerId: Long? = null,
    var professions: Professions? = null,
    var expectJobRegion: ExpectJobRegion? = null,
    /**
     *  1:正在求职,2:不找工作,3:在职,看机会
     */
    var jobIntentionStatus: Int? = null
) {
    val jobRequirement: String
        get() {
            // Any status other than 2 or 3, null included, shows 求职中.
            val status = when (jobIntentionStatus) {
                1 -> "求职中"
                2 -> "不找工作"
                3 -> "在职，看机会"
                else -> "求职中"
            }
            return "$status · $expectSalary 元/日 · ${expectJobRegion?.cityName}"
        }
}
