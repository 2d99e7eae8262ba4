/*
 * Models one node of a category tree whose type field sets its role, and turns the tree into
 * string-keyed maps. toTeamType builds a fixed two-level shape that sorts type-3 and type-4 nodes
 * under type-2 ones, while toTeamTypeV2 mirrors the whole tree recursively.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamCategory(
    @Json(name = "dictCode")
    val code: String?,
    @Json(name = "dictName")
    val name: String?,
    val type: Int?,
    @Json(name = "workerGroupTypeList")
    val childCategoryList: List<TeamCategory>? = null
) : Serializable {

    /**
     * 获取子分类
     */
    private fun getChildByType(targetType: Int): List<TeamCategory>? {
        return childCategoryList?.filter { it.type == targetType }
    }

    /**
     * Adds isChoice = true to each item, and gives an empty list, never null, when there are no
     * children.
     */
    private fun choiceItems(targetType: Int): List<Map<String, Any?>> {
        return getChildByType(targetType)
            ?.map { mapOf("code" to it.code, "name" to it.name, "isChoice" to true) }
            .orEmpty()
    }

    fun toTeamType(): Map<String, Any?> {
        // Any type other than 2, null included, lands here. Only type-3 and type-4 grandchildren
        // under type-2 children are kept, and children is null when childCategoryList is null.
        return if (this.type != 2) {
            mapOf(
                "name" to this.name,
                "code" to this.code,
                "children" to childCategoryList?.filter { it.type == 2 }?.map { category ->
                    val projectCategoryList = category.childCategoryList?.filter { it.type == 3 }
                        ?.map { mapOf("name" to it.name, "code" to it.code) }.orEmpty()
                    // Type-4 items go under the projectCategoryList key and type-3 items under
                    // businessNatureList, the same pairing the else branch makes with
                    // choiceItems(4) and choiceItems(3).
                    val businessNatureList = category.childCategoryList?.filter { it.type == 4 }
                        ?.map { mapOf("name" to it.name, "code" to it.code) }.orEmpty()
                    mapOf(
                        "name" to category.name,
                        "code" to category.code,
                        "projectCategoryList" to businessNatureList,
                        "businessNatureList" to projectCategoryList,
                    )
                })
        } else {
            val children = choiceItems(2)
            val projectCategoryList = choiceItems(4)
            val businessNatureList = choiceItems(3)
            mapOf(
                "code" to this.code,
                "name" to this.name,
                "children" to children,
                "projectCategoryList" to projectCategoryList,
                "businessNatureList" to businessNatureList,
            )
        }
    }

    fun toTeamTypeV2(): Map<String, Any?> {
        // A leaf keeps its null or empty list as given. Otherwise each child is converted the same
        // way, so the output is as deep as the input tree.
        return if (childCategoryList.isNullOrEmpty()) {
            mapOf(
                "code" to this.code,
                "name" to this.name,
                "type" to this.type,
                "childCategoryList" to childCategoryList
            )
        } else {
            val list = childCategoryList.map { it.toTeamTypeV2() }
            mapOf(
                "code" to this.code,
                "name" to this.name,
                "type" to this.type,
                "childCategoryList" to list
            )
        }
    }
}
