/*
 * Holds a permission payload as Moshi-mapped data classes. It has an optional platform-level
 * permission set and a list of per-workspace permissions, and each of these carries feature codes,
 * position fields and identity fields.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permission(
    val platPermission: PlatPermission?,
    val workspacePermission: List<ProjectPermission>? = emptyList(),
) {
    /**
     * Position and identity fields here are typed Any?, so each keeps whatever JSON value arrives.
     */
    @JsonClass(generateAdapter = true)
    data class PlatPermission(
        val featureCodes: List<String>? = emptyList(),
        val platWorkTeamOuId: Int?,
        val positionCode: Any?,
        val positionName: Any?,
        val workerIdentityId: Any?,
    )

    @JsonClass(generateAdapter = true)
    data class ProjectPermission(
        val contractOuId: Int?,
        val featureCodes: List<String>? = emptyList(),
        val positionCode: String?,
        val positionName: String?,
        val workerIdentityId: Int?,
        val workspaceId: Int?,
    )
}
