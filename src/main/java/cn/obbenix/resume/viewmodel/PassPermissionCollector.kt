package cn.obbenix.resume.viewmodel

import cn.obbenix.resume.pojo.PassPermissionDetail
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2
import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent
import app.resume.state.WorkEvent.HiddenLoading
import app.resume.state.WorkEvent.PassPermission

class PassPermissionCollector(
    private val intent: d_2<WorkDetailState, WorkEvent>
) : FlowCollector<PassPermissionDetail> {

    override suspend fun emit(value: PassPermissionDetail) {
        onPassPermissionDetail(value)
    }

    private suspend fun onPassPermissionDetail(detail: PassPermissionDetail) {
        // HiddenLoading is sent before the PassPermission event, once for each detail emitted.
        intent.b(HiddenLoading())
        intent.b(PassPermission(permissionDetail = detail))
    }
}
