/*
 * When invoked, posts one side effect through the held Orbit syntax context that sets the recycler
 * background to white, without reducing any state.
 */
package cn.obbenix.community.viewmodel

import android.graphics.Color
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

class SetDefaultBackground(private val syntaxContext: Syntax<PageListState, CommunityEvent>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntaxContext.postSideEffect(CommunityEvent.ChangeRecyclerBg(Color.WHITE))
    }
}
