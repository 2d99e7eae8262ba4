/*
 * Three optional board sections, each defaulting to null, handled by
 * HomeActualBoardDataJsonAdapter for Moshi.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeActualBoardData(
    val createData: ActualBoardData? = null,
    val join: ActualBoardData? = null,
    val proBoardData: ActualBoardData? = null
)
