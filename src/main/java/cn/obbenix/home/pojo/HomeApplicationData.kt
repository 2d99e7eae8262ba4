/*
 * Pairs a nullable ApplicationItem list with a nullable moreLinkUrl string; neither has a default.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeApplicationData(
    val commonFunctions: List<ApplicationItem>?,
    val moreLinkUrl: String?
)
