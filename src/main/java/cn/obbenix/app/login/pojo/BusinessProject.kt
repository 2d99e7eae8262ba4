/*
 * Holds one node of a nested business project tree read from JSON, where state and foldState live
 * only in memory and are skipped by JSON. It fulfils ExpandBean by returning or setting its own
 * fields, so code using that interface changes this object directly and walks the same mutable
 * children list.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BusinessProject(@Json(ignore = true) var state: Int = 0, @Json(ignore = true) var foldState: Boolean = false,
                           val name: String? = null, val parentCode: String? = null,
                           val codePath: String? = null, val code: String? = null, var children: MutableList<BusinessProject>? = null) : Serializable, ExpandBean {

    override fun children(): MutableList<out ExpandBean>? {
        return children
    }

    override fun foldState(): Boolean {
        return foldState
    }

    override fun name(): String? {
        return name
    }

    override fun setFoldValue(foldState: Boolean) {
        this.foldState = foldState
    }

    override fun setStateValue(state: Int) {
        this.state = state
    }

    override fun state(): Int {
        return state
    }
}
