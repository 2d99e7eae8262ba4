package app.effect

import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData

/**
 * 看板模板状态。
 *
 * @property updateTime 状态创建时间，默认为当前时间。
 */
data class BoardState(
    val userTemplateData: BoardTemplateData? = null,
    val templateBoardDatas: List<BoardData>? = null,
    val instanceCode: String? = null,
    val updateTime: Long = System.currentTimeMillis()
)
