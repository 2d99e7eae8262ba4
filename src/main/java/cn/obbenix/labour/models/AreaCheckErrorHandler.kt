/*
 * Supplies the error handler paired with the area-check collector: on any failure it only hides
 * the loading indicator, so the area-check LiveData gets no new value.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.AreaCheckData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

    fun Syntax<LabourPublishState, LabourPublishEffect>.AreaCheckErrorHandler(): suspend FlowCollector<AreaCheckData?>.(Throwable) -> Unit = {
        postSideEffect(LabourPublishEffect.HiddenLoading())
    }
