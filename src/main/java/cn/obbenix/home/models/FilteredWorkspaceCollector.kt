/*
 * Wraps a downstream collector and passes on each workspace list with only the entries whose
 * hasRole is true.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.AppWorkspace
import kotlinx.coroutines.flow.FlowCollector

class FilteredWorkspaceCollector(
    private val collector: FlowCollector<List<AppWorkspace>?>
) : FlowCollector<List<AppWorkspace>?> {
    override suspend fun emit(value: List<AppWorkspace>?) {
        // A null list is forwarded as null, not turned into an empty list.
        collector.emit(value?.filter { it.hasRole })
    }
}
