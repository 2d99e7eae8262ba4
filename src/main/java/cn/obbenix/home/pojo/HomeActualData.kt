/*
 * Carries a nullable category string, board data and template data, each defaulting to null.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeActualData(
    val category: String? = null,
    val actualBoard: ActualBoardData? = null,
    val template: BoardTemplateData? = null
)
