/*
 * Holds one page of message items with its paging counts.
 */
package cn.obbenix.community.pojo

data class MessageWrapper<T: CommunityMessageItem>(
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val list: List<T>? = null,
)
