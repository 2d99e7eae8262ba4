/*
 * Describes one identity entry for JSON mapping and for display as a list item of type 0, with
 * declared defaults used when JSON omits a field.
 */
package cn.obbenix.app.login.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class IdentityInfo(
    val ouId: Long = 0,
    val ouName: String? = null,
    // 工作空间id
    val workspaceId: Long? = 0,
    val workspaceName: String? = null,
    var defaultView: Boolean = false, // 是否是默认视图
    val adminName: String? = null,
    var isTeamInfo: Boolean = false, // 是否是班组信息
    val approveStatus: Int? = null, // 审批状态：10-审核中
    val approveStatusDesc: String? = null, // 审批状态描述
    val canSwitch: Boolean? = false, // 是否可以切换
    val hasPermission: Boolean? = false, // 是否有权限
    val type: String? = null
) : MultiItemEntity {
    /**
     * True when approveStatus is 10, or when canSwitch is false or null; for example,
     * approveStatus 20 with canSwitch true gives false.
     */
    val isPending: Boolean
        get() = approveStatus == 10 || canSwitch != true

    override val itemType: Int = 0
}
