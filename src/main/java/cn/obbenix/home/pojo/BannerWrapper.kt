/*
 * Groups Banner records under an integer position; the list defaults to empty when omitted but may
 * still be null.
 */
package cn.obbenix.home.pojo

data class BannerWrapper(
    val position: Int,
    val common: String?,
    val bannerConfigurations: List<Banner>? = emptyList()
)
