package intent

import cn.obbenix.job_hunting.items.TeamRecruitItem

/**
 * The find-team list: whether the user has recruit teams (the list is open to them only then),
 * the rows loaded so far, whether the server holds more, and whether they came from a refresh.
 */
data class TeamListState(
    val hasAttentionBox: Boolean = false,
    val teamList: List<TeamRecruitItem>? = null,
    val hasMoreData: Boolean = false,
    val firstPageData: Boolean = false
)
