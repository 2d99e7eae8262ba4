/*
 * Models a category tree node read from JSON, where each node holds children of the same shape,
 * and builds display text from the direct children that have one particular type value.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildCategory (
        val code:String? = null,
        val name:String? = null,

        val type:Int = 0,

        val parentCode:String? = null,
        val childCategoryList:List<ChildCategory>? = null
){

    /**
     * Joins the type-4 children with "、"; a child whose own list is non-empty also shows its
     * type-4 entries in parentheses, e.g. "A(B、C)、D". A null list yields null.
     */
    fun getEngineerTypesShow(): CharSequence? = childCategoryList?.filter { it.type == 4 }?.map {
        val list = it.childCategoryList
        if (list.isNullOrEmpty()){
            it.name
        }else{
            "${it.name}(${list.filter { item-> item.type == 4 }.joinToString("、"){ cat-> cat.name.toString() }})"
        }
    }?.joinToString("、")
    fun getOrganizeTypesShow(): CharSequence? = childCategoryList?.filter { it.type == 3 }?.map {
        val list = it.childCategoryList
        if (list.isNullOrEmpty()){
            it.name
        }else{
            "${it.name}(${list.filter { item-> item.type == 3 }.joinToString("、"){ cat-> cat.name.toString() }})"
        }
    }?.joinToString("、")
}
