/*
 * Pairs an EditWorkerType with an optional, mutable description text.
 */
package cn.obbenix.job_hunting.pojo

data class EditWorkerInfoWrapper(
    val type: EditWorkerType,
    var description: String? = null,
)
