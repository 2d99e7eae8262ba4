/*
 * Serializable team category whose id, name and code all default to null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamCateGory(
    val id: Long? = null,//团队类别id
    val name: String? = null,//团队类别名称
    val code: String? = null,//code

) : Serializable
