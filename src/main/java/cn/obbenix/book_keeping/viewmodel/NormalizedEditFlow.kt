/*
 * Wraps a source flow so every emitted InitTallyEdit passes through EditNormalizer, using the
 * given view model, before it reaches the collector.
 */
package cn.obbenix.book_keeping.viewmodel

import cn.obbenix.book_keeping.pojo.InitTallyEdit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NormalizedEditFlow(private val source: Flow<InitTallyEdit>, private val model: TallyEditViewModel) : Flow<InitTallyEdit> {

    override suspend fun collect(collector: FlowCollector<InitTallyEdit>) {
        source.collect(EditNormalizer(collector, model))
    }


}
