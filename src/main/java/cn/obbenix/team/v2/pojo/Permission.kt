/*
 * A single permission entry; its JSON key "havaAuth" is read into haveAuth, which is false when
 * the key is absent.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Permission(
    val id: Long,
    val name: String,
    @Json(name = "havaAuth")
    var haveAuth: Boolean = false,
    var parent: ProjectPermissionGroup? = null
) : Serializable
