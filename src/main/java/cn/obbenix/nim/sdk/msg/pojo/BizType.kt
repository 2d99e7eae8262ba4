/*
 * Business kinds carried by AxzCustomNotification, read and written by constant name.
 */
package cn.obbenix.nim.sdk.msg.pojo

/**
 * 消息类型
 */
enum class BizType {
    POINTS,

    PENDING,

    MESSAGE_UPDATE,

    ORG_UNREAD_COUNT_UPDATED,

    REPORT_POSITION;
}
