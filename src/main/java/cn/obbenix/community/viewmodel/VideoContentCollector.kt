/*
 * Forwards each page-list pair unchanged, after posting a PlayVideo side effect whenever the view
 * model's current post has an extended content item whose mediaType is "video".
 */
package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.CommentsWrapper
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class VideoContentCollector<T>(
    private val collector: FlowCollector<Pair<List<PageData>, CommentsWrapper?>>,
    private val viewModel: PostDetailViewModel,
    private val scope: Syntax<out PageListState, CommunityEvent>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Pair throws ClassCastException here, because the generic types are
        // erased and go unchecked.
        val pair = value as Pair<List<PageData>, CommentsWrapper?>
        val post = viewModel.post()
        val value = post?.extendContent?.find { it.mediaType == "video" }
        if (value != null) {
            // The side effect is posted before the pair is emitted, and it is posted again for
            // every value.
            scope.postSideEffect(CommunityEvent.PlayVideo(value))
        }
        collector.emit(pair)
    }
}
