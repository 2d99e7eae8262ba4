/*
 * Pairs a title with a selection flag, both nullable, defaulting to empty and false.
 */
package cn.obbenix.camerax.pojo

data class SelectBean(
    val title: String? = "",
    val isSelect: Boolean? = false
)
