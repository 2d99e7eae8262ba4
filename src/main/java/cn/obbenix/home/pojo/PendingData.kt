/*
 * Holds one pending or completed message item decoded from JSON, and derives display values from
 * its state and terminalName fields.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingData(
    val msgId: Long? = null,
    val title: String? = null,
    val moduleName: String? = null,
    val content: String? = null,
    val receiveType: String? = null,
    val terminalType: String? = null,
    val state: String? = null,
    val terminalName: String? = null,
    val tempBizCategory: String? = null,
    val router: PendingRouter? = null,
    var createTimestamp :Long? = null,
    val terminalId: Long? = null
){
    /**
     * A null terminalName still gives a string here, because the template prints "null", so
     * callers check isShowProjectName first.
     */
    fun getShowProjectName():String = "# $terminalName"

    /**
     * 获取状态名
     */
    fun groupName ():String {
        // Only the two known state strings map to a label; null or any other state gives an empty
        // string.
        return when(state){
            "HAS_BEEN_SENT" -> "待处理"
            "COMPLETE" -> "已完成"
            else ->""
        }
    }

    fun isComplete() = state == "COMPLETE"

    fun isPending() = state == "HAS_BEEN_SENT"

    /**
     * 是否显示项目名称
     */
    fun isShowProjectName ()=!terminalName.isNullOrEmpty()
}
