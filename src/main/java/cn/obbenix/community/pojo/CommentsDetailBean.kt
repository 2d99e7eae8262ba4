/*
 * One page of sub-comments with paging counts. Every field may be null.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsDetailBean(
    val page: Int? = 0,
    val pageSize: Int? = 0,
    val totalCount: Int? = 0,
    val list: MutableList<SubComment>? = null
)
