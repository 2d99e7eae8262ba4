/*
 * Holds one category node for Moshi and Java serialization. childCategoryList nests nodes of the
 * same type, forming a tree.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamCategoryResult(
    val type: Int? = null,
    val code: String? = null,
    val name: String? = null,
    val parentCode: String? = null,
    val childCategoryList: List<TeamCategoryResult>? = null
) : Serializable
