/*
 * Invite states, each with a string value and a numeric code; only QUOTA_FULL carries error text.
 */
package cn.obbenix.job_hunting.pojo

enum class JobInviteType(
    val value: String,
    val code: Int,
    val error: String? = null
) {
    NOT_INVITE("NOT_INVITE", -1),
    INVITE("INVITE", 0),
    QUOTA_FULL("QUOTA_FULL", 61005, "今天的邀请名额已用完，请明天再试")
}
