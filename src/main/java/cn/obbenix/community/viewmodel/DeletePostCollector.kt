/*
 * Reacts to a Boolean emission for a post by toasting success, broadcasting the post id on the
 * deletePost bus key, and posting a DeletePost side effect.
 */
package cn.obbenix.community.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import community.state.CommentEvent
import community.state.CommentsState

class DeletePostCollector(
    private val postId: Long,
    private val context: Syntax<CommentsState, CommentEvent>
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) = onDeleteConfirmed(value)

    suspend fun onDeleteConfirmed(confirmed: Boolean?) {
        // Only an explicit false stops here; null is handled like true.
        if (confirmed == false) return
        context.postSideEffect(CommentEvent.Toast("删除成功"))
        LiveEventBus.get<Any>("deletePost").post(postId)
        context.postSideEffect(CommentEvent.DeletePost(postId))
    }

}
