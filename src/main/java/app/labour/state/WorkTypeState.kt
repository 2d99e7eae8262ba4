package app.labour.state

import cn.obbenix.labour.pojo.WorkTypeWrapper

/**
 * Both lists default to null; equals and copy still use both fields.
 */
data class WorkTypeState(
    val list: List<WorkTypeWrapper>? = null,
    val sortedList: List<WorkTypeWrapper>? = null
) {
    // Printed under the short name "State"
    override fun toString(): String = "State(list=$list, sortedList=$sortedList)"
}
