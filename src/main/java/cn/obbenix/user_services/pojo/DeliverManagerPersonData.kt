/*
 * Holds one delivery-manager record read from JSON. Every property is nullable and defaults to
 * null, so any key may be missing. staffTypeStr turns the numeric staffType into its display
 * label.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverManagerPersonData(
    val id: Long? = null,
    val avatarUrl: String? = null,
    val deliverManagerPersonId: Long? = null,
    val deliverProjectId: Long? = null,
    val deliverProjectName: String? = null,
    val isShow: Boolean? = null,
    val managerTotalCount: Long? = null,
    val projectManagerName: String? = null,
    val projectManagerPhone: String? = null,
    val projectWorkspaceId: Long? = null,
    val projectWorkspaceName: String? = null,
    val staffType: Int? = null // 0,现场实施；1交付参与人；2,远程实施
) {
    /**
     * Computed on each read and never stored, so the adapter neither reads nor writes it. Null or
     * any code other than 0, 1 or 2 gives "".
     */
    val staffTypeStr get() =when (staffType) {
        0 -> {
            "现场实施"
        }
        1 -> {
            "交付参与人"
        }
        2 -> {
            "远程实施"
        }
        else -> {
            ""
        }
    }
}
