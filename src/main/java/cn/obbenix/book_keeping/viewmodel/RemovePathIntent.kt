/*
 * Removes one picture path from the edit state. PathRemovalFlow produces the new list,
 * ErrorIgnoringHandler absorbs failures, and PathsStateCollector writes the result into state.
 */
package cn.obbenix.book_keeping.viewmodel

import contract.TallyEditEffect
import contract.TallyEditState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class RemovePathIntent(private val path: String) {

    suspend operator fun invoke(intent: Syntax<TallyEditState, TallyEditEffect>) {
        // If removal throws, nothing is emitted, so the state stays unchanged.
        val flow = flow<List<String>> { PathRemovalFlow(intent, path).invoke(this) }.catch { ErrorIgnoringHandler().invoke(this, it) }
        flow.collect(PathsStateCollector(intent))
    }

}
