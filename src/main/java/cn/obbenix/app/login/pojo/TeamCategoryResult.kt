/*
 * Holds one node of a category tree with nested childCategoryList nodes; Moshi generates its JSON
 * adapter.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamCategoryResult(
    val type: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val parentCode: String? = null,
    val childCategoryList: List<TeamCategoryResult>? = null,
) : Serializable
