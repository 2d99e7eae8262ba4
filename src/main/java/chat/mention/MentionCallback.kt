/*
 * Gets notice when a mention's text is removed or inserted, by start and length.
 */
package chat.mention

interface MentionCallback {
    fun onMentionRemoved(start: Int, length: Int) // 被@文本被删除

    fun onMentionInserted(content: String, account: String, start: Int, length: Int, hasAt: Boolean) // 被@文本被插入
}
