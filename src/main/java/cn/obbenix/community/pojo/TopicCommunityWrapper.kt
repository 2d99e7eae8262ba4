/*
 * Groups a refresh flag, an optional person id and an optional topic community, all with defaults.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicCommunityWrapper(
        val isRefresh: Boolean = false,
        val personId: Long? = null,
        val community: TopicCommunityBean? = null
)
