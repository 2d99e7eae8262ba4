package app.labour.state

import cn.obbenix.labour.pojo.LabourManagerBean
import cn.obbenix.labour.pojo.WorkOrder

/**
 * Both fields default to null; readers must handle that unloaded default.
 */
data class DetailState(
    val data: LabourManagerBean? = null,
    val pageData: List<WorkOrder>? = null
) {

    // Printed under the common page state name
    override fun toString(): String = "State(data=$data, pageData=$pageData)"
}
