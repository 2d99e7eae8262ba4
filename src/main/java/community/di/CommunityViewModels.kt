package community.di

import androidx.fragment.app.FragmentManager
import cn.obbenix.community.models.PostsViewModel
import cn.obbenix.community.models.PublishCommunityViewModel
import cn.obbenix.community.models.VideoFeedViewModel
import cn.obbenix.community.viewmodel.PostDetailViewModel
import cn.obbenix.community.viewmodel.PostFollowViewModel
import cn.obbenix.community.viewmodel.PostOperateViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * Each view model below reads its parameters by position, so the order must stay in step with the
 * order the call site supplies them.
 */
fun communityModule(): Module = module {
    // 帖子列表: SavedStateHandle from Koin, then id, type, subType, name and extra at 0 to 4
    viewModel { (id: Long, type: Int, subType: Int, name: String, extra: String) -> PostsViewModel(get(), id, type, subType, name, extra) }
    // 帖子详情: a FragmentManager, a Long post id and a Boolean at 0, 1 and 2
    viewModel { (fragmentManager: FragmentManager, postId: Long, flag: Boolean) -> PostDetailViewModel(fragmentManager, postId, flag) }
    // 帖子操作
    viewModel { PostOperateViewModel() }
    // 发布帖子: the Long comes through get (an injected parameter)
    viewModel { PublishCommunityViewModel(get()) }
    // 关注列表
    viewModel { (type: Int) -> PostFollowViewModel(type) }
    // 视频列表: position, source and cursor may be absent (null), the id at 0 is not; 4 holds a Map
    viewModel { (id: Long, position: Int?, source: String?, cursor: Long?, extra: Map<*, *>) -> VideoFeedViewModel(id, position, source, cursor, extra) }
}
