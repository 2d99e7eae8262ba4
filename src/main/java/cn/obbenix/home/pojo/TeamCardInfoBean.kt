/*
 * Team card counts plus a type code that getTypeText maps to a label.
 */
package cn.obbenix.home.pojo

data class TeamCardInfoBean(
    val taskOrderCount: Int,
    val type: Int,
    val attendanceWorkerCount: Int,
    val workerCount: Int,
    val attendanceText: String? = null
) {
    /**
     * Types 10 and 11 share one label, and any unlisted type, such as 12, gives an empty string.
     */
    fun getTypeText(): String {
        return when(type) {
            10, 11 -> " 任务单待接受"
            13 -> " 任务单正在施工"
            15 -> " 记工待确认"
            else -> ""
        }
    }
}
