package cn.obbenix.nim.pojo

/**
 *    desc   : visaTips请求
 */
data class VisaTipsParams(
    // 签证id
    val visaId: Long,
    // 群id（职组id）
    val groupId: Long,
    // 是否群主
    val isGroupOwner: Boolean,
    // 群人数
    val groupTotalPersonCount: Int,
    // 项目id
    val workspaceId: Long,
)
