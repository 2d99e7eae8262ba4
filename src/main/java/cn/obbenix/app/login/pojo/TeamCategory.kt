/*
 * Holds a team category read by Moshi, along with UI-only fields that JSON ignores, and works out
 * which business projects are selected. handleBusinessNatureList fills an empty businessNatureList
 * from the children's lists and keeps the result. selectBusinessNatureList marks projects and
 * their children with state 2 when their codes appear in an edit map, then sets isSelected. The
 * extension handleSelectBusinessProjectSet reads those states back into an ordered set of codes,
 * so it reflects selection only after states are set.
 */
package cn.obbenix.app.login.pojo

import cn.obbenix.ui.pojo.LetterGetter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Fields marked with Json ignore are never read from or written to JSON and keep their defaults
 * after parsing.
 */
@JsonClass(generateAdapter = true)
data class TeamCategory(

        @Json(ignore = true)
        var firstLetter: String? = null,

        @Json(ignore = true)
        var isSelected: Boolean = false,

        @Json(ignore = true)
        var childContent: CharSequence? = null,

        @Json(ignore = true)
        var childCategoryList: List<BusinessProject>? = null,

        /**
         * 是否禁止
         */
        @Json(ignore = true)
        var disable: Boolean = false,

        @Json(ignore = true)
        var businessNatureListCustom: List<BusinessProject>? = null,

        val name: String? = null,

        val code: String? = null,

        val parentCode: String? = null,

        val projectCategoryList: List<ProjectCategory>? = null,

        val singleConstructionList: List<ProjectCategory>? = null,

        var businessNatureList: List<BusinessProject>? = null,

        val children: List<TeamCategory>? = null,

        val businessNatureShowSpecial: Int? = 0,

        val typeCodes: String? = null,

        val virtualNode: Boolean? = false,
        

) : LetterGetter,Serializable {

    /**
     * Merges every child's businessNatureList in order, for example children with [A] and null
     * give [A], and stores the merge only if it has items, so an empty merge is retried on the
     * next call.
     */
    fun handleBusinessNatureList(): List<BusinessProject> {
        if (businessNatureList.isNullOrEmpty()) {
            val list = mutableListOf<BusinessProject>()
            children?.forEach {
                val sonList = it.businessNatureList
                if (sonList != null) {
                    list.addAll(sonList)
                }
            }
            if (list.isNotEmpty()) {
                businessNatureList = list
            }
        }
        // Falls back to a new empty list rather than null.
        return businessNatureList ?: mutableListOf()
    }

    override fun letter(): String {
        return firstLetter ?: ""
    }

    /**
     * Map keys are project codes; each value's childCategoryList holds the child codes chosen
     * earlier.
     */
    fun selectBusinessNatureList(modifyTeamCategoryMap: MutableMap<String, ChildCategory>) {
        //先选择自己一级行业
        businessNatureList?.forEach { project ->
            //编辑时,之前已经选中的数据,需要在列表中同步之前选择的二级数据


            val parentCategory =
                    modifyTeamCategoryMap.get(project.code)
            // Projects missing from the map are reset to 0, even if they were selected before.
            project.state = if (parentCategory != null) 2 else 0


            if (parentCategory != null) {

                // Children are never reset here, so a child state set earlier survives when the
                // child is absent from the map.
                project.children?.forEach { rule ->

                    parentCategory.childCategoryList?.let {
                        if (!it.isNullOrEmpty()) {
                            for (item in it) {
                                if (item.code == rule.code) {
                                    rule.state = 2
                                    break
                                }
                            }
                        }

                    }
                }
            }

        }


        var hasSelectedItem = false
        businessNatureList?.let {
            if (!it.isNullOrEmpty()) {
                for (item in it) {
                    if (item.state != 0) {
                        hasSelectedItem = true
                        break
                    }
                }
            }
        }
        // True if any project has a nonzero state, for example states [0, 2]; a null or empty list
        // gives false.
        this.isSelected = hasSelectedItem //选中

    }
}

/**
 * 处理精细化数据
 */
fun List<BusinessProject>.handleSelectBusinessProjectSet(): Set<String> {
    // LinkedHashSet keeps insertion order and drops duplicate codes.
    val selectBusinessProjectSet: MutableSet<String> = LinkedHashSet()
    for (businessProject in this) {
        if (businessProject.children.isNullOrEmpty()) {
            if (businessProject.state != 0) {
                // A null code is added as an empty string.
                selectBusinessProjectSet.add(businessProject.code ?: "")
            }
        } else {
            // Children count only under a selected parent: parent P with children C1 at 2 and C2
            // at 0 yields P and P-C1.
            if (businessProject.state != 0) {
                selectBusinessProjectSet.add(businessProject.code ?: "")
                businessProject.children?.forEach {
                    if (it.state == 2) {
                        selectBusinessProjectSet.add("${businessProject.code}-${it.code}")
                    }
                }
            }
        }
    }
    return selectBusinessProjectSet
}
