/*
 * Holds display flags plus name and personId for one worker card view; showBottomLayout is true
 * when any of the three bottom buttons is shown.
 */
package cn.obbenix.job_hunting.pojo

data class WorkerCardDetailWrapper(
    val isMe: Boolean = false,
    val title: String = "",

    var isStar: Boolean = false,
    var showCollectionImage: Boolean = false,
    var showEditMyCardButton: Boolean = false,
    var showContactPersonButton: Boolean = false,
    var showJobSendButton: Boolean = false,
    var jobShardImage: Boolean = false,
    var userName: String,
    var personId: Long,
) {
    fun showBottomLayout(): Boolean {
        return showEditMyCardButton || showContactPersonButton || showJobSendButton
    }
}
