/*
 * Holds a task-order count and a list type, which getTypeText turns into a one-line summary.
 */
package cn.obbenix.home_services.pojo

import com.squareup.moshi.JsonClass

/**
 * @param taskOrderCount 待接受或者正在施工数量
 * @param type 列表类型  10待接受 13正在施工
 */
@JsonClass(generateAdapter = true)
data class TaskOrderInfo(val taskOrderCount: Int? = 0,val type: Int) {
    /**
     * A zero count, or a type other than 10 or 13, gives an empty string.
     */
    fun getTypeText(): String = when {
        (taskOrderCount == null || taskOrderCount != 0) -> when (type) {
            10 -> "$taskOrderCount 份 任务单待接受\n"
            13 -> "$taskOrderCount 份 任务单正在施工\n"
            else -> ""
        }

        else -> {""}
    }
}
