package community.state

import cn.obbenix.community.pojo.CommentsDetailBean

/**
 * Defaults give an empty, non-refreshing state; copy() replaces single fields.
 */
data class State(val isRefresh: Boolean = false,
                 val data: CommentsDetailBean? = null
)
