/*
 * Jump target pairing a type with a link; both may be null.
 */
package cn.obbenix.team.v3.pojo

data class TaskJump(
    val type: String? = null,
    val link: String? = null,
)
