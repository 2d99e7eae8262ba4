/*
 * Fetches a post's detail from the repository by its id, sending 0 when the id is null.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.community.pojo.CommunityBean

suspend fun deletePostRequest(model: PostOperateViewModel, data: CommunityBean.Post): HttpResponse<CommunityBean.Post> = model.repository.getPostDetail(data.postId ?: 0L)
