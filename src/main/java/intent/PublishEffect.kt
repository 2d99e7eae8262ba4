package intent

import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.PublishRecruitResultBean
import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.pojo.WorkTypeDetailBean
import cn.obbenix.job_hunting.pojo.WorkerCard

/** One-off events of publishing or editing a recruit (the publish form, its pricing, templates, the success page). */
sealed class PublishEffect {
    class Reset : PublishEffect()

    /** A request ended: the loading dialog goes. */
    class LoadingState : PublishEffect()

    class ShowLoading : PublishEffect()

    object HiddenLoading : PublishEffect()

    class Loading : PublishEffect()

    class Progress : PublishEffect()

    class LoadingFlagChanged(val flag: Boolean) : PublishEffect()

    object Publishing : PublishEffect()

    object Completed : PublishEffect()

    /** The publish went through, with the server's answer (or its message). */
    class Success(val result: PublishRecruitResultBean) : PublishEffect()

    /** A platform recruit was published, with the server's answer. */
    class PublishSuccess(val bean: PublishRecruitResultBean?) : PublishEffect()

    class Error(val message: String?) : PublishEffect()

    class ShowToast(val message: String?) : PublishEffect()

    class Toast(val message: String?) : PublishEffect()

    /** The content check's answer per field: false where the text holds a refused word. */
    class ValidationError(val map: Map<String, Boolean>) : PublishEffect()

    /** Lines of an alert to show. */
    class ShowAlert(val messages: List<String?>) : PublishEffect()

    class RecruitDetailLoaded(val detail: RecruitDetailBean?) : PublishEffect()

    /** The job template of a work type, as a recruit (its first job is the template). */
    class DetailLoaded(val detail: RecruitDetailBean?) : PublishEffect()

    class DetailUpdated(val detail: Any?) : PublishEffect()

    class ClearDetail : PublishEffect()

    class WorkTypeDetail(val detail: WorkTypeDetailBean? = null) : PublishEffect()

    class WorkTypeDetailLoaded(val detail: WorkTypeDetailBean?) : PublishEffect()

    class ProfessionUnitsLoaded(val list: List<UnitBean>?) : PublishEffect()

    class UnitsUpdated(val list: List<UnitBean>?) : PublishEffect()

    class UnitListChanged(val units: List<UnitBean>?) : PublishEffect()

    class OptionsLoaded(val options: List<OptionBean>) : PublishEffect()

    class PlatformsLoaded(val platforms: Any?) : PublishEffect()

    class RequiredUpdated(val required: Boolean?) : PublishEffect()

    class PricingUnitValidated(val result: Map<String, Boolean>?) : PublishEffect()

    class PricingWholeChanged(val result: Boolean?) : PublishEffect()

    class LayoutVisibilityChanged(val visible: Boolean) : PublishEffect()

    class SaveResult(val result: Any? = null) : PublishEffect()

    class UpsertStart : PublishEffect()

    class UpsertResult(val result: Any?) : PublishEffect()

    class RecommendWorkers(val workers: List<WorkerCard>?) : PublishEffect()

    object RealNameVerified : PublishEffect()

    object UpdateHistoryLabour : PublishEffect()

    object LoadQuitReasonEffect : PublishEffect()

    object UploadImageSuccess : PublishEffect()

    object Back : PublishEffect()

    object NavigateBack : PublishEffect()

    object NoOp : PublishEffect()
}
