/*
 * Wraps an upstream flow of topic lists so that every collector receives the lists with their
 * selection flags already applied by TopicSelectionCollector.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.TopicBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicSelectionFlow(
    private val upstream: Flow<List<TopicBean>?>,
    private val model: PublishCommunityViewModel,
    private val selected: List<TopicBean>?,
) : Flow<List<TopicBean>?> {

    /**
     * Each collect call starts a new upstream collection with its own TopicSelectionCollector,
     * reusing the same model and selected list.
     */
    override suspend fun collect(collector: FlowCollector<List<TopicBean>?>) =
        upstream.collect(
            TopicSelectionCollector(
                downstream = collector,
                model = model,
                selected = selected,
            )
        )
}
