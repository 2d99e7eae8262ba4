/*
 * Each invocation sends a single side effect via the stored Orbit syntax context that turns the
 * recycler background white; the state stays unchanged.
 */
package cn.obbenix.community.viewmodel

import android.graphics.Color
import community.state.CommunityEvent
import community.state.PageListState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

class SetDefaultBackgroundAlt(private val syntaxContext: Syntax<PageListState, CommunityEvent>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syntaxContext.postSideEffect(CommunityEvent.ChangeRecyclerBg(Color.WHITE))
    }
}
