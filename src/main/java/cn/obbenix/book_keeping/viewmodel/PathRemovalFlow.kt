/*
 * Emits the current picture paths, minus one path, as a single list.
 */
package cn.obbenix.book_keeping.viewmodel

import contract.TallyEditEffect
import contract.TallyEditState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PathRemovalFlow(private val intent: Syntax<TallyEditState, TallyEditEffect>, private val path: String) {

    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
         // A new list is built, so state is not touched here; remove drops only the first match,
         // and a path that is absent leaves the list unchanged.
         collector.emit(intent.state.pictures.orEmpty().toMutableList().apply {
                remove(path)
            })
    }

}
