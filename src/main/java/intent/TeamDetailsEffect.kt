package intent

import cn.obbenix.job_hunting.pojo.JobRecruiter

/** One-off events of the team (recruiter) details page. */
sealed class TeamDetailsEffect {
    class Equals : TeamDetailsEffect()

    /** A page of the recruiter's jobs arrived. */
    class RecruiterLoadedEffect(val recruiter: JobRecruiter?) : TeamDetailsEffect()

    class ShowError(val message: String) : TeamDetailsEffect()
}
