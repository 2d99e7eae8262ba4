package cn.obbenix.community.viewmodel

import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.B
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.g
import org.orbitmvi.orbit.syntax.d_2

class PostDetailLoadIntent(
    private val isShowLoading: Boolean,
    private val isRefresh: Boolean,
    private val model: PostDetailViewModel
) : suspend d_2<PageListState, CommunityEvent>.() -> Unit {
    override suspend fun invoke(context: d_2<PageListState, CommunityEvent>) {
        // 加载数据
        if (isShowLoading) {
            context.b(CommunityEvent.ShowLoading)
        }
        // A refresh reloads the post detail; otherwise the next page of comments is loaded.
        val flow = if (isRefresh) {
            model.repository.loadPostDetail(model.postId, model.latitude, model.longitude).B { communityEvent ->
                if (communityEvent.data == null) {
                    context.b(CommunityEvent.PostDetailLoadFail)
                } else if (communityEvent.data!!.cancelled) {
                    context.b(CommunityEvent.BackToLast(true))
                }
            }
        } else {
            // The counter is raised before the request, so counter 1 asks for page 2. It is not
            // rolled back here on failure.
            model.pageCounter.set(model.pageCounter.get() + 1)
            model.repository.loadComments(
                post_id = model.postId, page = model.pageCounter.get(), per_page = model.pageSize
            )
        }

        // Errors are handled before merging, so MergedCommentsFlow only sees the handled flow.
        val caughtFlow = flow.g(ErrorHandler(isShowLoading, context))
        val mergedFlow = MergedCommentsFlow(caughtFlow, context, isRefresh, model)
        VideoContentFlow(mergedFlow, model, context).flowOn(Dispatchers.a()).collect(CommentsCollector(isShowLoading, context, model))
    }

}
