package cn.obbenix.community.viewmodel

import android.graphics.Color
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.d_2

/**
 * Same white as SetDefaultBackground; either class gives an identical background.
 */
class SetDefaultBackgroundAlt(private val syntaxContext: d_2<PageListState, CommunityEvent>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntaxContext.b(CommunityEvent.ChangeRecyclerBg(Color.WHITE))
    }
}
