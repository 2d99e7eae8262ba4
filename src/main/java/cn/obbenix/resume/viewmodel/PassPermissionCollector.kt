/*
 * Receives each PassPermissionDetail emitted by a flow and forwards it to the screen as side
 * effects, posted through the Orbit Syntax given at construction.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.PassPermissionDetail
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.HiddenLoading

class PassPermissionCollector(
    private val intent: Syntax<WorkDetailState, WorkEvent>
) : FlowCollector<PassPermissionDetail> {

    override suspend fun emit(value: PassPermissionDetail) {
        onPassPermissionDetail(value)
    }

    private suspend fun onPassPermissionDetail(detail: PassPermissionDetail) {
        // HiddenLoading is posted first, so a receiver sees loading end before the detail event
        // arrives.
        intent.postSideEffect(HiddenLoading())
        intent.postSideEffect(WorkEvent.PassPermissionDetail(passPermissionDetail = detail))
    }
}
