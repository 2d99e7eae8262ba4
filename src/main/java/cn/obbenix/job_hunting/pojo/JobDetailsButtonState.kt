/*
 * Moshi-serialized job detail button flags, all false by default, plus a mutable, nullable invite
 * string.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

/**
 * 招聘详情按钮的状态
 */
@JsonClass(generateAdapter = true)
data class JobDetailsButtonState(
    val showContactBossButton: Boolean = false,
    val showCloseButton: Boolean = false,
    val showUpdateButton: Boolean = false,
    val showShareButton: Boolean = false,
    val showCollectButton: Boolean = false,
    val showAuthLayout: Boolean = false,
    val showInvitationButton: Boolean = false,
    var jobInvite: String? = null,
) {
    /**
     * True if contact, close or update is set; the share, collect, auth and invitation flags are
     * ignored.
     */
    fun showView(): Boolean = showContactBossButton || showCloseButton|| showUpdateButton
}
