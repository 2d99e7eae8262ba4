package intent

import cn.obbenix.job_hunting.pojo.RecruitPerson

/** The find-team page (FindTeamViewModel's form): the teams shown. */
data class FindTeamState(val teams: List<RecruitPerson>)
