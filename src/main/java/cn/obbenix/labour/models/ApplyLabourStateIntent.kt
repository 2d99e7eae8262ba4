/*
 * Copies the current publish state into the view model's LiveData fields, showing a loading effect
 * first when this is an initial run. It then sets the project step from whether the detail carries
 * both a project id and an address.
 */
package cn.obbenix.labour.models

import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import app.labour.model.PublishStep

internal class ApplyLabourStateIntent(
    private val isInit: Boolean,
    private val model: PublishLabourViewModel,
) {

    suspend fun Syntax<LabourPublishState, LabourPublishEffect>.invoke() {
        if (isInit) postSideEffect(LabourPublishEffect.ShowLoading())

        val state = this.state
        // A null project list posts nothing, so observers keep their previous value.
        state.projectList?.also { model.projectListData.postValue(it) }

        state.echData?.let { detailBean ->
            model.projectNameData.postValue(
                detailBean.projectName ?: ""
            )
            model.permitNumberData.postValue(
                detailBean.permitNumber ?: ""
            )

            // The address is posted only when it has a non-empty city code; otherwise the address
            // LiveData is left as it was.
            detailBean.projectAddress?.takeIf { !it.cityCode.isNullOrEmpty() }
                ?.also { model.projectAddressData.postValue(it) }
        }

        // The project can no longer be edited once both its id and address are known
        val step = when {
            state.echData?.projectId == null -> PublishStep.INPUT
            state.echData?.projectAddress == null -> PublishStep.INPUT
            else -> PublishStep.UN_CLICKABLE
        }
        model.updateProjectStep(state.selectProjectData, state = step)
    }
}
