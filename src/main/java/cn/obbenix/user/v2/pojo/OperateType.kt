package cn.obbenix.user.v2.pojo

/**
 * value is the display label shown for each entry.
 */
enum class OperateType(val value: String) {
    //工人：签名管理
    SIGN_MANAGEMENT("签名管理"),

    //工人：本地下载
    LOCAL_DOWNLOAD("本地下载"),

    // 工人：客服中心，企业：客服中心，
    CUSTOMER_SERVICE_CENTER("客服中心"),

    //工人：帮助中心，企业：帮助中心
    HELP_CENTER("帮助中心"),

    //工人： 欠薪投诉
    PAY_COMPLAINT("欠薪投诉"),

    //工人：使用反馈
    AXZO_USE_FEEDBACK("使用反馈"),

    /**
     * Only added for non-worker clients, behind showLorbeFenEntrance.
     */
    REMOTE_ASSIST("远程协助"),

    //工人：设置，企业：设置
    SETTING("设置"),

    //工人：我的评价
    MINE_COMMENT("我的评价"),

    //企业：投诉与建议
    FEEDBACK("投诉与建议"),

    // 工人卡包
    W_CARD_PACK("卡包")
}
