package intent

import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.WorkerCardDetail
import cn.obbenix.user_services.pojo.BrowseRecordCountBean

/** One-off events of the find-jobs page (LookingJobFragment), posted by FindJobViewModel. */
sealed class FindJobIntent {
    /** A page failed; [isEmpty] when it was the first page, so the list is empty now. */
    class Refresh(val isEmpty: Boolean) : FindJobIntent()

    class Load(val list: List<Recruit>?, val isRefresh: Boolean) : FindJobIntent()

    /** The profession tabs were saved: the list reloads. */
    object Finish : FindJobIntent()

    /** The signed-in worker's own card; null when it could not be loaded. */
    class Detail(val detail: WorkerCardDetail?) : FindJobIntent()

    /** The profession tabs: (professionId, name), -2 being "all". */
    class Tabs(val tabs: List<Pair<Int?, String>>) : FindJobIntent()

    class Browse(val count: BrowseRecordCountBean?) : FindJobIntent()

    class Toast(val msg: String) : FindJobIntent()
}
