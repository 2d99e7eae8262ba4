/*
 * Defines the Operate entry type and builds the ordered list of menu actions. getOperatesView
 * always starts with the comment, sign management and local download entries. It then branches on
 * ClientContext.isWorkerClient to append a tail for that kind of client, and each tail ends with
 * settings. The help center entry appears in either branch only when a help config with a
 * non-empty route is supplied. Its new-badge flag and URL are carried in the OperateData map,
 * which OperateData's accessors read back.
 */
package cn.obbenix.user.v2.pojo

import cn.obbenix.services.ClientContext
import cn.obbenix.user_services.pojo.UserHelpConfig
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Operate(
    val iconRes: Int,
    val name: String,
    val id: Long? = null,
    val isNew: Boolean = false,
    val jumpURL: String? = null,
)

fun getOperatesView(
    userHelpConfig: UserHelpConfig?,
    commentUnRedCount: Int,
    isCommentTip: Boolean,
    showLorbeFenEntrance: Boolean,
): List<OperateData> {

    val operates: MutableList<OperateData> = mutableListOf()
    /**
     * Sets the value passed to the comment entry. A positive unread count passes through
     * unchanged, a tip with no count becomes -1, and anything else is 0. For example, a count of 0
     * with the tip true gives -1, and a count of 3 gives 3.
     */
    val unRedCount = when {
        commentUnRedCount > 0 -> commentUnRedCount
        isCommentTip -> -1
        else -> 0
    }
    operates.add(OperateData(OperateType.MINE_COMMENT, mapOf("commentUnRedCount" to unRedCount)))
    operates.add(OperateData(OperateType.SIGN_MANAGEMENT))
    operates.add(OperateData(OperateType.LOCAL_DOWNLOAD))
    if (ClientContext.isWorkerClient) {
        operates.add(OperateData(OperateType.CUSTOMER_SERVICE_CENTER))
        // Route is already known to be non-empty past this check. A null tipHelpCenter is stored
        // as false.
        if (userHelpConfig != null && !userHelpConfig.route.isNullOrEmpty()) {
            operates.add(
                OperateData(
                    type = OperateType.HELP_CENTER,
                    other = mapOf(
                        "isNew" to (userHelpConfig.tipHelpCenter
                            ?: false),
                        "jumpURL" to (userHelpConfig.route ?: "")
                    )
                )
            )
        }
        operates.add(OperateData(OperateType.PAY_COMPLAINT))
        operates.add(OperateData(OperateType.AXZO_USE_FEEDBACK))
        operates.add(OperateData(OperateType.SETTING))
    } else {
        operates.add(OperateData(OperateType.CUSTOMER_SERVICE_CENTER))
        if (userHelpConfig != null && !userHelpConfig.route.isNullOrEmpty()) {
            operates.add(
                OperateData(
                    type = OperateType.HELP_CENTER,
                    other = mapOf(
                        "isNew" to (userHelpConfig.tipHelpCenter
                            ?: false),
                        "jumpURL" to (userHelpConfig.route ?: "")
                    )
                )
            )
        }
        operates.add(OperateData(OperateType.FEEDBACK))
        // Remote assist is added only for non-worker clients, and only when the caller enables it.
        if (showLorbeFenEntrance) {
            operates.add(OperateData(OperateType.REMOTE_ASSIST))
        }
        operates.add(OperateData(OperateType.SETTING))
    }
    return operates
}
