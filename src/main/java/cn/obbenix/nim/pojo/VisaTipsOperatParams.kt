package cn.obbenix.nim.pojo

/**
 *    desc   : 签证前置按钮点击参数
 */
data class VisaTipsOperatParams(
    // 签证id
    val visaId: Long,
    // 群id（职组id）
    val imGroupId: Long,
    // 按钮类型
    val buttonType:VisaButtonType,
    // 项目id
    val workspaceId: Long,
)
