/*
 * Before passing each template list on unchanged, refills the view model's located templates from
 * a workspace lookup at its current location.
 */
package cn.obbenix.camerax.viewmodel

import android.util.Log
import cn.obbenix.camerax.pojo.TemplateBean
import kotlinx.coroutines.flow.FlowCollector
import cn.obbenix.base.pojo.get

class LocatedTemplateCollector(
    private val downstream: FlowCollector<List<TemplateBean>>,
    private val viewModel: WatermarkCameraViewModel
) : FlowCollector<List<TemplateBean>> {

    override suspend fun emit(value: List<TemplateBean>) {
        viewModel.locatedTemplates.clear()
        Log.e("TAG", "loadData: ${viewModel.location}")
        // With no location the list stays empty, and a null result from get() also yields an empty
        // list.
        val list = if (viewModel.location == null) emptyList() else viewModel.repository.getWorkspaceInfo(
            viewModel.location?.latitude ?: 0.0,
            viewModel.location?.longitude ?: 0.0
        ).get() ?: emptyList()
        viewModel.locatedTemplates.addAll(list)
        downstream.emit(value)
    }
}
