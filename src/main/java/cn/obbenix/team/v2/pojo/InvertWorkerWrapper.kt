/*
 * One page of invitations: a total count and a list that may be null.
 */
package cn.obbenix.team.v2.pojo

data class InvertWorkerWrapper(
    val totalCount: Int,
    val data: MutableList<InvertWorker>?
)
