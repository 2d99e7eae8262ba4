package cn.obbenix.nim.pojo

/**
 * Constant names are the JSON values, so renaming one changes the wire format.
 */
enum class VisaButtonType {
    // 修改
    UPDATE,
    // 删除
    DELETE,
    // 取消
    FORBID,
    // 发起
    EXECUTE,
    // 重新拟定
    REDECISION,
    // 去处理
    TO_APPROVE,
    // 同意
    AGREE,
    // 不同意
    REJECT,
    // 上传文件
    UPLOAD_FILE,
    // 群聊记录
    CHAT_GROUP_RECORD,
    // 审批记录
    APPROVAL_RECORD,
    // 去处理
    TO_HANDLE,
    // 打印
    PRINT
}
