package community.di

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.models.PublishCommunityViewModel
import cn.obbenix.community.models.VideoFeedViewModel
import cn.obbenix.community.viewmodel.PostDetailViewModel
import cn.obbenix.community.viewmodel.PostFollowViewModel
import cn.obbenix.community.viewmodel.PostOperateViewModel
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.core.registry.ScopeRegistry

/**
 * Each view model below is built by a lambda that reads its arguments by position, so the indices
 * must stay in step with the order the call site supplies them.
 */
fun communityModule(): Module = module {
    // 帖子列表
    val postsDefinition: Scope.(ParametersHolder) -> PostsViewModel = { params ->
        val id = params.elementAt<Long>(0, Long::class)
        val type = params.elementAt<Int>(1, Int::class)
        val subType = params.elementAt<Int>(2, Int::class)
        val name = params.elementAt<String>(3, String::class)
        val extra = params.elementAt<String>(4, String::class)
        PostsViewModel(this.get(SavedStateHandle::class, null, null), id, type, subType, name, extra)
    }
    // PostsViewModel gets its SavedStateHandle through this.get rather than from the positional
    // arguments, which carry id, type, subType, name and extra at 0 to 4.
    val postsFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, PostsViewModel::class, null, postsDefinition, Kind.Factory, emptyList())
    )
    this.indexPrimaryType(postsFactory)
    KoinDefinition(this, postsFactory)

    // 帖子详情
    val postDetailDefinition: Scope.(ParametersHolder) -> PostDetailViewModel = { params ->
        val fragmentManager = params.elementAt<FragmentManager>(0, FragmentManager::class)
        val postId = params.elementAt<Long>(1, Long::class)
        val flag = params.elementAt<Boolean>(2, Boolean::class)
        PostDetailViewModel(fragmentManager, postId, flag)
    }
    // PostDetailViewModel expects a FragmentManager, a Long post id and a Boolean at positions 0,
    // 1 and 2.
    val postDetailFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, PostDetailViewModel::class, null, postDetailDefinition, Kind.Factory, emptyList())
    )
    this.indexPrimaryType(postDetailFactory)
    KoinDefinition(this, postDetailFactory)

    // 帖子操作
    val postOperateDefinition: Scope.(ParametersHolder) -> PostOperateViewModel = {
        PostOperateViewModel(this.get(FragmentManager::class, null, null))
    }
    // Here the FragmentManager comes through this.get, not from positional arguments as for
    // PostDetailViewModel, so the two view models take it from different places.
    val postOperateFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, PostOperateViewModel::class, null, postOperateDefinition, Kind.Factory, emptyList())
    )
    this.indexPrimaryType(postOperateFactory)
    KoinDefinition(this, postOperateFactory)

    // 发布帖子
    val publishDefinition: Scope.(ParametersHolder) -> PublishCommunityViewModel = {
        PublishCommunityViewModel(this.get(Long::class, null, null))
    }
    // The Long passed to PublishCommunityViewModel comes through this.get; no positional arguments
    // are read.
    val publishFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, PublishCommunityViewModel::class, null, publishDefinition, Kind.Factory, emptyList())
    )
    this.indexPrimaryType(publishFactory)
    KoinDefinition(this, publishFactory)

    // 关注列表
    val postFollowDefinition: Scope.(ParametersHolder) -> PostFollowViewModel = { params ->
        val type = params.elementAt<Int>(0, Int::class)
        PostFollowViewModel(type)
    }
    val postFollowFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, PostFollowViewModel::class, null, postFollowDefinition, Kind.Factory, emptyList())
    )
    this.indexPrimaryType(postFollowFactory)
    KoinDefinition(this, postFollowFactory)

    // 视频列表
    val videoFeedDefinition: Scope.(ParametersHolder) -> VideoFeedViewModel = { params ->
        val id = params.elementAt<Long>(0, Long::class)
        val position = params.elementAt<Int?>(1, Int::class)
        val source = params.elementAt<String?>(2, String::class)
        val cursor = params.elementAt<Long?>(3, Long::class)
        VideoFeedViewModel(id, position, source, cursor, params.elementAt(4, Map::class))
    }
    // Positions 1 to 3 are read as nullable, so position, source and cursor may be absent while
    // the id at 0 is not; position 4 holds a Map.
    val videoFeedFactory = FactoryInstanceFactory(
        BeanDefinition(ScopeRegistry.rootScopeQualifier, VideoFeedViewModel::class, null, videoFeedDefinition, Kind.Factory, emptyList())
    )
    this.indexPrimaryType(videoFeedFactory)
    KoinDefinition(this, videoFeedFactory)
}
