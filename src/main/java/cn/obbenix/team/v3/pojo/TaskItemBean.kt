/*
 * One task entry: identity, display text, credit reward, progress counts, timestamps and jump
 * links. Fields default to null, except diffTime, the only mutable field, which starts at 0.
 */
package cn.obbenix.team.v3.pojo

data class TaskItemBean(
    val taskId: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val credit: Int? = null,
    val sceneCode: String? = null,
    /**
     * 个人任务单次任务/每日任务/特殊任务
     */
    val type: String? = null,
    val taskStatus: String? = null,
    val userStatus: String? = null,
    val btnTitle: String? = null,

    val taskTime: Long? = null,
    val nowTime: Long? = null,

    val taskCount: Int? = null,
    val taskSignCount: Int? = null,
    val completeTime: String? = null,
    val taskBtnLinkVos: List<TaskJump?>? = null,
    var diffTime: Long=0
)
