/*
 * Data class for one category node: a name, a code, a parent code, related project and business
 * lists, nested child categories and an integer flag are mapped to JSON. Six mutable UI fields are
 * excluded from JSON by @Json(ignore = true). The class is Serializable, and it answers
 * LetterGetter with its firstLetter.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditTeamCategory(
    @Json(ignore = true) var firstLetter: String? = null,
    @Json(ignore = true) var isSelected: Boolean = false,
    @Json(ignore = true) var childContent: CharSequence? = null,
    @Json(ignore = true) var childCategoryList: List<BusinessProject>? = null,
    @Json(ignore = true) var disable: Boolean = false,
    @Json(ignore = true) var businessNatureListCustom: List<BusinessProject>? = null,
    val name: String? = null, // 分类名称
    val code: String? = null, // 分类code
    val parentCode: String? = null, // 父code
    var projectCategoryList: List<ProjectCategory>? = null,
    var businessNatureList: List<BusinessProject>? = null,
    val children: List<EditTeamCategory>? = null,
    val businessNatureShowSpecial: Int = 0,
) : LetterGetter, Serializable {

    /**
     * Returns firstLetter, or an empty string when it is unset, so this never returns null.
     */
    override fun letter(): String {
        return firstLetter ?: ""
    }
}
