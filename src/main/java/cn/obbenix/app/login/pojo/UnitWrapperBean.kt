/*
 * Groups pricing units into piece-based and time-based lists, either possibly null.
 */
package cn.obbenix.app.login.pojo

data class UnitWrapperBean(
    val pieceList: List<UnitBean>? = null, // 按件计价单位列表
    val timeList: List<UnitBean>? = null // 按时计价单位列表
)
