/*
 * Data class wrapping optional group detail data, null until supplied.
 */
package app.team.state

import cn.obbenix.team.pojo.GroupDetailBean

data class MiniGroupState(
   val data: GroupDetailBean? = null
)
