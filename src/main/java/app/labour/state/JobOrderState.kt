/*
 * Holds a nullable job order list as immutable screen state.
 */
package app.labour.state

import cn.obbenix.labour.pojo.JobOrderBean

data class JobOrderState(
    val datas: List<JobOrderBean>? = null,
) {
    override fun toString(): String = "State(datas=$datas)"
}
