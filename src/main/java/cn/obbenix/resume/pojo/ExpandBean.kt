/*
 * Contract for nested nodes that expose a fold flag, an integer state, optional children and an
 * optional name.
 */
package cn.obbenix.resume.pojo

public interface ExpandBean {
    public fun foldState(): Boolean

    public fun setFoldValue(fold: Boolean)

    public fun state(): Int

    public fun setStateValue(state: Int)

    public fun children(): List<ExpandBean>?

    public fun name(): String?
}
