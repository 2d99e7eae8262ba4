package cn.obbenix.community.pojo

import com.squareup.moshi.JsonClass

/**
 *    desc   : 关注接口返回
 */
@JsonClass(generateAdapter = true)
data class PostFollowData(
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val list: List<FollowData>? = null,
)
