/*
 * Pairs an integer business type value with its description text.
 */
package cn.obbenix.community.pojo

data class BusinessType(
    val value: Int,
    val desc: String
)
