/*
 * Carries a single success flag for an operation.
 */
package cn.obbenix.team.v2.pojo

data class OperateResult(
    val state: Boolean
)
