/*
 * Holds an optional integer inner code and description text, defaulting null.
 */
package cn.obbenix.startup.pojo

data class ShanYanResult(
    val innerCode: Int? = null,
    val innerDesc: String? = null
)
