package cn.obbenix.nim.pojo

/**
 * Constant names are the JSON values, so renaming one changes the wire format.
 */
enum class VisaTipsState {
    //待汇报
    TO_REPORT,
    //待拟定
    DECIDING,
    //待执行
    EXECUTING,
    //待审批
    APPROVING,
    //完成
    COMPLETED,
    //签证取消
    FORBIDED,
    //从审批拒绝后的自行汇报（只给汇报人看）
    REPORT_FROM_APPROVE,
    //失败后的重新决策（只给汇报人看）
    DECIDING_FROM_APPROVE
}
