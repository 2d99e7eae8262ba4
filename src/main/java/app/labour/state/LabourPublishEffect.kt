/*
 * One-shot events for the labour publish screen: toasts, showing and hiding loading, publish and
 * report success, uploaded images, quit reasons and history updates.
 */
package app.labour.state

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.LabourEnum

sealed class LabourPublishEffect {
    /**
     * message defaults to an empty string, but callers may still pass null.
     */
    data class Toast2(val message: String? = "") : LabourPublishEffect()
    data object PublishSuccess : LabourPublishEffect()
    data class LoadQuitReasonEffect(val quitReasonList: List<LabourEnum>? = null) :
        LabourPublishEffect()

    data class UpdateHistoryLabour(val historyListLabour: List<LabourDetailBean>? = null) :
        LabourPublishEffect()

    data class ShowLoading(val msg: String? = null) : LabourPublishEffect()
    /**
     * status is an optional Int that defaults to 0.
     */
    data class HiddenLoading(val status: Int? = 0) : LabourPublishEffect()
    data object DismissLabourHistory : LabourPublishEffect()
    data class UploadImageSuccess(val images: List<String>? = null) : LabourPublishEffect()
    data class PublishReportSuccess(val type: String) : LabourPublishEffect()
}
