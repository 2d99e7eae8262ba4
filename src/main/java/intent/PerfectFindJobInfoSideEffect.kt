package intent

import cn.obbenix.job_hunting.pojo.WorkerCardDetail

/** One-off events of the "complete your job wishes" page. */
sealed class PerfectFindJobInfoSideEffect {
    class ShowLoading : PerfectFindJobInfoSideEffect()

    class HideLoading : PerfectFindJobInfoSideEffect()

    class ShowWorkerCardDetail(val detail: WorkerCardDetail?) : PerfectFindJobInfoSideEffect()

    class ExpectJobsSubmitted(val success: Boolean) : PerfectFindJobInfoSideEffect()
}
