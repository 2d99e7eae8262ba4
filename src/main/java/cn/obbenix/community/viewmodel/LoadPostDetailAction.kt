/*
 * Starts loading post detail. It records the post status, posts a CommunityState side effect when
 * the status is not 20, requests the first comment page, and pairs the results with the post.
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import cn.obbenix.community.pojo.CommunityBean
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommunityEvent
import community.state.PageListState

class LoadPostDetailAction(
    private val viewModel: PostDetailViewModel,
    private val intent: Syntax<PageListState, CommunityEvent>,
) {
    suspend operator fun invoke(post: CommunityBean.Post?): Flow<Pair<CommunityBean.Post?, CommentsWrapper>> {
        viewModel.updatePostStatus(post?.postStatus)
        if (viewModel.postStatus != 20) {
            intent.postSideEffect(CommunityEvent.CommunityState(post?.postStatus ?: 0))
        }
        // Setting the page counter to 1 before reading it back makes this request ask for page 1,
        // however far earlier paging went.
        viewModel.loadingFlag.set(1)
        val response =
            viewModel.repository.getComments(
                viewModel.postIdValue,
                viewModel.loadingFlag.get(),
                viewModel.pageSize,
            )

        return PostCommentsFlow(response, post)
    }
}
