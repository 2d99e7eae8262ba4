/*
 * Turns each emitted list of paths into an Orbit state reduction that replaces the pictures field,
 * so the latest emission becomes the state.
 */
package cn.obbenix.book_keeping.viewmodel

import contract.TallyEditEffect
import contract.TallyEditState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PathsStateCollector(private val intent: Syntax<TallyEditState, TallyEditEffect>) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        updatePaths(value)
    }

    private suspend fun updatePaths(paths: List<String>) {
        intent.reduce {
            state.withPaths(paths)
        }
    }

    /**
     * copy keeps every other state field, and an empty list sets pictures to empty rather than
     * null.
     */
    private fun TallyEditState.withPaths(paths: List<String>): TallyEditState = copy(pictures = paths)


}
