/*
 * Declares suspend calls that send a text or markdown message with an at-all flag and mobile
 * numbers to mention, returning a response map or null.
 */
package cn.obbenix.common_services

import androidx.annotation.Keep

@Keep
interface DingRepositoryService {

    /**
     * 发送钉钉文本消息
     */
    suspend fun sendTextMessage(
        content: String, isAtAll: Boolean,
        atMobiles: Array<String>,
    ): Map<String, Any>?

    /**
     * 发送钉钉markdown消息
     */
    suspend fun sendMarkdownMessage(
        title: String, text: String, isAtAll: Boolean,
        atMobiles: Array<String>,
    ): Map<String, Any>?
}
