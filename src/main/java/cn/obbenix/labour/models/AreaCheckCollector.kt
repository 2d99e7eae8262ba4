/*
 * Builds a collector for area-check results: each emitted value, null included, first hides the
 * loading indicator as a side effect, then is posted to the view model's area-check LiveData,
 * which postValue allows from a background coroutine.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.AreaCheckData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

    fun Syntax<LabourPublishState, LabourPublishEffect>.AreaCheckCollector(
        viewModel: PublishLabourViewModel
    ) = FlowCollector<AreaCheckData?> {
        handleAreaCheck(viewModel, it)
    }

    private suspend fun Syntax<LabourPublishState, LabourPublishEffect>.handleAreaCheck(
        viewModel: PublishLabourViewModel,
        data: AreaCheckData?,
    ) {
        postSideEffect(LabourPublishEffect.HiddenLoading())
        viewModel.areaCheckLiveData.postValue(data)
    }
