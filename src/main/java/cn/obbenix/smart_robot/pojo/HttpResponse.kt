package cn.obbenix.smart_robot.pojo

/** One event of the assistant's answer stream (AiChatStreamer): the backend's envelope around an SSEAnswer. */
data class HttpResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: SSEAnswer? = null
)
