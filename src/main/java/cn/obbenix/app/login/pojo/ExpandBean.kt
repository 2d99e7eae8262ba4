/*
 * Tree node contract: a name, an integer selection state, a fold flag and optional children.
 */
package cn.obbenix.app.login.pojo

interface ExpandBean {

    fun foldState(): Boolean

    fun name(): String?

    fun setStateValue(state: Int)

    fun state(): Int

    fun setFoldValue(fold: Boolean)

    fun children(): MutableList<out ExpandBean>?
}
