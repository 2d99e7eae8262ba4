/*
 * Carries a session, a room and a numeric type, with an optional failure reason.
 */
package cn.obbenix.nim.api.pojo

data class LorbeFenEndRequest(
    val sessionId: String,
    val roomId: String,
    val type: Int,
    val failReason: String? = null,
)
