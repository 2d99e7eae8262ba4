/*
 * A Moshi-mapped board payload whose optional parent entries may each hold a child list.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActualBoardData(
  val sysUpdateTime: Long? = null,
  val boardData: List<BoardData>? = null,
) {
  /**
   * Gathers the children of every parent in list order; a null boardData or null child list adds
   * nothing, so the result may be empty.
   */
  fun handlerChildList(): List<BoardData> {
    val data = mutableListOf<BoardData>()
    boardData?.forEach { parent ->
      val child = parent.child ?: emptyList()
      data.addAll(child)
    }
    return data
  }
}
