/*
 * Handles a change of the typed project name: when it no longer matches the selected project, or
 * is empty, it clears the project info on the draft bean, drops the selection and flags a refresh,
 * then resets the name, address and step LiveData and broadcasts a UI refresh event; otherwise it
 * returns without reducing or posting.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.labour.model.PublishStep

fun PublishLabourViewModel.ResetPublishStateIntent(
    projectNameValue: String
) = intent {
    val currentEchData = state.selectProjectData?.projectName
    var didChangeData = false
    var newState: LabourDetailBean? = state.echData

    if (projectNameValue != currentEchData) {
        newState = newState?.clearProjectInfo()
        didChangeData = true
    }

    // Covers an empty value that equals the selected name, which the first check lets through.
    if (projectNameValue.isEmpty()) {
        newState = newState?.clearProjectInfo()
        didChangeData = true
    }

    // Runs even before the early return; if nothing was cleared, newState is still state.echData
    // itself, so its projectId is nulled in place.
    newState?.apply { projectId = null }

    if (!didChangeData) {
        return@intent
    }
    reduce {
        state.copy(
            echData = newState,
            selectProjectData = null,
            updateTime = System.currentTimeMillis(),
            needRefresh = true
        )
    }
    projectNameLiveData.postValue("")
    projectAddressLiveData.postValue(null)
    stepLiveData.postValue(PublishStep.INPUT)
    LiveEventBus.get<Boolean>("RefreshUIEvent").post(true)

}
