package intent

import cn.obbenix.job_hunting.pojo.RecruitPerson

/** The team (recruiter) details page: the recruiter once loaded. */
data class TeamDetailsState(val person: RecruitPerson? = null)
