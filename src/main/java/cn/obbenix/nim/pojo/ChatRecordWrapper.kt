package cn.obbenix.nim.pojo

/**
 * 历史会话参数bean
 */

data class ChatRecordWrapper(
    val list: List<ChatRecordBean>? = null,
    val page: Int? = 0,
    val pageSize: Int? = 0,
    val totalCount: Int? = 0
)
