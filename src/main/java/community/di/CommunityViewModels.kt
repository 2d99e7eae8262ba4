package community.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.models.PublishCommunityViewModel
import cn.obbenix.community.models.VideoFeedViewModel
import cn.obbenix.community.viewmodel.PostDetailViewModel
import cn.obbenix.community.viewmodel.PostFollowViewModel
import cn.obbenix.community.viewmodel.PostOperateViewModel
import or.d_2
import or.e
import app.di.c_2

/**
 * Each view model below is built by a lambda that reads its arguments by position, so the indices
 * must stay in step with the order the call site supplies them.
 */
fun communityModule(): tr.a_2 = `as`.b_2.b {
    // 帖子列表
    val postsDefinition: yr.b_2.(vr.a_2) -> PostsViewModel = { params ->
        val id = params.a<Long>(0, Long::class)
        val type = params.a<Int>(1, Int::class)
        val subType = params.a<Int>(2, Int::class)
        val name = params.a<String>(3, String::class)
        val extra = params.a<String>(4, String::class)
        PostsViewModel(this.f(SavedStateHandle::class, null, null), id, type, subType, name, extra)
    }
    // PostsViewModel gets its SavedStateHandle through this.f rather than from the positional
    // arguments, which carry id, type, subType, name and extra at 0 to 4.
    val postsFactory = rr.a_2(
        or.b_2(c_2.e.a(), PostsViewModel::class, null, postsDefinition, d_2.Factory, emptyList())
    )
    this.f(postsFactory)
    e(this, postsFactory)

    // 帖子详情
    val postDetailDefinition: yr.b_2.(vr.a_2) -> PostDetailViewModel = { params ->
        val fragmentManager = params.a<FragmentManager>(0, FragmentManager::class)
        val postId = params.a<Long>(1, Long::class)
        val flag = params.a<Boolean>(2, Boolean::class)
        PostDetailViewModel(fragmentManager, postId, flag)
    }
    // PostDetailViewModel expects a FragmentManager, a Long post id and a Boolean at positions 0,
    // 1 and 2.
    val postDetailFactory = rr.a_2(
        or.b_2(c_2.e.a(), PostDetailViewModel::class, null, postDetailDefinition, d_2.Factory, emptyList())
    )
    this.f(postDetailFactory)
    e(this, postDetailFactory)

    // 帖子操作
    val postOperateDefinition: yr.b_2.(vr.a_2) -> PostOperateViewModel = {
        PostOperateViewModel(this.f(FragmentManager::class, null, null))
    }
    // Here the FragmentManager comes through this.f, not from positional arguments as for
    // PostDetailViewModel, so the two view models take it from different places.
    val postOperateFactory = rr.a_2(
        or.b_2(c_2.e.a(), PostOperateViewModel::class, null, postOperateDefinition, d_2.Factory, emptyList())
    )
    this.f(postOperateFactory)
    e(this, postOperateFactory)

    // 发布帖子
    val publishDefinition: yr.b_2.(vr.a_2) -> PublishCommunityViewModel = {
        PublishCommunityViewModel(this.f(Long::class, null, null))
    }
    // The Long passed to PublishCommunityViewModel comes through this.f; no positional arguments
    // are read.
    val publishFactory = rr.a_2(
        or.b_2(c_2.e.a(), PublishCommunityViewModel::class, null, publishDefinition, d_2.Factory, emptyList())
    )
    this.f(publishFactory)
    e(this, publishFactory)

    // 关注列表
    val postFollowDefinition: yr.b_2.(vr.a_2) -> PostFollowViewModel = { params ->
        val type = params.a<Int>(0, Int::class)
        PostFollowViewModel(type)
    }
    val postFollowFactory = rr.a_2(
        or.b_2(c_2.e.a(), PostFollowViewModel::class, null, postFollowDefinition, d_2.Factory, emptyList())
    )
    this.f(postFollowFactory)
    e(this, postFollowFactory)

    // 视频列表
    val videoFeedDefinition: yr.b_2.(vr.a_2) -> VideoFeedViewModel = { params ->
        val id = params.a<Long>(0, Long::class)
        val position = params.a<Int?>(1, Int::class)
        val source = params.a<String?>(2, String::class)
        val cursor = params.a<Long?>(3, Long::class)
        VideoFeedViewModel(id, position, source, cursor, params.a(4, Map::class))
    }
    // Positions 1 to 3 are read as nullable, so position, source and cursor may be absent while
    // the id at 0 is not; position 4 holds a Map.
    val videoFeedFactory = rr.a_2(
        or.b_2(c_2.e.a(), VideoFeedViewModel::class, null, videoFeedDefinition, d_2.Factory, emptyList())
    )
    this.f(videoFeedFactory)
    e(this, videoFeedFactory)
}
