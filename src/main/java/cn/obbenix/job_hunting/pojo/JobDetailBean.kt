/*
 * Holds the job detail payload that Moshi reads and writes through a generated adapter: a button
 * state, a list of typed items, flags and ids, all nullable with null defaults. The file also
 * defines section codes and a string presence check.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobDetailBean(
    var buttonState: JobDetailsButtonState? = null,
    var items: MutableList<JobDetailItem<Any>>? = null,
    var exceedAgeRequire: Boolean? = null,
    var  shareTitle: String? = null,
    var isCollect: Boolean? = null,
    var personId: Long? = null,
    var recruitId: Long? = null,
)

/**
 * Distinct codes 1 to 5, one for each kind of detail section.
 */
const val JOB_DETAILS_BOSS_INFO = 1
const val JOB_DETAILS_INFORMATION = 2
const val JOB_DETAILS_BASIC_INFO_AND_TASK = 3
const val JOB_DETAILS_WORK_ADDRESS_AND_PROJECT = 4
const val JOB_DETAILS_RECOMMEND_LIST = 5

// Returns true when the string has content, false when it is null or empty.
fun String?.checkStrNullOrEmpty() : Boolean{
    return when{
        this.isNullOrEmpty() -> false
        else -> true
    }
}
