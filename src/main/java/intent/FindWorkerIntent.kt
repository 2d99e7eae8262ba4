package intent

import cn.obbenix.job_hunting.pojo.BannerWrapper
import cn.obbenix.job_hunting.pojo.WorkerCard
import cn.obbenix.job_hunting.pojo.WorkerCardDetail
import cn.obbenix.user_services.pojo.BrowseRecordCountBean

/** One-off events of the find-workers page. */
sealed class FindWorkerIntent {
    class BannersLoaded(val banner: BannerWrapper?) : FindWorkerIntent()

    /** The signed-in user's own card; null when it could not be loaded. */
    class WorkerCardLoaded(val detail: WorkerCardDetail?) : FindWorkerIntent()

    class LoadFailed(val isRefresh: Boolean, val error: Throwable) : FindWorkerIntent()

    /** The profession tabs changed: the list reloads. */
    object Reset : FindWorkerIntent()

    class WorkersLoaded(val workers: List<WorkerCard>?, val isRefresh: Boolean) : FindWorkerIntent()

    class BrowseCountLoaded(val count: BrowseRecordCountBean?) : FindWorkerIntent()

    /** The profession tabs: (professionId, name), -2 being "all". */
    class ProfessionsLoaded(val professions: List<Pair<Int?, String>>) : FindWorkerIntent()

    /** Whether the team's recruiting is open ([isOpen]) and whether to ask to open it ([showDialog]). */
    class AuthorizationLoaded(val showDialog: Boolean, val isOpen: Boolean) : FindWorkerIntent()

    class AuthorizationUpdated(val isOpen: Boolean) : FindWorkerIntent()

    class ShowLoading : FindWorkerIntent()

    class ShowError(val message: String) : FindWorkerIntent()

    /** [status] 0 when a request ended, 2 when it failed. */
    class SetLoading(val status: Int = 0) : FindWorkerIntent()
}
