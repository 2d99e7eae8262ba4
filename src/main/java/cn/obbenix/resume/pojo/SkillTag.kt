/*
 * Data class for a tree of skill tags; convertToTag turns a tag and its nested tags into maps with
 * a placeholder id of 0 and empty skillType and parentCode.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillTag(
    val code: String? = null,
    val name: String? = null,
    val skillTagList: MutableList<SkillTag?>? = null,
) {
    fun convertToTag(): Map<String, Any?> {
        // A null or empty list produces a map with no children key at all.
        return if (skillTagList.isNullOrEmpty()) {
            mapOf(
                "id" to 0,
                "skillType" to "",
                "parentCode" to "",
                "code" to code,
                "name" to name,
            )
        } else {
            mapOf(
                "id" to 0,
                "skillType" to "",
                "parentCode" to "",
                "code" to code,
                "name" to name,
                "children" to skillTagList.map {
                    // Null entries stay null in the children list.
                    it?.convertToTag()
                }
            )
        }
    }
}
