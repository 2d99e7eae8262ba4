/*
 * Carries cover, jump URL, modal flag and description, each nullable with empty/false defaults.
 */
package cn.obbenix.home.v3.pojo

data class PropagandaBean(
    val coverUrl: String? = "",
    val jumpUrl: String? = "",
    val isModal: Boolean? = false,
    val description: String? = ""
)
