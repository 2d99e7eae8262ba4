package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkerCardDetail(
    val huntCardId: Long? = null,
    val orgWorkerCount: String? = null,
    val workAge: Int? = null,
    val huntStatus: String? = null,
    val remark: String? = null,
    val orgType: String? = null,
    val realNameCertificationInfo: AuthInfo? = null,
    val certifications: List<Certifications>? = null,
    val expectAddresses: List<ExpectAddresses>? = null,
    val expectJobs: List<ExpectJobs>? = null,
    val projectExperiences: List<ProjectExperiences>? = null,
    val introduction: String? = null,
    val selfHuntCard: Boolean? = null,
    val starId: Long? = null,
    val expectDescription: String? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val videoInfo: VideoInfo?= null
) {

    /**
     * Cities are joined with "、", so cities A and B give "A、B"; a null address list yields an
     * empty string.
     */
    val address: String
        get() = expectAddresses?.map { it.city }?.toList()?.joinToString("、") ?: ""

    val huntStatusStr: String
        get() {
            // A null or unrecognised status shows as an empty string.
            return when (huntStatus) {
                "NOT_HUNT" -> "暂不找活"
                "HUNT_WORKING" -> "看机会"
                "HUNT_ANY_TIME" -> "随时进场"
                else -> ""
            }
        }

    /**
     * Any value other than "TEAM", null included, gets the individual label.
     */
    val orgTypeStr: String
        get() = if (orgType == "TEAM") "团队" else "个人"

    fun isTeam(): Boolean {
        return orgType == "TEAM"
    }
}
