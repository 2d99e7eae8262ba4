/*
 * Holds one immutable snapshot of message-center data: nested page maps, three typed message
 * wrappers and a refresh flag.
 */
package community.state

import cn.obbenix.community.pojo.CommunityCommentMessageItem
import cn.obbenix.community.pojo.CommunityMessageItem
import cn.obbenix.community.pojo.MessageWrapper

/**
 * Every field defaults to null or false, so MessageCenterState() is a valid empty state and copy
 * can fill fields one at a time.
 */
data class MessageCenterState(
    val pageData: Map<Int, Map<String, Any>>? = null,
    val likeWrapper: MessageWrapper<CommunityMessageItem>? = null,
    val shareWrapper: MessageWrapper<CommunityMessageItem>? = null,
    val commentMsgWrapper: MessageWrapper<CommunityCommentMessageItem>? = null,
    val isRefresh: Boolean = false
)
