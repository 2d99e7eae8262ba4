/*
 * A flow of workspace lists where every collector gets upstream values through
 * FilteredWorkspaceCollector's role filter.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredWorkspaceFlow(
    private val upstream: Flow<List<AppWorkspace>?>
) : Flow<List<AppWorkspace>?> {
    override suspend fun collect(collector: FlowCollector<List<AppWorkspace>?>) {
        // Each call to collect starts its own collection of upstream.
        upstream.collect(FilteredWorkspaceCollector(collector))
    }
}
