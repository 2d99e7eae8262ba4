package cn.obbenix.team.v3.pojo

/**
 * 待办解释
 */
data class TaskExplain(
    val textContent: String? = null,
    val audioContent: String? = null
)
