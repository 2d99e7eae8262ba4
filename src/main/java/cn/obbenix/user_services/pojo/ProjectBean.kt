/*
 * Workspace entry read and written through Moshi, with a mutable checked flag; setChecked takes a
 * non-null Boolean, while the property itself also accepts null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProjectBean constructor(
    val workspaceId: Long? = null,
    val workspaceName: String,
    val teamId: Long = 0L,
    var checked: Boolean? = false,
    val projectTeamId: Long? = null
) {
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }
}
