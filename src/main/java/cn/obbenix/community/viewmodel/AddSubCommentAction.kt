package cn.obbenix.community.viewmodel

import cn.obbenix.community.pojo.SubComment
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.flow.E
import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.w
import org.orbitmvi.orbit.syntax.d_2

class AddSubCommentAction(
    private val subComment: SubComment
) {

    /**
     * Runs commentFlow through SubCommentInsertFlow into PostDetailListUpdater, so every rebuilt
     * list ends up as pageList.
     */
    suspend operator fun invoke(reducer: d_2<PageListState, CommunityEvent>) {

        SubCommentInsertFlow(
            E(commentFlow(reducer, subComment))
                .w(),
            reducer,
            subComment
        )
            .g { }
            .collect(PostDetailListUpdater(reducer))
    }

}
