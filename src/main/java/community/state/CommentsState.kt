package community.state

import cn.obbenix.community.pojo.CommentsDetailBean

/**
 * Defaults give an empty, non-refreshing state; copy() replaces single fields.
 */
data class CommentsState(val isRefresh: Boolean = false,
                 val data: CommentsDetailBean? = null
) {
    // Rendered under the short name "State"
    override fun toString(): String = "State(isRefresh=$isRefresh, data=$data)"
}
