/*
 * Holds a project's workspace, organisation and auth data plus a private nullable isChecked flag
 * that defaults to false and is reached through isChecked() and two setChecked overloads.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProjectBean(
    val workSpaceId: Int,
    val workSpaceName: String,
    var haveAuth: Boolean,

    val orgId: Int,
    val proName: String,
    private var isChecked: Boolean? = false,
) {
    fun isChecked() = isChecked

    fun setChecked(isChecked: Boolean?) {
        this.isChecked = isChecked
    }

    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }
}
