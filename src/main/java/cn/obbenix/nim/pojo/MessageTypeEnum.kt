package cn.obbenix.nim.pojo

/**
 * These are message kinds; UNDEF stands for a message of no listed kind.
 */
enum class MessageTypeEnum {

    TEXT,                    // 普通文本消息

    IMAGE,                   // 图片消息

    SPEECH,                  // 语音消息

    VIDEO,                   // 视频消息

    POSITION,                // 地理位置消息

    FILE,

    CUSTOM,                  // 自定义消息

    UNDEF                    // 未定义消息
}
