/*
 * Models one node of a category tree that Moshi can parse through its generated adapter. The two
 * methods build a display string from the direct children of one type code, 4 or 3, joined with
 * "、". A child that has its own children is followed by the names of its same-type children in
 * parentheses. For example, children A (type 4, holding B and C of type 4) and D (type 4) give
 * "A(B、C)、D". A null child list gives null.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildCategory (
    val code: String? = null,
    val name: String? = null,
    val type: Int = 0,
    val parentCode: String? = null,
    val childCategoryList: List<ChildCategory>? = null
) {
    fun getEngineerTypesShow(): CharSequence? {
        return childCategoryList?.filter { it.type == 4 }?.map { category ->
            if (!category.childCategoryList.isNullOrEmpty()) {
                "${category.name}(${category.childCategoryList.filter { it.type == 4 }.map { it.name }.joinToString(separator = "、")})"
            } else {
                category.name
            }
        }?.joinToString(separator = "、")
    }

    fun getOrganizeTypesShow() : CharSequence? {
        return childCategoryList?.filter { it.type == 3 }?.map { category ->
            if (!category.childCategoryList.isNullOrEmpty()) {
                "${category.name}(${category.childCategoryList.filter { it.type == 3 }.map { it.name }.joinToString(separator = "、")})"
            } else {
                category.name
            }
        }?.joinToString(separator = "、")
    }
}
