/*
 * Loads the pending-action result for an identity code and reduces the one value its flow emits
 * into pendingActionResult.
 */
package cn.obbenix.home.models

import kotlinx.coroutines.flow.flow
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<HomeState, HomeSideEffect>.RefreshPendingAction(
    identityCode: String
) {
    flow {
        /**
         * 待我处理的
         */
        val pendingAction = runCatching {
            // A null generalSelectItem gives a successful Result holding null, and any thrown
            // exception becomes a failed Result.
            repository.value.generalSelectItem("pending_action", identityCode)?.let {
                repository.value.queryPendingAction(identityCode, it.defaultOption)
            }
        }
        emit(pendingAction)
    }.collect { pendingAction ->
        reduce {
            state.copy(
                pendingActionResult = pendingAction
            )
        }
    }
}
