/*
 * Wraps a single WorkerType value in an immutable data class.
 */
package cn.obbenix.job_hunting.pojo

data class WorkerDetailWrapper(
    val type: WorkerType
)
