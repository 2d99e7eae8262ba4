/*
 * Loads either the post detail or the next page of comments into the page-list state. Refresh mode
 * reports a missing or cancelled post through side effects. Paging mode raises the page counter
 * before the request. Errors undo that increment and go to ErrorHandler, which ends the flow.
 * Surviving items pass through MergedCommentsFlow and VideoContentFlow, and CommentsCollector
 * collects them.
 */
package cn.obbenix.community.viewmodel

import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class PostDetailLoadIntent(
    private val isShowLoading: Boolean,
    private val isRefresh: Boolean,
    private val model: PostDetailViewModel
) : suspend Syntax<PageListState, CommunityEvent>.() -> Unit {
    override suspend fun invoke(context: Syntax<PageListState, CommunityEvent>) {
        // 加载数据
        if (isShowLoading) {
            context.postSideEffect(CommunityEvent.ShowLoading)
        }
        val flow = if (isRefresh) {
            // onEach does not filter, so a null or cancelled detail still goes downstream after
            // its side effect.
            model.repository.loadPostDetail(model.postId, model.latitude, model.longitude).onEach { communityEvent ->
                if (communityEvent.data == null) {
                    context.postSideEffect(CommunityEvent.PostDetailLoadFail)
                } else if (communityEvent.data!!.cancelled) {
                    context.postSideEffect(CommunityEvent.BackToLast(true))
                }
            }
        } else {
            // The counter is raised before the request, so counter 1 asks for page 2. A failed
            // request rolls it back.
            model.pageCounter.set(model.pageCounter.get() + 1)
            model.repository.loadComments(
                post_id = model.postId, page = model.pageCounter.get(), per_page = model.pageSize
            )
        }

        val caughtFlow = flow.catch {
            // Only the paging branch raised the counter, so only it rolls back.
            if (!isRefresh) model.pageCounter.set(model.pageCounter.get() - 1)
            ErrorHandler(isShowLoading, context)(this, it)
        }
        val mergedFlow = MergedCommentsFlow(caughtFlow, context, isRefresh, model)
        // flowOn runs the repository request and both wrapper flows on Dispatchers.Default.
        // CommentsCollector runs in the caller's context.
        VideoContentFlow(mergedFlow, model, context).flowOn(Dispatchers.Default).collect(CommentsCollector(isShowLoading, context, model))
    }

}
