/*
 * Models one node of a project tree with codes and nested children, plus UI-only state and fold
 * flags that Moshi skips, exposed through ExpandBean for generic tree handling.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BusinessProject(
    @Json(ignore = true) var state: Int = 0,
    @Json(ignore = true) var foldState: Boolean = false,
    val name: String? = null,
    val parentCode: String? = null,
    val codePath: String? = null,
    val code: String? = null,
    var children: MutableList<BusinessProject>? = null
) : Serializable, ExpandBean {
    override fun name(): String? = name

    override fun setStateValue(state: Int) {
        this.state = state
    }

    override fun setFoldValue(fold: Boolean) {
        this.foldState = fold
    }

    override fun state(): Int = state

    /**
     * Returns the stored list itself, so changes made through it alter this node's children.
     */
    override fun children(): MutableList<out ExpandBean>? = children

    override fun foldState(): Boolean = foldState

}
