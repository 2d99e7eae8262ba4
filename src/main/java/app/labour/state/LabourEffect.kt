/*
 * Closed set of one-off effects for labour screens: a toast, loading toggles, submit success, a
 * remind popup, a quick-auth result and worker auth state.
 */
package app.labour.state

import app.labour.model.RemindPopupData
import cn.obbenix.labour.pojo.WorkerProfessionAuthData

sealed class LabourEffect {
    data class Toast(val msg: String?) : LabourEffect()
    data class ShowLoading(val success: Boolean = true) : LabourEffect()
    data class HiddenLoading(val success: Boolean = true) : LabourEffect()

    //提交申请成功
    data class SubmitSuccess(val success: Boolean = true) : LabourEffect()

    //提醒
    data class RemindPopupEffect(val remindData: RemindPopupData? = null) : LabourEffect()

    //快速认证
    data class QuickAuthLabourEffect(val success: Boolean = true) : LabourEffect()

    //认证状态
    data class WorkerAuthState(val data: WorkerProfessionAuthData? = null) : LabourEffect()
}
