/*
 * A node of a tree that Moshi builds from JSON. transformData copies the alternate parentCode,
 * code, name and children keys into the skillTag fields. The ExpandBean methods then expose
 * skillTags, skillTagName and the local foldState and state flags to tree code.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkType(
    val professionId: Long? = null,
    var parentSkillTagCode: String? = null,
    var skillTagCode: String? = null,
    var skillTagName: String? = null,
    var skillTags: MutableList<WorkType>? = null,
    @Json(ignore = true)
    var foldState: Boolean = false,
    @Json(ignore = true)
    var state: Int = 0,
    val parentCode: String? = null,
    val code: String? = null,
    val name: String? = null,
    val children: MutableList<WorkType>? = null
) : Serializable, ExpandBean {

    /**
     * Each null skillTag field is filled from its parentCode, code or name twin. When skillTags is
     * null, every child is converted in place and the same children list becomes skillTags. If
     * skillTags is already set, its entries are not visited. Returns this so the call can be
     * chained.
     */
    fun transformData(): WorkType {
        if (parentSkillTagCode == null) {
            parentSkillTagCode = parentCode
        }
        if (skillTagCode == null) {
            skillTagCode = code
        }
        if (skillTagName == null) {
            skillTagName = name
        }
        if (skillTags == null) {
            children?.let { skillTags ->
                skillTags.forEach {
                    it.transformData()
                }
                this.skillTags = skillTags
            }
        }
        return this
    }

    override fun children(): MutableList<out ExpandBean>? {
        return skillTags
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
}
