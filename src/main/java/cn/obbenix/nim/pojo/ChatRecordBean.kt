package cn.obbenix.nim.pojo

/**
 * 聊天记录
 */

data class ChatRecordBean(
    val tid: Long,
    val messageId: String? = null,
    val fromAccount: String? = null,
    val fromPersonId: Long? = null,
    val fromPersonOuId: Long? = null,
    val fromPersonAvatar: String? = null,
    val fromPersonName: String? = null,
    val fromPersonAppType: AppTypeEnum = AppTypeEnum.NONE,
    val messageType: MessageTypeEnum = MessageTypeEnum.UNDEF,
    val sendTime: Long = 0L,
    val unitName: String? = null,
    val messageIdClient: String? = null,
    val body: ChatRecordBody? = null,
)
