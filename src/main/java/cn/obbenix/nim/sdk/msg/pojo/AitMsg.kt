/*
 * Pairs an optional account id with its list of mention segments.
 */
package cn.obbenix.nim.sdk.msg.pojo

data class AitMsg(
    val accountId: String?,
    val segments: List<Segment>,
)
