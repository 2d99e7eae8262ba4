/*
 * Stores each emitted dictionary list in the screen state through a reducer. No side effects are
 * posted.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.DictionaryBeans
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class DictionaryCollector(
    private val ctx: Syntax<WorkerCardState, HuntCardIntent>
) : FlowCollector<List<DictionaryBeans>?> {

    override suspend fun emit(value: List<DictionaryBeans>?) {
        this.emitDictionaries(value)
    }

    suspend fun emitDictionaries(list: List<DictionaryBeans>?) {
        // The reducer replaces the whole dictionaries field. A null list sets that field to null
        // rather than leaving the earlier list in place.
        ctx.reduce(
            DictionaryReducer(
                list = list
            )
        )
    }

}
