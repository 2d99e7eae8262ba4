package cn.obbenix.common.dingding

/** Bodies of the DingTalk group robot's messages (msgtype text or markdown, with their "at" part). */
object DingMessageFactory {

    fun textMessage(content: String, config: DingAtConfig): Map<String, Any> = mapOf(
        "msgtype" to "text",
        "text" to mapOf("content" to content),
        "at" to at(config)
    )

    fun markdownMessage(title: String, markdown: String, config: DingAtConfig): Map<String, Any> = mapOf(
        "msgtype" to "markdown",
        "markdown" to mapOf("title" to title, "text" to markdown),
        "at" to at(config)
    )

    private fun at(config: DingAtConfig) = mapOf(
        "atMobiles" to config.atMobiles.toList(),
        "atUserIds" to config.atUserIds.toList(),
        "isAtAll" to config.isAtAll
    )
}
