/*
 * Builds a new state in which only the dictionaries field is replaced.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.DictionaryBeans
import intent.WorkerCardState
import org.orbitmvi.orbit.syntax.IntentContext

class DictionaryReducer(private val list: List<DictionaryBeans>?) :
    (IntentContext<WorkerCardState>) -> WorkerCardState {
    override fun invoke(context: IntentContext<WorkerCardState>): WorkerCardState {
        // copy keeps every other field of the current state as it is.
        return context.state.copy(dictionaries = list)
    }
}
