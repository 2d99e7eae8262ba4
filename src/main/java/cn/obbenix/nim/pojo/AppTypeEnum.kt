/*
 * Enumerates the sender app types that chat records carry.
 */
package cn.obbenix.nim.pojo

/**
 * 发送者的appType
 *
 */

enum class AppTypeEnum {
    CM,
    CMP,
    SYSTEM, //系统消息
    /**
     * ChatRecordBean uses this as its default sender app type.
     */
    NONE
}
