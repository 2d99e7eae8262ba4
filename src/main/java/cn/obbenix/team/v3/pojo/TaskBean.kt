/*
 * Task-type codes plus TaskBean, which groups task items with credit and today's counts; every
 * field defaults to null.
 */
package cn.obbenix.team.v3.pojo

/**
 * 单次任务
 */
const val TYPE_SINGLE = "SINGLE"
/**
 * 每日任务
 */
const val TYPE_EVERY_DAY = "EVERY_DAY"

/**
 * 特殊任务
 */
const val TYPE_SPECIAL = "SPECIAL"

data class TaskBean(
    val subTitle: String? = null,
    val toDayUnclaimed: Int? = null,
    val toDayCount: Int? = null,
    val serverTime:Long?=null,
    val credit: Long? = null,
    val creditH5route: String? = null,
    val taskDetailVoList: List<TaskItemBean?>? = null
)
