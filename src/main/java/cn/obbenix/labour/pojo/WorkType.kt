/*
 * Tree node for a work-type category whose JSON can use either skillTag* field names or
 * parentCode/code/name/children. transformData copies the second naming into the first, so the
 * FoldableTreeNode methods work for both. Those methods read only skillTagName and skillTags.
 * foldState and state hold tree UI state and are left out of JSON.
 */
package cn.obbenix.labour.pojo

import app.labour.model.FoldableTreeNode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkType(
    /**
     * 工种id
     */
    val professionId :Long ?=null,
    /**
     * 工种父类code
     */
    var parentSkillTagCode: String? = null,
    /**
     * 工种类型code
     */
    var skillTagCode: String? = null,
    /**
     * 工种类型名称
     */
    var skillTagName: String? = null,
    var skillTags: List<WorkType>? = null,


    @Json(ignore = true)
    var foldState: Boolean = false,
    @Json(ignore = true)
    var state: Int = 0,

    val parentCode: String? = null,
    val code: String? = null,
    val name: String? = null,
    val children: List<WorkType>? = null



) : Serializable, FoldableTreeNode {

    /**
     * The as? cast gives null when skillTags is null or is a List that is not a MutableList.
     */
    override fun children(): MutableList<out FoldableTreeNode>? {
        return skillTags as? MutableList<WorkType>
    }

    override fun foldState(): Boolean {
        return foldState
    }


    override fun name(): String? {
        return skillTagName
    }

    override fun setFoldValue(fold: Boolean) {
        foldState = fold
    }

    override fun setStateValue(state: Int) {
        this.state = state
    }

    override fun state(): Int {
        return state
    }

    /**
     * 转化关键字段
     */
    fun transformData(): WorkType {
        // 父工种
        if (parentSkillTagCode == null) {
            parentSkillTagCode = parentCode
        }
        if (skillTagCode == null) {
            skillTagCode = code
        }
        if (skillTagName == null) {
            skillTagName = name
        }
        // Children are converted depth-first before their list is adopted, so skillTags ends up as
        // the same list instance as children. When skillTags was already set, children are left
        // unconverted.
        if (skillTags == null) {
            children?.forEach {
                it.transformData()
            }
            skillTags = children
        }
        return this
    }
}
