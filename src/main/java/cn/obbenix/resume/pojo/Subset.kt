/*
 * Models one skill-tree node and turns a node and its descendants into nested maps.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subset(
    val code: String?,
    val id: Int?,
    val level: Int?,
    val name: String?,
    val parent_code: String?,
    var children: MutableList<Subset>? = null
) {

    /**
     * A node with null or empty children becomes a leaf map marked isChoice; any other node gets
     * no isChoice and carries its children converted recursively. id, skillType and parentCode are
     * fixed and are not read from this node.
     */
    fun convertToTag(): Map<String, Any?> {
        return if (children.isNullOrEmpty()) {
            mapOf(
                "id" to 0,
                "skillType" to "",
                "parentCode" to "",

                "code" to code,
                "name" to name,
                "isChoice" to true // 是否可选择
            )
        } else {
            mapOf(
                "id" to 0,
                "skillType" to "",
                "parentCode" to "",

                "code" to code,
                "name" to name,
                "children" to children?.map { it.convertToTag() },
            )
        }

    }
}
