/*
 * Immutable state holding a nullable SelectLabourData list, which is null until set.
 */
package app.labour.state

import cn.obbenix.labour.pojo.SelectLabourData

data class LabourListState2(
    val list: List<SelectLabourData>? = null
) {
    override fun toString(): String = "State(list=$list)"
}
