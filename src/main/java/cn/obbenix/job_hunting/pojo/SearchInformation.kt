/*
 * Holds a job seeker's search preferences as parsed from JSON, with every field optional, and
 * turns its raw codes into display text. Cities are joined with "、", the hunt-status code maps to
 * a fixed label, and the org type shows as team or individual.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchInformation(
    val expectAddresses: List<ExpectAddresses>? = null,
    val expectJobs: List<ExpectJobs>? = null,
    val orgType: String? = null,
    val orgWorkerCount: String? = null,
    val huntStatus: String? = null,
    val huntStatusText: String? = null,
    val expectDescription: String? = null
) {
    companion object {
        const val TEAM = "TEAM"
        const val NOT_HUNT = "NOT_HUNT"
        const val HUNT_WORKING = "HUNT_WORKING"
        const val HUNT_ANY_TIME = "HUNT_ANY_TIME"
    }

    fun getAddress(): String {
        // A null list gives "" through the elvis operator, and an empty list also gives "" from
        // joinToString.
        return expectAddresses?.map { it.city }?.joinToString("、") ?: ""
    }

    fun getHuntStatusStr(): String {
        // Any status other than the three constants, null included, maps to an empty string.
        return when (huntStatus) {
            NOT_HUNT -> "暂不找活"
            HUNT_WORKING -> "看机会"
            HUNT_ANY_TIME -> "随时进场"
            else -> ""
        }
    }

    fun getOrgTypeStr(): String {
        // Any value other than TEAM, null included, gets the individual label, so isTeam() and
        // this method always agree.
        return if (orgType == TEAM) "团队" else "个人"
    }

    fun isDataEmpty(): Boolean {
        // expectDescription is not checked, so an object holding only a description still counts
        // as empty.
        return expectAddresses.isNullOrEmpty()
                && expectJobs.isNullOrEmpty()
                && orgType.isNullOrEmpty()
                && orgWorkerCount.isNullOrEmpty()
                && huntStatus.isNullOrEmpty()
                && huntStatusText.isNullOrEmpty()
    }

    fun isNullOrEmptyExpectJobs(): Boolean {
        return expectJobs.isNullOrEmpty()
    }

    fun isTeam(): Boolean {
        return orgType == TEAM
    }
}
